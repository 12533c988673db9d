package com.elritro.entity;

/**
 * Answer to uploadFile; only the BaseEntity contents are read.
 */
public class UploadResponseEntity extends BaseEntity {
}
