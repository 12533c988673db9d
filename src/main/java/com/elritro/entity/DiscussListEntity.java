package com.elritro.entity;

/**
 * A page of discussions (getDiscussList); no field of it is read yet.
 */
public class DiscussListEntity {
}
