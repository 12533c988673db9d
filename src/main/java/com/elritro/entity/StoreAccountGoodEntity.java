/*
 * Holds one goods record with private fields and a plain getter and setter for each; setters store
 * values as given with no checks, so nulls and negative numbers pass through. Numbers are
 * primitives, so an absent value reads as 0 rather than null, unlike the boxed fields of Property,
 * which shares most of these names.
 */
package com.elritro.entity;

public class StoreAccountGoodEntity {
    /**
     * balance is an int, range up to 2147483647; the sample value 1 fits easily.
     */
    private int balance;
    /**
     * categoryId is an int here but a String in RecommendProductEntity.ListBean, so cross-type
     * matching needs conversion, such as Integer.parseInt("38") to get 38.
     */
    private int categoryId;
    private String chainHash;
    private String coinName;
    private String creator;
    private String detail;
    private String goodsSn;
    /**
     * goodsType is an int here while ListBean holds it as text, so 1 here corresponds to "1"
     * there.
     */
    private int goodsType;
    /**
     * id and shopId are long while categoryId and goodsType are int; the sample's id 87 and shopId
     * 1 fit either type.
     */
    private long id;
    private String issuer;
    private String issuerChain;
    private String issuerTime;
    private String name;
    private String originalAuthorHash;
    private String ownerHash;
    private String picUrl;
    private String purchaserHash;
    private long shopId;
    /**
     * time and updateTime stay as text; nothing in this class parses them into dates.
     */
    private String time;
    private String updateTime;
    /**
     * The field is assetType, without the s used by assetsType in ListBean, so copying between the
     * two by name does not match.
     */
    private int assetType;//0: 购物券，1：Copy，2：Colle    "assetType" integer
    /**
     * realObject defaults to false when never set.
     */
    private boolean realObject;
    /**
     * balance : 1
     * categoryId : 38
     * chainHash :
     * coinName :
     * creator :
     * detail :
     * goodsSn :
     * goodsType : 0
     * id : 87
     * issuer :
     * issuerChain :
     * issuerTime :
     * name :
     * originalAuthorHash :
     * ownerHash :
     * picUrl :
     * purchaserHash :
     * shopId : 1
     * time :
     * updateTime :
     */


    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getChainHash() {
        return chainHash;
    }

    public void setChainHash(String chainHash) {
        this.chainHash = chainHash;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * getId returns a long; narrowing it to int truncates any id above 2147483647.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getIssuerChain() {
        return issuerChain;
    }

    public void setIssuerChain(String issuerChain) {
        this.issuerChain = issuerChain;
    }

    public String getIssuerTime() {
        return issuerTime;
    }

    public void setIssuerTime(String issuerTime) {
        this.issuerTime = issuerTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalAuthorHash() {
        return originalAuthorHash;
    }

    public void setOriginalAuthorHash(String originalAuthorHash) {
        this.originalAuthorHash = originalAuthorHash;
    }

    public String getOwnerHash() {
        return ownerHash;
    }

    public void setOwnerHash(String ownerHash) {
        this.ownerHash = ownerHash;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPurchaserHash() {
        return purchaserHash;
    }

    public void setPurchaserHash(String purchaserHash) {
        this.purchaserHash = purchaserHash;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getAssetType() {
        return assetType;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    /**
     * isRealObject follows the boolean getter convention, so bean-style tools see the property as
     * realObject.
     */
    public boolean isRealObject() {
        return realObject;
    }

    public void setRealObject(boolean realObject) {
        this.realObject = realObject;
    }
}
