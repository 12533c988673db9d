/*
 * Holds one reply as plain mutable state: every field has a getter and setter, and isLike turns
 * the numeric like flag into a boolean.
 */
package com.elritro.entity;

/**
 * A reply to a comment. Id 0 marks a reply added on the client; like is 1 when the current user
 * likes it.
 */
public class CommentReplyEntity {

    private Long id;
    private String nickName;
    private String userLogo;
    private String content;
    private String createTime;
    /**
     * A primitive int, so a reply with no like value reads as 0 and counts as not liked; unlike
     * the Integer in CommentEntity, there is no null case to guard.
     */
    private int like;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    /**
     * True only for exactly 1; for example 0, 2 or -1 all read as not liked.
     */
    public boolean isLike() {
        return like == 1;
    }
}
