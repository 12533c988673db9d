package com.elritro.entity;

/**
 * Answer to an order submit. orderStatus 101 means the order still awaits payment.
 */
public class MallOrderSubmitEntity {

    public String orderId;
    public String shopName;
    /**
     * Primitive, so a missing status reads 0, never 101.
     */
    private int orderStatus;

    public int getOrderStatus() {
        return orderStatus;
    }
}
