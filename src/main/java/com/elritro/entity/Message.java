package com.elritro.entity;

/**
 * A notice (公告). isTop "0" marks a pinned notice.
 */
public class Message {

    private String title;
    private String createTime;
    /**
     * A string: compare with "0".equals(isTop), which also copes with null.
     */
    private String isTop;

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIsTop() {
        return isTop;
    }
}
