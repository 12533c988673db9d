package com.elritro.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Row of the mall channel list. itemType picks the row: 0 product, 1 买赠 (buy and give),
 * 2 合成 (compose), 3 拍卖 (auction); in the auction list 1 is the dajia rule and 2 the private
 * make rule. object is the row's data, cast by itemType.
 */
public class MallChannelEntity implements MultiItemEntity {

    private int itemType;
    private Object object;

    /**
     * Leaves object null; use it for rows that carry no data.
     */
    public MallChannelEntity(int itemType) {
        this.itemType = itemType;
    }

    public MallChannelEntity(int itemType, Object object) {
        this.itemType = itemType;
        this.object = object;
    }

    /**
     * Cast by itemType before use; casting to the wrong type throws ClassCastException.
     */
    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
