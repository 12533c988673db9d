/*
 * Gson-mapped mall home reply: paging counters as strings, banner and list entries both typed
 * BannerBean, and ChannelBean entries. Every field names its JSON key with @SerializedName, so
 * renaming a Java field does not change the key it reads. ChannelBean is static and Serializable,
 * while BannerBean is a non-static inner class.
 */
package com.elritro.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MallBannerEntity{

    @SerializedName("total")
    public String total;
    @SerializedName("limit")
    public String limit;
    @SerializedName("page")
    public String page;
    @SerializedName("pages")
    public String pages;
    @SerializedName("banner")
    public List<BannerBean> banner;
    @SerializedName("channel")
    public List<ChannelBean> channel;
    @SerializedName("list")
    public List<BannerBean> list;

    /**
     * isSelected has no annotation, so Gson maps it under its own field name; it stays false when
     * the reply does not send it.
     */
    public static class ChannelBean  implements Serializable{
        public boolean isSelected;

        /**
         * No-arg constructor for reflective creation. The two-argument form sets only id and name
         * and leaves iconUrl null.
         */
        public ChannelBean(){}
        public ChannelBean(String id, String name) {
            this.id = id;
            this.name = name;
        }
        @SerializedName("iconUrl")
        public String iconUrl;
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
    }

    /**
     * Non-static and not Serializable, unlike ChannelBean; id and position are read as strings.
     */
    public class BannerBean {
        @SerializedName("addTime")
        public String addTime;
        @SerializedName("content")
        public String content;
        @SerializedName("deleted")
        public boolean deleted;
        @SerializedName("enabled")
        public boolean enabled;
        @SerializedName("id")
        public String id;
        @SerializedName("link")
        public String link;
        @SerializedName("name")
        public String name;
        @SerializedName("position")
        public String position;
        @SerializedName("updateTime")
        public String updateTime;
        @SerializedName("url")
        public String url;
    }
}
