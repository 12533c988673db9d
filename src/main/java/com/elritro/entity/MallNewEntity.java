/*
 * Row model for a multi-type adapter: the item type is fixed at construction, and the payload is
 * an untyped Object that the caller sets and must cast back when reading.
 */
package com.elritro.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MallNewEntity implements MultiItemEntity {
    /**
     * The only type constant declared here.
     */
    public static final int MALL = 0;

    private int itemType;

    private Object  object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public MallNewEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
