/*
 * Maps one page of project summaries from JSON via Gson: pages and total come in as text, and list
 * holds one ListEntity per project. The sample keys show pages 1 and total 3, which arrive as "1"
 * and "3" and need Integer.parseInt before any page arithmetic.
 */
package com.elritro.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectEntity {


    /**
     * pages : 1
     * total : 3
     * list : [{"id":"0","projectName":"string","category":"string","tag":["string"],"picUrl":"string","amount":"string","address":"string","companyProgress":"string"}]
     */

    @SerializedName("pages")
    public String pages;
    @SerializedName("total")
    public String total;
    @SerializedName("list")
    public List<ListEntity> list;

    public static class ListEntity {
        /**
         * id : 0
         * projectName : string
         * category : string
         * tag : ["string"]
         * picUrl : string
         * amount : string
         * address : string
         * companyProgress : string
         */

        @SerializedName("id")
        public String id;
        @SerializedName("projectName")
        public String projectName;
        @SerializedName("category")
        public String category;
        @SerializedName("picUrl")
        public String picUrl;
        @SerializedName("amount")
        public String amount;
        @SerializedName("address")
        public String address;
        @SerializedName("companyProgress")
        public String companyProgress;
        /**
         * Reads null when the key is missing, so guard it before joining or iterating.
         */
        @SerializedName("tag")
        public List<String> tag;
    }
}
