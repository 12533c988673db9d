package com.elritro.entity;

/**
 * Answer to a compose request: the order made for it. orderStatus 101 means payment is due.
 */
public class ComposeEntity {

    private String orderId;
    private int orderStatus;
    /**
     * Amount as a string, exact as received; parse it before any arithmetic.
     */
    private String amount;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getAmount() {
        return amount;
    }
}
