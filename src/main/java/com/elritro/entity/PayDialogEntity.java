/*
 * Bundles what one dialog needs: a blind-box detail entity, a compose-info entity, an int type and
 * a goods position, each behind its own accessor pair. Both entity fields may be set at the same
 * time, and nothing here checks type against which one is filled.
 */
package com.elritro.entity;

/**
 * 交易、盲选弹框所需信息
 */
public class PayDialogEntity {
    private BlindboxDetailEntity blindboxDetailEntity;
    private ComposeInfoEntity composeInfoEntity;
    private int type;
    private int goodsPosition;

    public BlindboxDetailEntity getBlindboxDetailEntity() {
        return blindboxDetailEntity;
    }

    public void setBlindboxDetailEntity(BlindboxDetailEntity blindboxDetailEntity) {
        this.blindboxDetailEntity = blindboxDetailEntity;
    }

    public ComposeInfoEntity getComposeInfoEntity() {
        return composeInfoEntity;
    }

    public void setComposeInfoEntity(ComposeInfoEntity composeInfoEntity) {
        this.composeInfoEntity = composeInfoEntity;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGoodsPosition() {
        return goodsPosition;
    }

    public void setGoodsPosition(int goodsPosition) {
        this.goodsPosition = goodsPosition;
    }
}
