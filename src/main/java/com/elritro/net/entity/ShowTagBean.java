/*
 * Serializable Gson model of one entry in TopicPartnerBean.showTag. Its int id, selfSureFlag and
 * total default to 0 when absent.
 */
package com.elritro.net.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ShowTagBean implements Serializable {

    @SerializedName("detail")
    public String detail;
    @SerializedName("id")
    public int id;
    @SerializedName("selfSureFlag")
    public int selfSureFlag;
    @SerializedName("total")
    public int total;
}
