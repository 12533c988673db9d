package com.elritro.entity;

/**
 * A C2C order: type 0 buy, any other sell; amount of unit for money (CNY).
 */
public class Order {

    private String name;
    private String avatar;
    /**
     * Test type == 0 for buy; every other value, not only 1, means sell.
     */
    private int type;
    private double amount;
    private String unit;
    private double money;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getType() {
        return type;
    }

    public double getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }

    public double getMoney() {
        return money;
    }
}
