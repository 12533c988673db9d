/*
 * Serializable reply envelope carrying a list of DataBean rows. Each row is one record with type,
 * amounts, fee fields, symbol, and a user name and avatar.
 */
package com.elritro.entity;

import java.io.Serializable;
import java.util.List;

public class EnergyDetailBean implements Serializable {

    public int code;
    public String message;
    public List<DataBean> data;

    /**
     * Static nested class, so rows can be created and serialized without an outer
     * EnergyDetailBean.
     */
    public static class DataBean implements Serializable {

        public String createTime;
        public int id;
        public int type;
        public int memberId;
        public int fee;
        /**
         * amount is a double, while fee is an int and realFee and discountFee are strings, so the
         * fee values need different handling.
         */
        public double amount;
        public int flag;
        public String realFee;
        public String discountFee;
        public Object address;
        public Object remark;
        public String symbol;
        public String avatar;
        public String userName;
        public String typeName;
        public Object oldAmount;
    }
}
