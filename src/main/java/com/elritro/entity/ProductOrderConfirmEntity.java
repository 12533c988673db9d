/*
 * Gathers one purchase's product, price, quantity, address, shipping and activity values as
 * private fields behind getter and setter pairs, with no computation between them. Prices stay as
 * Strings except fullMinus, which is a double, so any total must be computed by the caller after
 * parsing. Because the class is Serializable, the whole object can be written out at once.
 * toString prints most fields for logging.
 */
package com.elritro.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 确认购买商品
 */
public class ProductOrderConfirmEntity implements Serializable {
    private String goodsId;
    private String productId;
    private String productName;
    private String productImgUrl;
    /**
     * Holds text such as "10.50"; parse it, for example with BigDecimal, before combining it with
     * fullMinus or shippingFee.
     */
    private String amount;//金额
    /**
     * A double, so arithmetic on it inherits binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double fullMinus;//满减
    private String usdtAmount;
    private String categoryId;
    private String hashValue;
    /**
     * Java serialization writes this list and each element, so every IssueBean, AddressBean and
     * ActivityItemEntity referenced here must be Serializable, or writeObject throws
     * NotSerializableException.
     */
    private List<ProductDetailEntity.IssueBean> issueBeanList;
    /**
     * curType is an int and goodsType a String; neither is checked against the other.
     */
    private int curType;
    private String goodsType;
    private int goodStatus;
    /**
     * An int that reads 0 until set; nothing here enforces a minimum quantity.
     */
    private int productNum;
    private ProductDetailEntity.AddressBean address;
    private String shippingDsc;
    private String shippingFee;//邮费
    private ProductDetailEntity.ActivityItemEntity activityItem;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImgUrl() {
        return productImgUrl;
    }

    public void setProductImgUrl(String productImgUrl) {
        this.productImgUrl = productImgUrl;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public double getFullMinus() {
        return fullMinus;
    }

    public void setFullMinus(double fullMinus) {
        this.fullMinus = fullMinus;
    }

    public String getUsdtAmount() {
        return usdtAmount;
    }

    public void setUsdtAmount(String usdtAmount) {
        this.usdtAmount = usdtAmount;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getHashValue() {
        return hashValue;
    }

    public void setHashValue(String hashValue) {
        this.hashValue = hashValue;
    }


    public int getCurType() {
        return curType;
    }

    public void setCurType(int curType) {
        this.curType = curType;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getProductNum() {
        return productNum;
    }

    public void setProductNum(int productNum) {
        this.productNum = productNum;
    }

    public ProductDetailEntity.AddressBean getAddress() {
        return address;
    }

    public void setAddress(ProductDetailEntity.AddressBean address) {
        this.address = address;
    }

    public String getShippingDsc() {
        return shippingDsc;
    }

    public void setShippingDsc(String shippingDsc) {
        this.shippingDsc = shippingDsc;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public void setShippingFee(String shippingFee) {
        this.shippingFee = shippingFee;
    }

    public List<ProductDetailEntity.IssueBean> getIssueBeanList() {
        return issueBeanList;
    }

    public void setIssueBeanList(List<ProductDetailEntity.IssueBean> issueBeanList) {
        this.issueBeanList = issueBeanList;
    }

    public ProductDetailEntity.ActivityItemEntity getActivityItem() {
        return activityItem;
    }

    public void setActivityItem(ProductDetailEntity.ActivityItemEntity activityItem) {
        this.activityItem = activityItem;
    }

    public void setGoodStatus(int goodStatus) {
        this.goodStatus = goodStatus;
    }

    public int getGoodStatus() {
        return goodStatus;
    }

    @Override
    public String toString() {
        // Prints every field except issueBeanList. goodStatus is wrapped in quotes even though it
        // is an int, so status 2 prints as goodStatus='2'. address and activityItem print through
        // their own toString, or as null.
        return "ProductOrderConfirmEntity{" +
                "goodsId='" + goodsId + '\'' +
                ", productId='" + productId + '\'' +
                ", productName='" + productName + '\'' +
                ", productImgUrl='" + productImgUrl + '\'' +
                ", amount='" + amount + '\'' +
                ", fullMinus=" + fullMinus +
                ", usdtAmount='" + usdtAmount + '\'' +
                ", categoryId='" + categoryId + '\'' +
                ", hashValue='" + hashValue + '\'' +
                ", curType=" + curType +
                ", goodsType='" + goodsType + '\'' +
                ", goodStatus='" + goodStatus + '\'' +
                ", productNum=" + productNum +
                ", address=" + address +
                ", shippingDsc='" + shippingDsc + '\'' +
                ", shippingFee='" + shippingFee + '\'' +
                ", activityItem=" + activityItem +
                '}';
    }
}
