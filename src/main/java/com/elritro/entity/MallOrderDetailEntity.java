/*
 * Full detail of one mall order. An OrderInfo header holds prices, status, recipient, shipping
 * codes and HandleOption action flags; a list of OrderGoods holds the lines; further fields cover
 * refunds, shops, express text and timing. Most fields are public and read directly. Only
 * refundReasonTypes is private and reached through its getter and setter. The three
 * ACTIVITY_GOODS_TYPE constants name the values 1 to 3 that OrderGoods.orderActivityGoodsType
 * takes.
 */
package com.elritro.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MallOrderDetailEntity {

    public OrderInfo orderInfo;
    public List<OrderGoods> orderGoods;
    public String codeTime;
    public String twoCode;
    public boolean isRefund;
    /**
     * Private, so only getRefundReasonTypes and setRefundReasonTypes reach it; null until set.
     */
    private List<RefundReasonTypes> refundReasonTypes;
    public boolean isAddress;
    public String coupon;
    public List<ProductDetailEntity.ShopBean> shops;
    public List<String> expressInfo;
    public String surplusTime;
    public String postType;
    public String goodsTypeStr;
    /**
     * Compare these against OrderGoods.orderActivityGoodsType, not against OrderInfo.orderType.
     */
    public static final int ACTIVITY_GOODS_TYPE_MAIN = 1;
    public static final int ACTIVITY_GOODS_TYPE_RECOMMEND = 2;
    public static final int ACTIVITY_GOODS_TYPE_FREE = 3;

    public static class RefundReasonTypes {
        /**
         * Has no annotation, so it is mapped under the key value.
         */
        private String value;
        @SerializedName("code")
        private int codeX;

        public int getCodeX() {
            return codeX;
        }

        public void setCodeX(int codeX) {
            this.codeX = codeX;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Bean-style pair for a boolean property named refund, while the field itself is isRefund; the
     * getter and the field hold the same value.
     */
    public boolean isRefund() {
        return isRefund;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public List<RefundReasonTypes> getRefundReasonTypes() {
        return refundReasonTypes;
    }

    public void setRefundReasonTypes(List<RefundReasonTypes> refundReasonTypes) {
        this.refundReasonTypes = refundReasonTypes;
    }

    /**
     * Non-static inner class. orderPrice, orderType and orderStatus are public fields and also
     * have accessors, and both routes read and write the same field.
     */
    public class OrderInfo {
        /**
         * After-sale status is a String, while orderStatus is an int, so the two are compared
         * differently.
         */
        public String aftersaleStatus;

        public int orderType;
        public String id;
        /**
         * All money amounts here are strings, so they must be parsed before any arithmetic.
         */
        public String orderPrice;
        public String payTime;
        public String orderSn;
        public String actualPrice;
        public int orderStatus;
        public String orderStatusText;
        public String consignee;
        public String mobile;
        public String address;
        public String message;
        public String goodsPrice;
        public String freightPrice;
        public String couponPrice;
        public String addTime;
        public String title;
        public boolean copyNo;//需要拼接的物流单号是否要复制 true-需要

        public String getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Declared after the accessors but still part of OrderInfo; it holds the shop this order
         * belongs to.
         */
        public String shopId;
        public String shopName;
        /**
         * cancel : false
         * delete : false
         * pay : false
         * comment : false
         * confirm : false
         * rebuy : false
         * aftersale : false
         * refund : false
         */

        public HandleOption handleOption;
        /**
         * Shipping code, number and name, kept as strings.
         */
        public String expCode;
        public String expNo;
        public String expName;

    }

    /**
     * Eight action flags for one order. Each stays false unless the reply sets it to true. This
     * class is separate from MallOrderEntity.HandleOption, although it has the same fields.
     */
    public class HandleOption {
        public boolean cancel;
        public boolean delete;
        public boolean pay;
        public boolean comment;
        public boolean confirm;
        public boolean rebuy;
        public boolean aftersale;
        public boolean refund;

    }

    /**
     * One line of the order, with quantity and price as strings and specifications as a list of
     * text values.
     */
    public class OrderGoods {

        public String id;
        public String orderId;
        public String goodsId;
        public String goodsName;
        public String goodsSn;
        public String productId;
        public String number;
        public String price;
        public List<String> specifications;
        public String picUrl;
        public String comment;
        public String addTime;
        public String updateTime;
        /**
         * chainHash and hashValue are separate strings, and both may be set on the same line.
         */
        public String chainHash;
        public String hashValue;
        public boolean deleted;
        public String retailPrice;//秒杀价
        public int orderActivityGoodsType;// 1-普通或秒杀 2-推荐（购买100用一个）,3-推荐（其它）
    }
}
