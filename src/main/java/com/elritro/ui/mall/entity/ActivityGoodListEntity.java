/*
 * A plain bean holding two lists of ActivityGoodEntity, the free-gift goods and the recommended
 * goods. The setters store the given lists and the getters return those same lists.
 */
package com.elritro.ui.mall.entity;

import java.util.List;

public class ActivityGoodListEntity {
    /**
     * Null until its setter is called, so callers must check it before iterating.
     */
    private List<ActivityGoodEntity> freeGiftActivityItemGoods;
    private List<ActivityGoodEntity> recommendActivityItemGoods;

    public List<ActivityGoodEntity> getFreeGiftActivityItemGoods() {
        return freeGiftActivityItemGoods;
    }

    public void setFreeGiftActivityItemGoods(List<ActivityGoodEntity> freeGiftActivityItemGoods) {
        this.freeGiftActivityItemGoods = freeGiftActivityItemGoods;
    }

    public List<ActivityGoodEntity> getRecommendActivityItemGoods() {
        return recommendActivityItemGoods;
    }

    public void setRecommendActivityItemGoods(List<ActivityGoodEntity> recommendActivityItemGoods) {
        this.recommendActivityItemGoods = recommendActivityItemGoods;
    }
}
