package com.elritro.ui.mall.entity;

/**
 * The product matching the chosen specifications: its image, unit price and stock (number).
 */
public class SingleGoodsProductEntity {

    private String url;
    private String price;
    private int number;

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
