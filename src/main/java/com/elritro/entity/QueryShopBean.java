/*
 * Holds a response with code, message and a list of DataBean rows, each with a user name, an
 * avatar file name, integer type and amount, and createTime kept as text.
 */
package com.elritro.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺项链的返回bean
 */

public class QueryShopBean implements Serializable {


    /**
     * code : 0
     * message : SUCCESS
     * data : [{"avatar":"1546226882610.png","type":1,"amount":111,"createTime":"1546340410"},{"avatar":"header.png","type":1,"amount":2000,"createTime":"1546094924"}]
     */

    public int code;
    public String message;
    public List<DataBean>  data;

    /**
     * userName does not appear in the sample, so a row like it leaves userName null; the sample's
     * ten-digit createTime needs parsing before any date use.
     */
    public   class DataBean  implements Serializable{
        /**
         * avatar : 1546226882610.png
         * type : 1
         * amount : 111
         * createTime : 1546340410
         */

        public String  userName;
        public String  avatar;
        public int type;
        public int amount;
        public String createTime;
    }
}
