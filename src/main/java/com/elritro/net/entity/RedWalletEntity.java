/*
 * Gson model for a red wallet transfer response: data holds a bankRecord, an int firstFlag and a
 * String realAmount, and every class is Serializable. Unlike the group record, BankRecordEntity
 * has a single amount and both fromMemberId and toMemberId, with no count, group or version
 * fields.
 */
package com.elritro.net.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedWalletEntity implements Serializable {


    @SerializedName("data")
    public TradeInformationDataEntity data;


    /**
     * Shares its simple name with TradeInformationEntity.TradeInformationDataEntity but has
     * different fields, so code that uses both must name them through their outer classes.
     */
    public static class TradeInformationDataEntity implements Serializable {

        @SerializedName("bankRecord")
        public BankRecordEntity bankRecord;
        @SerializedName("firstFlag")
        public int firstFlag;
        @SerializedName("realAmount")
        public String realAmount;
        public static class BankRecordEntity implements Serializable {

            @SerializedName("id")
            public String id;
            @SerializedName("uniqueNumber")
            public String uniqueNumber;
            @SerializedName("fromMemberId")
            public String fromMemberId;
            @SerializedName("toMemberId")
            public String toMemberId;
            @SerializedName("coinUnit")
            public String coinUnit;
            @SerializedName("coinName")
            public String coinName;
            /**
             * Amount text as received, with no numeric parsing or scale applied here.
             */
            @SerializedName("amount")
            public String amount;
            @SerializedName("describeContent")
            public String describeContent;
            @SerializedName("remark")
            public String remark;
            @SerializedName("statusFlag")
            public String statusFlag;
            @SerializedName("expireTime")
            public String expireTime;
            @SerializedName("type")
            public String type;
            @SerializedName("insertTime")
            public String insertTime;
            @SerializedName("updateTime")
            public String updateTime;
        }
    }
}
