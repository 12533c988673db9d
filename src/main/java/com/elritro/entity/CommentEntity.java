package com.elritro.entity;

import java.util.List;

/**
 * A comment on an article with its first replies. Id 0 marks a comment added on the client and
 * not yet confirmed by the server; like is 1 when the current user likes it. isShow and page are
 * client state of the reply list: isShow 1 shows [展开更多], 2 shows [收起]; page is the next
 * reply page to load.
 */
public class CommentEntity {

    /**
     * Boxed, so id can be null; unbox or compare with 0 only after a null check, or a
     * NullPointerException follows.
     */
    private Long id;
    private String nickName;
    private String userLogo;
    private String content;
    private String createTime;
    /**
     * Boxed and may be null; read it through isLike(), which treats null as not liked.
     */
    private Integer like;
    /**
     * Counts all replies, so it can exceed the size of replyList, which holds only the first ones.
     */
    private long replyCount;
    private List<CommentReplyEntity> replyList;
    private Integer isShow = 1;
    /**
     * Starts at 1, so the first load asks for page 1; advance it after each page of replies is
     * loaded.
     */
    private int page = 1;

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

    public Integer getLike() {
        return like;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    /**
     * Null-safe: comparing a null Integer with == 1 directly would throw on unboxing.
     */
    public boolean isLike() {
        return like != null && like == 1;
    }

    public long getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(long replyCount) {
        this.replyCount = replyCount;
    }

    public List<CommentReplyEntity> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<CommentReplyEntity> replyList) {
        this.replyList = replyList;
    }

    public Integer getIsShow() {
        return isShow;
    }

    public void setIsShow(Integer isShow) {
        this.isShow = isShow;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
