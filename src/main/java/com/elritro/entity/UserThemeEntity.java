/*
 * Wraps a list of themes under data; Gson fills each DataEntity from the keys name, updateTime,
 * memberId, insertTime, star and id, while isSelected and imgUrl have no annotation and stay false
 * and 0 for payloads like the sample.
 */
package com.elritro.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserThemeEntity {

    /**
     * data : [{"name":"天下桃花，源在阳朔","updateTime":"2018-07-05 15:34:46","memberId":"1","insertTime":"2018-07-05 15:34:46","star":1,"id":"1"},{"name":"丹青殊画，意在成都","updateTime":"2018-07-05 15:34:46","memberId":"1","insertTime":"2018-07-05 15:34:46","star":1,"id":"2"},{"name":"倾冠国芳，鹭迎深圳","updateTime":"2018-07-05 15:34:46","memberId":"1","insertTime":"2018-07-05 15:34:46","star":1,"id":"3"},{"name":"一念英雄，天涯同打","updateTime":"2018-07-05 15:34:46","memberId":"1","insertTime":"2018-07-05 15:34:46","star":1,"id":"4"},{"name":"因为永远，所以真实","updateTime":"2018-07-05 15:34:46","memberId":"1","insertTime":"2018-07-05 15:34:46","star":1,"id":"5"}]
     */

    @SerializedName("data")
    public List<DataEntity> data;

    /**
     * Timestamps stay as text in the sample's yyyy-MM-dd HH:mm:ss form, so parsing them needs a
     * matching pattern.
     */
    public static class DataEntity {
        /**
         * name : 天下桃花，源在阳朔
         * updateTime : 2018-07-05 15:34:46
         * memberId : 1
         * insertTime : 2018-07-05 15:34:46
         * star : 1
         * id : 1
         */

        @SerializedName("name")
        public String name;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("memberId")
        public String memberId;
        @SerializedName("insertTime")
        public String insertTime;
        /**
         * star is an int, 1 in the sample, while id stays a String such as "1".
         */
        @SerializedName("star")
        public int star;
        @SerializedName("id")
        public String id;
        /**
         * isSelected is state set on the object after parsing; Gson still matches a key named
         * isSelected by field name if one arrives.
         */
        public boolean isSelected;
        /**
         * imgUrl is an int here, unlike the String imgUrl of UserMenuEntity.ItemsEntity.
         */
        public int imgUrl;
    }
}
