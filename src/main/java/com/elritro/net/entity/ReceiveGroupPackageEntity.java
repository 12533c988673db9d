/*
 * Gson model for a group red package receive response: one bankCommonRecordDto object, a detail
 * list of ReceiveDetailEntity entries and an int firstFlag. Both nested classes are static and
 * Serializable. Every id, amount, count and time is carried as a String, so any arithmetic, such
 * as comparing usedNumber with totalNumber, needs the caller to parse the values.
 */
package com.elritro.net.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReceiveGroupPackageEntity implements Serializable {

    @SerializedName("bankCommonRecordDto")
    public BankCommonRecordDtoEntity bankCommonRecordDto;
    /**
     * Stays null when the detail key is absent from the JSON, so callers must check before
     * iterating. An empty JSON array yields an empty list.
     */
    @SerializedName("detail")
    public List<ReceiveDetailEntity> detail;
    /**
     * Defaults to 0 when the key is missing. A non-integer JSON value here makes Gson fail the
     * whole parse.
     */
    @SerializedName("firstFlag")
    public int firstFlag;


    /**
     * Starts with the same twenty record fields as
     * GroupRedPackageEntity.GroupDataEntity.BankCommonRecordEntity, then adds realAmount and a
     * block of member fields. It is a separate class, so edits to one are not mirrored in the
     * other.
     */
    public static class BankCommonRecordDtoEntity implements Serializable {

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
        /**
         * The fields from here on are outside the shared record set. selfId is a String here,
         * while FriendEntity declares it as int.
         */
        @SerializedName("realAmount")
        public String realAmount;
        @SerializedName("avatar")
        public String avatar;
        /**
         * The JSON key is spelled friendFLag with a capital L. Gson matches keys case-sensitively,
         * so changing the annotation to friendFlag would leave this field at 0 unless the server
         * sends that spelling.
         */
        @SerializedName("friendFLag")
        public int friendFLag;
        @SerializedName("friendRemark")
        public String friendRemark;
        @SerializedName("luckyFlag")
        public int luckyFlag;
        @SerializedName("messageNumber")
        public String messageNumber;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("selfFlag")
        public int selfFlag;
        @SerializedName("selfId")
        public String selfId;
        @SerializedName("username")
        public String username;
    }

    /**
     * One element of the detail list. It carries its own uniqueNumber plus a parentUniqueNumber,
     * and the same member fields as BankCommonRecordDtoEntity, including the friendFLag key
     * spelling.
     */
    public static class ReceiveDetailEntity implements Serializable {

        @SerializedName("id")
        public String id;
        @SerializedName("type")
        public String type;
        @SerializedName("uniqueNumber")
        public String uniqueNumber;
        @SerializedName("parentUniqueNumber")
        public String parentUniqueNumber;
        @SerializedName("fromMemberId")
        public String fromMemberId;
        @SerializedName("toMemberId")
        public String toMemberId;
        @SerializedName("coinUnit")
        public String coinUnit;
        @SerializedName("coinName")
        public String coinName;
        @SerializedName("groupNumber")
        public String groupNumber;
        @SerializedName("usedAmount")
        public String usedAmount;
        @SerializedName("realReceiveAmount")
        public String realReceiveAmount;
        @SerializedName("describeContent")
        public String describeContent;
        @SerializedName("remark")
        public String remark;
        @SerializedName("expireTime")
        public String expireTime;
        @SerializedName("insertTime")
        public String insertTime;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("friendFLag")
        public int friendFLag;
        @SerializedName("friendRemark")
        public String friendRemark;
        @SerializedName("luckyFlag")
        public int luckyFlag;
        @SerializedName("messageNumber")
        public String messageNumber;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("selfFlag")
        public int selfFlag;
        @SerializedName("selfId")
        public String selfId;
        @SerializedName("username")
        public String username;
    }
}
