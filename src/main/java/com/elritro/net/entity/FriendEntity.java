/*
 * Gson model of one friend record, filled from JSON by key through the SerializedName annotations
 * and Serializable. It nests a TopicPartnerBean, and it is the element type of FriendListEntity
 * and the single result held by SearchFriendEntity.
 */
package com.elritro.net.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FriendEntity implements Serializable {

    /**
     * Each SerializedName value equals its field name, so a Java field can be renamed without
     * changing the JSON key. A key missing from the response leaves int fields at 0 and String
     * fields null.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("realName")
    public String realName;
    @SerializedName("mobilePhone")
    public String mobilePhone;
    @SerializedName("registrationId")
    public String registrationId;
    @SerializedName("proxyFlag")
    public int proxyFlag;
    @SerializedName("messageNumber")
    public String messageNumber;
    @SerializedName("luckyFlag")
    public int luckyFlag;
    @SerializedName("messageName")
    public String messageName;
    @SerializedName("remark")
    public String remark;
    @SerializedName("selfId")
    public int selfId;
    @SerializedName("insertTime")
    public String insertTime;
    @SerializedName("validationMessage")
    public String validationMessage;
    @SerializedName("validationStatus")
    public int validationStatus;
    @SerializedName("username")
    public String username;
    @SerializedName("topicPartner")
    public TopicPartnerBean topicPartner;

    @Override
    public String toString() {
        // Null strings print as null. topicPartner prints through TopicPartnerBean, which has no
        // toString of its own, so only its object identity shows.
        return "FriendEntity{" +
                "id=" + id +
                ", avatar='" + avatar + '\'' +
                ", realName='" + realName + '\'' +
                ", mobilePhone='" + mobilePhone + '\'' +
                ", registrationId='" + registrationId + '\'' +
                ", proxyFlag=" + proxyFlag +
                ", messageNumber='" + messageNumber + '\'' +
                ", luckyFlag=" + luckyFlag +
                ", messageName='" + messageName + '\'' +
                ", remark='" + remark + '\'' +
                ", selfId=" + selfId +
                ", insertTime='" + insertTime + '\'' +
                ", validationMessage='" + validationMessage + '\'' +
                ", validationStatus=" + validationStatus +
                ", username='" + username + '\'' +
                ", topicPartner=" + topicPartner +
                '}';
    }
}
