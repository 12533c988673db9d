/*
 * Serializable Gson model filled through FriendEntity.topicPartner, holding a showTag list of
 * ShowTagBean entries.
 */
package com.elritro.net.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TopicPartnerBean implements Serializable {

    @SerializedName("detail")
    public String detail;
    @SerializedName("partnerFlag")
    public int partnerFlag;
    /**
     * Null when showTag is absent from the JSON, and empty for an empty array.
     */
    @SerializedName("showTag")
    public List<ShowTagBean> showTag;
    @SerializedName("start")
    public String start;
    @SerializedName("sum")
    public int sum;

}
