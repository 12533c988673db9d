/*
 * Public-field record with no behavior; numeric fields are boxed Long and Integer, so a missing
 * value stays null and unboxing it to a primitive throws NullPointerException.
 */
package com.elritro.entity;

public class Property {
    public Long id;
    public String purchaserHash;
    public Long categoryId;
    public String shopName;
    public String nameCn;
    public Integer balance;
    public String picUrl;
    public String detail;
    public String chainHash;
    public String issuer;
    public String issuerTime;
    public String issuerChain;
    public String coinName;
    public String creator;
    public String goodsSn;
    public String ownerHash;
    public String name;
    public String originalAuthorHash;
}
