/*
 * Maps one page of merchant-check records from JSON via Gson, with paging fields on the outer
 * object and one ContentEntity per record in content. Every scalar field is a String, so Gson
 * keeps numbers and booleans as their text: first arrives as "true" and size as "0". Callers must
 * parse these values before doing arithmetic or tests on them.
 */
package com.elritro.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantCheckStatusEntity {

    /**
     * content : [{"businessLicenseUrl":"string","createTime":"string","id":0,"identityCard":"string","memberId":0,"mobilePhone":"string","realName":"string","remark":"string","roleNameCn":"string","status":0}]
     * first : true
     * last : true
     * number : 0
     * qrPayChannel : string
     * size : 0
     * totalPages : 0
     */

    @SerializedName("number")
    public String number;
    @SerializedName("first")
    public String first;
    @SerializedName("qrPayChannel")
    public String qrPayChannel;
    @SerializedName("size")
    public String size;
    @SerializedName("totalPages")
    public String totalPages;
    @SerializedName("last")
    public String last;
    /**
     * content is null when the JSON lacks the key and empty for an empty page, so check both
     * before indexing.
     */
    @SerializedName("content")
    public List<ContentEntity> content;

    public static class ContentEntity {
        /**
         * businessLicenseUrl : string
         * createTime : string
         * id : 0
         * identityCard : string
         * memberId : 0
         * mobilePhone : string
         * realName : string
         * remark : string
         * roleNameCn : string
         * status : 0
         */

        @SerializedName("businessLicenseUrl")
        public String businessLicenseUrl;
        @SerializedName("createTime")
        public String createTime;
        @SerializedName("id")
        public String id;
        @SerializedName("identityCard")
        public String identityCard;
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("mobilePhone")
        public String mobilePhone;
        @SerializedName("realName")
        public String realName;
        @SerializedName("remark")
        public String remark;
        @SerializedName("roleNameCn")
        public String roleNameCn;
        /**
         * status is text such as "0", so compare it with equals rather than ==.
         */
        @SerializedName("status")
        public String status;
    }
}
