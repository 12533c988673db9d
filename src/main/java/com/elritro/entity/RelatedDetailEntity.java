/*
 * Extends BaseEntity with private fields behind getters and setters that copy values unchanged.
 * The booleans hasWon and realObject use is-prefixed getters, so bean-style tools see the
 * properties as hasWon and realObject.
 */
package com.elritro.entity;

public class RelatedDetailEntity extends BaseEntity {


    /**
     * id : 50
     * scarcity : 1
     * marketReferencePrice : 500
     * hasWon:false
     * realObject:false
     */


    private boolean hasWon;

    /**
     * Both booleans default to false, matching the sample's hasWon:false and realObject:false, so
     * a missing key and an explicit false read the same.
     */
    private boolean realObject;
    private int id;
    private String name;
    private String url;
    /**
     * scarcity and marketReferencePrice are Strings though the sample shows 1 and 500, so
     * arithmetic needs Integer.parseInt or new BigDecimal(marketReferencePrice) first; id, by
     * contrast, is an int.
     */
    private String scarcity;
    private String detail;
    private String marketReferencePrice;

    public boolean isHasWon() {
        return hasWon;
    }

    public void setHasWon(boolean hasWon) {
        this.hasWon = hasWon;
    }

    public boolean isRealObject() {
        return realObject;
    }

    public void setRealObject(boolean realObject) {
        this.realObject = realObject;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getScarcity() {
        return scarcity;
    }

    public void setScarcity(String scarcity) {
        this.scarcity = scarcity;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getMarketReferencePrice() {
        return marketReferencePrice;
    }

    public void setMarketReferencePrice(String marketReferencePrice) {
        this.marketReferencePrice = marketReferencePrice;
    }
}
