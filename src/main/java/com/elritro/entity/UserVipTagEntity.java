/*
 * Wraps sum and a tag list under data; each TagListEntity holds server strings plus three
 * booleans, isSelected, isShowAdd and isShowDelete, that no @SerializedName names and that start
 * false.
 */
package com.elritro.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserVipTagEntity {

    @SerializedName("data")
    public DataEntity data;

    public static class DataEntity {

        @SerializedName("sum")
        public int sum;
        @SerializedName("tagList")
        public List<TagListEntity> tagList;
    }

    public static class TagListEntity {

        @SerializedName("detail")
        public String detail;
        @SerializedName("sort")
        public String sort;
        @SerializedName("openFlag")
        public String openFlag;
        /**
         * total is a String here, while ShowTagEntity in QueryVipEntity holds total as an int.
         */
        @SerializedName("total")
        public String total;
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("id")
        public String id;
        public boolean isSelected;

        @SerializedName("typeFlag")
        public String typeFlag;
        public boolean isShowAdd;
        public boolean isShowDelete;
    }
}
