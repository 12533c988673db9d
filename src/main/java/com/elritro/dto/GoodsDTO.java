/*
 * Plain holder for one goods item's number, name and picture.
 */
package com.elritro.dto;

public class GoodsDTO {
    /**
     * 商品编号
     **/
    public String goodsSn;

    /**
     * 商品名称
     **/
    public String name;

    /**
     * 图片地址
     **/
    public String picUrl;

}
