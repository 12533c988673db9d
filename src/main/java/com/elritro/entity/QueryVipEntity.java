/*
 * Maps a response whose data object carries the counters start and sum, the strings detail,
 * partnerFlag and chainAddress, and a showTag list of ShowTagEntity items; missing numeric keys
 * leave 0 and missing lists leave null.
 */
package com.elritro.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryVipEntity {


    /**
     * data : {"sum":0,"partnerFlag":"","detail":"","start":0}
     */

    @SerializedName("data")
    public DataEntity data;


    public static class DataEntity {
        /**
         * sum : 0
         * partnerFlag : 
         * detail : 
         * start : 0
         */

        @SerializedName("detail")
        public String detail;

        public String getChainAddress() {
            return chainAddress;
        }

        public void setChainAddress(String chainAddress) {
            this.chainAddress = chainAddress;
        }

        public String chainAddress;
        @SerializedName("start")
        public int start;

        @SerializedName("sum")
        public int sum;

        @SerializedName("partnerFlag")
        public String partnerFlag;
        /**
         * showTag is absent from the sample, so a payload like it yields null rather than an empty
         * list; check for null before iterating.
         */
        @SerializedName("showTag")
        public List<ShowTagEntity> showTag;


    }

    /**
     * id and selfSureFlag are Strings even though the sample id is 2, so compare them with equals;
     * total is an int, 5 in the sample.
     */
    public static class ShowTagEntity{
        /**
         * id : 2
         * detail : 9点共识奖

         * total : 5//分数
         */

        @SerializedName("id")
        public String id;
        @SerializedName("detail")
        public String detail;
        @SerializedName("selfSureFlag")
        public String selfSureFlag;
        @SerializedName("total")
        public int total;
    }
}
