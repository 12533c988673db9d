/*
 * Reply that reports the follow state as a boxed Integer, which stays null until it is set.
 */
package com.elritro.entity;

public class CheckFollowResponseEntity extends BaseEntity {

    Integer isFollow;

    public Integer getIsFollow() {
        return isFollow;
    }


    public void setIsFollow(Integer isFollow) {
        this.isFollow = isFollow;
    }
}
