package com.elritro.dto;

/**
 * 会话信息，通过会话id和群id关联起来
 */
public class ImGoodsGroup {
    /**
     * 会话id
     */
    public String conversationId;
    /**
     * 群名称
     */
    public String name;
    /**
     * 群头像
     */
    public String icon;
    /**
     * 群介绍
     */
    public String intro;

    /**
     * 最后一条消息
     */
    public String lastMessage;
    /**
     * 最后一条消息时间
     */
    public Long lastTime;


    /**
     * 0用户和用户
     * 1用户和群
     * 2商品
     */
    public int type = 1;

    /**
     * For goods chats this holds the goods id, for group chats the group id; type says which.
     */
    public String partnerId; // 对方id，商品聊天的id是商品id， 群组聊天就是群id

    public String selfId;

    /**
     * Boxed, so it stays null until a value is assigned.
     */
    public Integer id;
}
