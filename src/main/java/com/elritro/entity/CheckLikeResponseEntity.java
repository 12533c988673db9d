/*
 * Reply that reports the like state as a boxed Integer, null until it is set.
 */
package com.elritro.entity;

public class CheckLikeResponseEntity extends BaseEntity {

    Integer isLike;

    public Integer getIsLike() {
        return isLike;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }
}
