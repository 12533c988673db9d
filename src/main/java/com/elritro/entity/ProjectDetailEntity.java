/*
 * Maps a project-detail JSON object through Gson into public fields, with company members and
 * financing rounds held as lists of nested entities. Numeric keys such as errCode, followNumber,
 * id, projectId and sort are declared String, so Gson keeps their text, for example "0". follow
 * and deleted are booleans that read false when their key is missing. Nothing here validates the
 * nested lists or links them to the outer project.
 */
package com.elritro.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectDetailEntity {

    /**
     * projectName : string
     * companyName : string
     * picUrl : string
     * category : string
     * projectIntroduce : string
     * openTime : string
     * financingInformation : string
     * resourcesUrl : string
     * address : string
     * projectMap : string
     * errCode : 0
     * follow : true
     * tag : ["string"]
     * followNumber : 0
     * companyMember : [{"createTime":"string","deleted":false,"id":0,"memberIntroduce":"string","memberName":"string","memberPosition":"string","picUrl":"string","projectId":0,"sort":0,"updateTime":"string"}]
     * financingHistory : [{"createTime":"string","deleted":false,"financeAmount":"string","financingAmount":"string","financingProgress":"string","financingTime":"string","id":0,"investmentCompanys":["string"],"projectId":0,"updateTime":"string","valuatAmount":"string","valuationAmount":"string"}]
     */

    @SerializedName("projectName")
    public String projectName;
    @SerializedName("companyName")
    public String companyName;
    @SerializedName("picUrl")
    public String picUrl;
    @SerializedName("category")
    public String category;
    @SerializedName("projectIntroduce")
    public String projectIntroduce;
    @SerializedName("openTime")
    public String openTime;
    @SerializedName("financingInformation")
    public String financingInformation;
    @SerializedName("resourcesUrl")
    public String resourcesUrl;
    @SerializedName("address")
    public String address;
    @SerializedName("projectMap")
    public String projectMap;
    /**
     * errCode arrives as text; compare it with equals, because == tests references and can fail
     * for equal strings.
     */
    @SerializedName("errCode")
    public String errCode;
    @SerializedName("follow")
    public boolean follow;
    /**
     * followNumber is text, so changing it needs a parse first: "41" plus one requires
     * Integer.parseInt to give 42, which must then be stored back as a string.
     */
    @SerializedName("followNumber")
    public String followNumber;
    /**
     * tag, companyMember and financingHistory read null when their keys are missing, so check them
     * before iterating.
     */
    @SerializedName("tag")
    public List<String> tag;
    @SerializedName("companyMember")
    public List<CompanyMemberEntity> companyMember;
    @SerializedName("financingHistory")
    public List<FinancingHistoryEntity> financingHistory;

    public static class CompanyMemberEntity {
        /**
         * createTime : string
         * deleted : false
         * id : 0
         * memberIntroduce : string
         * memberName : string
         * memberPosition : string
         * picUrl : string
         * projectId : 0
         * sort : 0
         * updateTime : string
         */

        @SerializedName("createTime")
        public String createTime;
        /**
         * A boolean that reads false when the key is absent, so a missing key looks the same as a
         * record that is not deleted.
         */
        @SerializedName("deleted")
        public boolean deleted;
        @SerializedName("id")
        public String id;
        @SerializedName("memberIntroduce")
        public String memberIntroduce;
        @SerializedName("memberName")
        public String memberName;
        @SerializedName("memberPosition")
        public String memberPosition;
        @SerializedName("picUrl")
        public String picUrl;
        @SerializedName("projectId")
        public String projectId;
        /**
         * Text, so a string ordering puts "10" before "9"; parse it to an int for numeric
         * ordering.
         */
        @SerializedName("sort")
        public String sort;
        @SerializedName("updateTime")
        public String updateTime;
    }

    public static class FinancingHistoryEntity {
        /**
         * createTime : string
         * deleted : false
         * financeAmount : string
         * financingAmount : string
         * financingProgress : string
         * financingTime : string
         * id : 0
         * investmentCompanys : ["string"]
         * projectId : 0
         * updateTime : string
         * valuatAmount : string
         * valuationAmount : string
         */

        @SerializedName("createTime")
        public String createTime;
        @SerializedName("deleted")
        public boolean deleted;
        /**
         * financeAmount and financingAmount are separate keys read independently, as are
         * valuatAmount and valuationAmount; if the JSON fills only one of a pair, the other is
         * null.
         */
        @SerializedName("financeAmount")
        public String financeAmount;
        @SerializedName("financingAmount")
        public String financingAmount;
        @SerializedName("financingProgress")
        public String financingProgress;
        @SerializedName("financingTime")
        public String financingTime;
        @SerializedName("id")
        public String id;
        @SerializedName("projectId")
        public String projectId;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("valuatAmount")
        public String valuatAmount;
        /**
         * Null when the key is absent and possibly empty; each element is a plain String.
         */
        @SerializedName("investmentCompanys")
        public List<String> investmentCompanys;
        @SerializedName("valuationAmount")
        public String valuationAmount;
    }
}
