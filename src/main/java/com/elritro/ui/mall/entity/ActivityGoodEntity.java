package com.elritro.ui.mall.entity;

import java.math.BigDecimal;

/**
 * A goods shown on the order confirmation: the main goods, or a free-gift / recommended activity
 * goods. goodsPrice is what it adds to the order; retailPrice, when above 0, is shown struck
 * through.
 */
public class ActivityGoodEntity {

    /**
     * No setter exists for goodsId or retailPrice, so within this class they are never assigned.
     */
    private Long goodsId;
    private String goodsName;
    private String goodsPicUrl;
    private int goodsNum;
    /**
     * Both prices are null when never set, so any code comparing retailPrice with 0 must handle
     * null first.
     */
    private BigDecimal goodsPrice;
    private BigDecimal retailPrice;

    public Long getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPicUrl() {
        return goodsPicUrl;
    }

    public void setGoodsPicUrl(String goodsPicUrl) {
        this.goodsPicUrl = goodsPicUrl;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public BigDecimal getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(BigDecimal goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public BigDecimal getRetailPrice() {
        return retailPrice;
    }
}
