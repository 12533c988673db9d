package com.elritro.ui.mall.entity;

/**
 * The product matching the chosen specifications: its id, image, unit price and stock (number).
 */
public class SingleGoodsProductEntity {

    private String id;
    private String url;
    /**
     * The price is a String, so it must be parsed before any arithmetic. An unset number is 0.
     */
    private String price;
    private int number;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getPrice() {
        return price;
    }

    public int getNumber() {
        return number;
    }
}
