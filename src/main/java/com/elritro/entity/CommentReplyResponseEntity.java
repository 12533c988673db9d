/*
 * Reply wrapper holding one page of comment replies, returned by getData, on top of the BaseEntity
 * fields.
 */
package com.elritro.entity;

public class CommentReplyResponseEntity extends BaseEntity {

    PageEntity<CommentReplyEntity> data;

    public PageEntity<CommentReplyEntity> getData() {
        return data;
    }

    public void setData(PageEntity<CommentReplyEntity> data) {
        this.data = data;
    }

}
