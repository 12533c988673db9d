package com.elritro.entity;

/**
 * Answer to commentReply; only the BaseEntity contents are read.
 */
public class AddCommentReplyResponseEntity extends BaseEntity {
}
