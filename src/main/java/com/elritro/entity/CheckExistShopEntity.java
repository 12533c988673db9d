/*
 * Reply that carries a shop's approval status as an int on top of the BaseEntity fields; the
 * sample value is 1.
 */
package com.elritro.entity;

public class CheckExistShopEntity extends BaseEntity {

    /**
     * approveStatus : 1
     */

    private int approveStatus;

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }
}
