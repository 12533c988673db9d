/*
 * Row model for a multi-type list adapter from the BaseRecyclerViewAdapterHelper library. The
 * constructor fixes itemType, and getItemType reports it so the adapter can pick a layout per row.
 * The row then carries whichever payload that layout reads: banners, JinGang entries, or an
 * article category reply. All three payload fields start null and are filled through their
 * setters.
 */
package com.elritro.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elritro.customview.jingang.JinGangEntity;

import java.util.List;

public class IndexRecommedEntity implements MultiItemEntity {

    /**
     * Values for itemType. No code here ties a type to a payload field, so the caller fills the
     * field that the matching layout reads.
     */
    public static final int BANNER = 0;
    public static final int JINGANG = 1;
    public static final int RECOMMENT_CATEGORY = 2;

    List<BannerEntity> bannerEntityList;

    /**
     * Set only in the constructor and never changed, so a row's layout type is fixed for its whole
     * lifetime.
     */
    private int itemType;
    List<JinGangEntity> jinGangEntityList;
    ArticleCateResponseEntity articleCateResponseEntity;

    public List<BannerEntity> getBannerEntityList() {
        return bannerEntityList;
    }

    public void setBannerEntityList(List<BannerEntity> bannerEntityList) {
        this.bannerEntityList = bannerEntityList;
    }


    public List<JinGangEntity> getJinGangEntityList() {
        return jinGangEntityList;
    }

    public void setJinGangEntityList(List<JinGangEntity> jinGangEntityList) {
        this.jinGangEntityList = jinGangEntityList;
    }

    public ArticleCateResponseEntity getArticleCateResponseEntity() {
        return articleCateResponseEntity;
    }

    public void setArticleCateResponseEntity(ArticleCateResponseEntity articleCateResponseEntity) {
        this.articleCateResponseEntity = articleCateResponseEntity;
    }


    public IndexRecommedEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
