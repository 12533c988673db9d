/*
 * Gson model for a group red package response: the top-level data object holds a bankCommonRecord,
 * an int firstFlag and a String realAmount, and every class is Serializable. Amounts, counts, ids
 * and times in the record are all kept as strings, and nothing here parses them.
 */
package com.elritro.net.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GroupRedPackageEntity implements Serializable {


    @SerializedName("data")
    public GroupDataEntity data;

    /**
     * Static nested class, so Gson can build it without an enclosing GroupRedPackageEntity
     * instance.
     */
    public static class GroupDataEntity implements Serializable {

        @SerializedName("bankCommonRecord")
        public BankCommonRecordEntity bankCommonRecord;
        @SerializedName("firstFlag")
        public int firstFlag;
        @SerializedName("realAmount")
        public String realAmount;
        /**
         * Has the same twenty fields as ReceiveGroupPackageEntity.BankCommonRecordDtoEntity,
         * without realAmount and the member fields. The two are separate classes, so a change to
         * one is not carried over to the other.
         */
        public static class BankCommonRecordEntity implements Serializable {

            @SerializedName("id")
            public String id;
            @SerializedName("uniqueNumber")
            public String uniqueNumber;
            @SerializedName("groupNumber")
            public String groupNumber;
            @SerializedName("fromMemberId")
            public String fromMemberId;
            @SerializedName("coinUnit")
            public String coinUnit;
            @SerializedName("coinName")
            public String coinName;
            @SerializedName("totalAmount")
            public String totalAmount;
            @SerializedName("describeContent")
            public String describeContent;
            @SerializedName("unUsedAmount")
            public String unUsedAmount;
            @SerializedName("usedAmount")
            public String usedAmount;
            @SerializedName("remark")
            public String remark;
            @SerializedName("statusFlag")
            public String statusFlag;
            @SerializedName("totalNumber")
            public String totalNumber;
            @SerializedName("usedNumber")
            public String usedNumber;
            @SerializedName("unUsedNumber")
            public String unUsedNumber;
            @SerializedName("expireTime")
            public String expireTime;
            @SerializedName("type")
            public String type;
            @SerializedName("insertTime")
            public String insertTime;
            @SerializedName("updateTime")
            public String updateTime;
            @SerializedName("version")
            public String version;
        }
    }
}
