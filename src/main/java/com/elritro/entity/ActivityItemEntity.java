package com.elritro.entity;

/**
 * Activity item returned by getActivityItem; no field of it is read yet.
 */
public class ActivityItemEntity {
}
