/*
 * Shows each prize of a blind box as a scarcity label beside a cropped, rounded picture.
 */
package com.elritro.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.BlindboxDetailEntity;
import com.elritro.ui.home.GlideRoundTransform;

public class OpenBlindBoxAllGoodsAdapter extends BaseQuickAdapter<BlindboxDetailEntity.DrawPrizeDetailList, BaseViewHolder> {
    public OpenBlindBoxAllGoodsAdapter() {
        super(R.layout.item_open_blind_box_all_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlindboxDetailEntity.DrawPrizeDetailList item) {
        String title = item.getScarcity();
        helper.setText(R.id.tv_scarcity, title);

        // CenterCrop runs before GlideRoundTransform, so the rounding applies to the cropped
        // image. The default icon shows while loading and on failure.
        Glide.with(mContext)
                .load(item.getUrl())
                .placeholder(R.mipmap.img_default_icon)
                .error(R.mipmap.img_default_icon)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext, 3))
                .into((ImageView) helper.getView(R.id.iv_img));
    }
}
