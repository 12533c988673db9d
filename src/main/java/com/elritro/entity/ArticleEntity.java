package com.elritro.entity;

/**
 * Article of the feed, a picture note (type 1) or a video (type 2). like and follow are 1 when
 * the current user likes the article or follows its author. height is not from the server: the
 * feed sets a random picture height on each item for its staggered grid.
 */
public class ArticleEntity {

    private Long articleId;
    private int type;
    private String title;
    private String imgUrl;
    private String videoUrl;
    private String videoImg;
    private Long uid;
    private String nickName;
    private String headImg;
    /**
     * likes, pings and views are boxed, so each may be null. Unboxing a missing one throws
     * NullPointerException.
     */
    private Long likes;
    private Integer pings;
    private Long views;
    /**
     * Only 1 means liked. isLike treats 0 and every other value as not liked, and follow works the
     * same way.
     */
    private int like;
    private int follow;
    /**
     * Stays 0 until the feed sets a height, so layout code must not rely on it before then.
     */
    private int height;

    public Long getArticleId() {
        return articleId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public Long getUid() {
        return uid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public Long getLikes() {
        return likes;
    }

    public void setLikes(Long likes) {
        this.likes = likes;
    }

    public Integer getPings() {
        return pings;
    }

    public void setPings(Integer pings) {
        this.pings = pings;
    }

    public Long getViews() {
        return views;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public boolean isLike() {
        return like == 1;
    }

    public boolean isFollow() {
        return follow == 1;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
