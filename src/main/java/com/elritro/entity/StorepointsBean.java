/*
 * Models a response wrapper with code, message and a data object whose shop list holds one balance
 * row per entry. Each nested bean is a static nested class implementing Serializable, as Java
 * serialization of the object graph needs. Per the sample, code 0 comes with message SUCCESS, and
 * data then carries total and the rows, each with an id, a shop name, an integer balance and coin
 * name fields.
 */
package com.elritro.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺积分
 */

public class StorepointsBean implements Serializable {

    /**
     * code : 0
     * message : SUCCESS
     * data : {"total":23,"shop":[{"id":92,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":93,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":94,"shopId":1,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":95,"shopId":2,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":96,"shopId":3,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":97,"shopId":4,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":106,"shopId":5,"shopName":"PVT 员工","balance":5180000,"coinName":"","nameCn":"臻Card"},{"id":107,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":108,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":109,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":110,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":111,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":112,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":113,"shopId":1,"shopName":"预售会员区","balance":4970000,"coinName":"","nameCn":"臻Card"},{"id":114,"shopId":1,"shopName":"预售会员区","balance":4970000,"coinName":"","nameCn":"臻Card"},{"id":115,"shopId":3,"shopName":"会员商品折扣区","balance":5747000,"coinName":"","nameCn":"臻Card"},{"id":116,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":117,"shopId":1,"shopName":"预售会员区","balance":1000,"coinName":"","nameCn":"臻Card"},{"id":118,"shopId":19,"shopName":"DC","balance":4990000,"coinName":"","nameCn":"臻Card"},{"id":119,"shopId":6,"shopName":"H","balance":5000000,"coinName":"","nameCn":"臻Card"},{"id":120,"shopId":6,"shopName":"H","balance":10000000,"coinName":"","nameCn":"臻Card"},{"id":121,"shopId":6,"shopName":"H","balance":50000,"coinName":"","nameCn":"臻Card"}]}
     */

    public int code;
    /**
     * code is an int, so a response missing the key leaves it at 0, the same value the sample
     * pairs with SUCCESS; check message or data before treating 0 as success.
     */
    public String message;
    public DataBean data;

    public static class DataBean implements Serializable{
        /**
         * total : 23
         * shop : [{"id":92,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":93,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":94,"shopId":1,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":95,"shopId":2,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":96,"shopId":3,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":97,"shopId":4,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":106,"shopId":5,"shopName":"PVT 员工","balance":5180000,"coinName":"","nameCn":"臻Card"},{"id":107,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":108,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":109,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":110,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":111,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":112,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":113,"shopId":1,"shopName":"预售会员区","balance":4970000,"coinName":"","nameCn":"臻Card"},{"id":114,"shopId":1,"shopName":"预售会员区","balance":4970000,"coinName":"","nameCn":"臻Card"},{"id":115,"shopId":3,"shopName":"会员商品折扣区","balance":5747000,"coinName":"","nameCn":"臻Card"},{"id":116,"shopId":0,"shopName":"","balance":50000,"coinName":"","nameCn":"臻Card"},{"id":117,"shopId":1,"shopName":"预售会员区","balance":1000,"coinName":"","nameCn":"臻Card"},{"id":118,"shopId":19,"shopName":"DC","balance":4990000,"coinName":"","nameCn":"臻Card"},{"id":119,"shopId":6,"shopName":"H","balance":5000000,"coinName":"","nameCn":"臻Card"},{"id":120,"shopId":6,"shopName":"H","balance":10000000,"coinName":"","nameCn":"臻Card"},{"id":121,"shopId":6,"shopName":"H","balance":50000,"coinName":"","nameCn":"臻Card"}]
         */

        public int total;
        /**
         * total is not derived from this list: the sample reports total 23 while shop holds 22
         * rows, so iterate with shop.size() and treat total as the server's own count.
         */
        public List<ShopBean> shop;

        /**
         * Several rows share a shopName (three named H in the sample) and some have none, so id,
         * distinct across the sample rows, tells rows apart. id is a boxed Long, so it is null
         * when absent and unboxing it to long throws NullPointerException. The sample's shopId key
         * has no matching field here.
         */
        public static class ShopBean implements Serializable{
            /**
             * id : 92
             * shopId : 0
             * shopName :
             * balance : 50000
             * coinName :
             * nameCn : 臻Card
             */

            public Long id;
            public String shopName;
            /**
             * balance is an int with maximum 2147483647; the largest sample value, 10000000, fits,
             * as does the sum of the three H rows, 5000000 + 10000000 + 50000 = 15050000.
             */
            public int balance;
            public String coinName;
            /**
             * assetType does not appear in the sample, so a row like it leaves assetType at 0.
             */
            public int assetType;
            public String nameCn;
            /**
             * coinUnit and coinNameCN are also absent from the sample and stay null for such rows.
             */
            public String coinUnit;
            public String coinNameCN;
        }
    }
}
