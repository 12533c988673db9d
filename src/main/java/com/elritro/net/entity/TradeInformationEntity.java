/*
 * Gson model whose data key holds an array of entries, each with coin name and unit, an address,
 * String balances and an int withdrawScale. It is not Serializable.
 */
package com.elritro.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeInformationEntity {


    @SerializedName("data")
    public List<TradeInformationDataEntity> data;


    public static class TradeInformationDataEntity {

        @SerializedName("address")
        public String address;
        @SerializedName("balance")
        public String balance;
        @SerializedName("coinName")
        public String coinName;
        @SerializedName("coinUnit")
        public String coinUnit;
        @SerializedName("realBalance")
        public String realBalance;
        /**
         * An int, unlike the String balances, so a non-integer JSON value here makes Gson reject
         * the response.
         */
        @SerializedName("withdrawScale")
        public int withdrawScale;

    }
}
