package com.elritro.entity;

/**
 * One prize won by a blind box draw.
 */
public class BlindboxDrawEntity {

    private String goodsName;
    private String url;
    /**
     * The scarcity label, kept as the server's text.
     */
    private String scarcity;

    public String getGoodsName() {
        return goodsName;
    }

    public String getUrl() {
        return url;
    }

    public String getScarcity() {
        return scarcity;
    }
}
