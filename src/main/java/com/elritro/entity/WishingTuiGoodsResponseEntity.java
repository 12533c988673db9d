/*
 * Extends BaseEntity with a goods list; getGoods returns the stored list itself, so changes made
 * through it change this entity.
 */
package com.elritro.entity;

import java.util.List;

public class WishingTuiGoodsResponseEntity extends BaseEntity{
    List<WishingGoodsEntity> goods;

    public List<WishingGoodsEntity> getGoods() {
        return goods;
    }

    public void setGoods(List<WishingGoodsEntity> goods) {
        this.goods = goods;
    }
}
