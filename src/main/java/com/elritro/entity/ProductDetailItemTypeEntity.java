/*
 * Tags one row of a product-detail list for the BaseRecyclerViewAdapterHelper multi-type adapter.
 * getItemType returns one of the constants 0 to 14, which the adapter uses to choose a layout, and
 * object carries the row's data.
 */
package com.elritro.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ProductDetailItemTypeEntity  implements MultiItemEntity {
    public static final int GALLERY = 0;
    public static final int MUSIC = 1;
    public static final int WIDTH_VIDEO = 2;
    public static final int HEIGHT_VIDEO=3;

    public static final int WIDTH_EXHIBITION_BOOTH=4;
    public static final int HEIGHT_EXHIBITION_BOOTH=5;
    public static final int WIDTH_VIDEO_EXHIBITION_BOOTH=6;
    public static final int HEIGHT_VIDEO_EXHIBITION_BOOTH=7;
    public static final int MUSIC_EXHIBITION_BOOTH=8;

    public static final int PRODUCT_INFO=9;
    public static final int COPYRIGHT_INFO=10;
    public static final int HASH_INFO=11;
    public static final int SHOP_INFO=12;
    public static final int WEB_VIEW=13;
    public static final int MAIN_POINTS=14;

    /**
     * Set only by a constructor and never changed, so a row's type is fixed once the row is built.
     */
    private int itemType;

    /**
     * Typed Object, so the binding code must cast it to the class that matches itemType; a
     * mismatch throws ClassCastException.
     */
    private Object object;

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    private Object tag;

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public ProductDetailItemTypeEntity(int itemType) {
        this.itemType = itemType;
    }

    public ProductDetailItemTypeEntity(int itemType, Object object) {
        this.itemType = itemType;
        this.object = object;
    }

    @Override
    public int getItemType() {
        return itemType ;
    }
}
