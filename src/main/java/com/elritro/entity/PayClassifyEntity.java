/*
 * Maps a Gson response whose data holds a table list and a buttonTags list; each TableEntity
 * groups ItemsEntity entries under a title. TableEntity and ItemsEntity are nested directly in the
 * outer class, not inside DataEntity, even though the chain data → table → items is how they are
 * reached.
 */
package com.elritro.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PayClassifyEntity {

    /**
     * data : {"table":[{"items":[{"business":2,"createTime":"string","id":0,"imgUrl":"string","jumpType":0,"level":"string","name":"string","parentId":0,"remark":"string","sort":0,"status":0,"tag":"string","type":"string","url":"string"}],"title":"string"}],"buttonTags":["string"]}
     */

    @SerializedName("data")
    public DataEntity data;

    public static class DataEntity {
        /**
         * table : [{"items":[{"business":2,"createTime":"string","id":0,"imgUrl":"string","jumpType":0,"level":"string","name":"string","parentId":0,"remark":"string","sort":0,"status":0,"tag":"string","type":"string","url":"string"}],"title":"string"}]
         * buttonTags : ["string"]
         */

        @SerializedName("table")
        public List<TableEntity> table;
        /**
         * A separate list with no index link to the table entries; its length need not match
         * theirs.
         */
        @SerializedName("buttonTags")
        public List<String> buttonTags;

    }

    public static class TableEntity {
        /**
         * items : [{"business":2,"createTime":"string","id":0,"imgUrl":"string","jumpType":0,"level":"string","name":"string","parentId":0,"remark":"string","sort":0,"status":0,"tag":"string","type":"string","url":"string"}]
         * title : string
         */

        @SerializedName("title")
        public String title;
        @SerializedName("items")
        public List<ItemsEntity> items;
    }

    /**
     * Fields mix types. business, jumpType and status are ints that read 0 when their key is
     * missing, while id, parentId and sort are Strings that read null, so a missing key and a real
     * 0 can be told apart only for the String fields.
     */
    public static class ItemsEntity {
        /**
         * business : 2
         * createTime : string
         * id : 0
         * imgUrl : string
         * jumpType : 0
         * level : string
         * name : string
         * parentId : 0
         * remark : string
         * sort : 0
         * status : 0
         * tag : string
         * type : string
         * url : string
         */

        @SerializedName("business")
        public int business;
        @SerializedName("id")
        public String id;
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("jumpType")
        public int jumpType;
        @SerializedName("level")
        public String level;
        @SerializedName("name")
        public String name;
        @SerializedName("parentId")
        public String parentId;
        @SerializedName("remark")
        public String remark;
        /**
         * sort is text, so ordering items by it compares characters and puts "10" before "9";
         * parse it to an int for numeric order.
         */
        @SerializedName("sort")
        public String sort;
        @SerializedName("status")
        public int status;
        @SerializedName("tag")
        public String tag;
        @SerializedName("type")
        public String type;
        @SerializedName("url")
        public String url;

    }
}
