package com.elritro.entity;

/**
 * Answer to addComment; data is the new comment's id as text.
 */
public class AddCommentResponseEntity extends BaseEntity {

    /**
     * The new comment's id arrives as text. Parse it before any numeric use.
     */
    String data;

    public String getData() {
        return data;
    }
}
