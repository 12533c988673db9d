/*
 * Groups goods records under a time description and carries a selection flag that starts false;
 * the list getter and setter pass the same list object through without copying.
 */
package com.elritro.entity;

import java.util.List;

public class StoreAccountGoodsEntity {
//    时间描述
    private String timeDes;
//    商品详情
    private List<StoreAccountGoodEntity> numberAccountGoodsAllList;
    /**
     * The accessors are isSelected() and setSelected, so bean-style tools name this property
     * selected rather than isSelected.
     */
    private boolean isSelected=false;

    public String getTimeDes() {
        return timeDes;
    }

    public void setTimeDes(String timeDes) {
        this.timeDes = timeDes;
    }

    public List<StoreAccountGoodEntity> getNumberAccountGoodsAllList() {
        return numberAccountGoodsAllList;
    }

    public void setNumberAccountGoodsAllList(List<StoreAccountGoodEntity> numberAccountGoodsAllList) {
        this.numberAccountGoodsAllList = numberAccountGoodsAllList;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
