/*
 * Serializable reply envelope with a numeric code, a message and one DataBean that describes a
 * single asset balance record.
 */
package com.elritro.entity;

import java.io.Serializable;

public class EnergyBean implements Serializable {
    /**
     * code : 0
     * message : success
     * data : {"id":938238,"assetType":2,"coinName":"G2-A","coinNameCN":"","withdrawScale":0,"coinUnit":"USD","balance":0,"address":"","realBalance":"0"}
     */

    public int code;
    public String message;
    public DataBean data;

    /**
     * DataBean is a non-static inner class, so each instance holds a reference to its enclosing
     * EnergyBean, and Java serialization of a DataBean also writes that outer object.
     */
    public class DataBean implements Serializable {
        /**
         * id : 938238
         * assetType : 2
         * coinName : G2-A
         * coinNameCN :
         * withdrawScale : 0
         * coinUnit : USD
         * balance : 0
         * address :
         * realBalance : 0
         */

        public long id;
        public int assetType;
        public String coinName;
        public String coinNameCN;
        public int withdrawScale;
        public String coinUnit;
        /**
         * balance is an int, while realBalance is an untyped Object; in the sample balance is 0
         * and realBalance is the string "0".
         */
        public int balance;
        public String address;
        public Object realBalance;
    }
}
