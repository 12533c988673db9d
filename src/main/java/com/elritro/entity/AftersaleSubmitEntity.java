/*
 * Reply type for an after-sale submission that adds no fields to BaseEntity.
 */
package com.elritro.entity;

public class AftersaleSubmitEntity extends BaseEntity {
}
