/*
 * Reply wrapper holding one page of comments, exposed through getData, beside the BaseEntity
 * fields.
 */
package com.elritro.entity;

public class CommentResponseEntity extends BaseEntity {

    PageEntity<CommentEntity> data;

    public PageEntity<CommentEntity> getData() {
        return data;
    }

    public void setData(PageEntity<CommentEntity> data) {
        this.data = data;
    }

}
