package com.elritro.entity;

/**
 * Article category, one tab of the article feed.
 */
public class ArticleCateEntity {

    /**
     * A Long, not a long, so it can be null. Check it before unboxing.
     */
    private Long cateId;
    private String cateName;

    public Long getCateId() {
        return cateId;
    }

    public String getCateName() {
        return cateName;
    }
}
