/*
 * One page of the order list. total is an int, while limit, page and pages are strings. Each Item
 * summarises one order with status texts, HandleOption flags, shop, hash and a GoodsList of its
 * lines.
 */
package com.elritro.entity;

import java.util.List;

public class MallOrderEntity {

    public int total;
    public String limit;
    public String page;
    public String pages;
    public List<Item> list;


    /**
     * The isRefund field is also exposed through isRefund/setRefund, and afterSaleStatusText
     * through a getter and setter; the other fields are read directly.
     */
    public class Item {

        /**
         * afterSaleStatusText is a separate field from aftersaleStatus, so the two can disagree.
         */
        public String afterSaleStatusText;
        public String orderStatusText;
        public HandleOption handleOption;
        public String aftersaleStatus;
        public boolean isRefund;
        public boolean isGroupin;
        public String orderSn;
        public String actualPrice;
        public String id;
        public String shopName;
        public String shopId;
        /**
         * Order lines in summary form, fewer fields than MallOrderDetailEntity.OrderGoods; null
         * until set.
         */
        public List<GoodsList> goodsList;
        public String hashValue;


        public boolean isRefund() {
            return isRefund;
        }

        public void setRefund(boolean refund) {
            isRefund = refund;
        }

        public String getAfterSaleStatusText() {
            return afterSaleStatusText;
        }

        public void setAfterSaleStatusText(String afterSaleStatusText) {
            this.afterSaleStatusText = afterSaleStatusText;
        }
    }

    public class HandleOption {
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

        public boolean cancel;
        /**
         * Same eight flags as MallOrderDetailEntity.HandleOption, but a separate type; each stays
         * false unless the reply sets it.
         */
        public boolean delete;
        public boolean pay;
        public boolean comment;
        public boolean confirm;
        public boolean rebuy;
        public boolean aftersale;
        public boolean refund;
    }

    public class GoodsList {

        public String number;
        public String goodsName;
        public String picUrl;
        public String id;
        public String price;
        /**
         * Each line carries its own currency string next to its price.
         */
        public String currency;
        public List<String> specifications;
    }
}
