/*
 * Binds one browsing-history item per row from the item_foot_print layout. Each row shows the
 * item's picture, name and retail price.
 */
package com.elritro.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.FootprintListEntity;
import com.elritro.ui.home.GlideRoundTransform;

/**
 * 我的足迹的adapter
 */
public class FootprintAdapter extends BaseQuickAdapter<FootprintListEntity.ListBean, BaseViewHolder> {
    public FootprintAdapter() {
        super(R.layout.item_foot_print);

    }

    @Override
    protected void convert(BaseViewHolder helper, FootprintListEntity.ListBean goods) {
        // The picture is center-cropped and then rounded with a radius of 7. The default icon
        // shows both while loading and on failure.
        Glide.with(mContext).load(goods.getPicUrl()).placeholder(R.mipmap.img_default_icon).error(R.mipmap.img_default_icon).transform(new CenterCrop(), new GlideRoundTransform(mContext, 7)).into((ImageView) helper.getView(R.id.iv_picUrl));

        helper.setText(R.id.tv_name, goods.getName())
                .setText(R.id.tv_retailPrice, goods.getRetailPrice());

    }
}
