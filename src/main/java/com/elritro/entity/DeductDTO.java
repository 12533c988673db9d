package com.elritro.entity;

/**
 * A deduction sent with an order. type: 1 积分, 2 砂砾能量, 3 优惠券.
 */
public class DeductDTO {

    private String id;
    private String price;
    /**
     * A string, so pass "1", "2" or "3" as text, not as a number.
     */
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setType(String type) {
        this.type = type;
    }
}
