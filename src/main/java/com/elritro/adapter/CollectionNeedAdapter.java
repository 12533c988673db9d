/*
 * Binds one row for each goods item a compose recipe needs. The picture and name come from the
 * nested goods info, and the owned/needed count comes from the item itself.
 */
package com.elritro.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.ComposeInfoEntity;
import com.elritro.ui.home.GlideRoundTransform;

/**
 * Goods a compose recipe needs: picture, name and how many the user owns of the number needed.
 */
public class CollectionNeedAdapter extends BaseQuickAdapter<ComposeInfoEntity.Composes.ComposeGoods, BaseViewHolder> {

    public CollectionNeedAdapter() {
        super(R.layout.item_collection_need);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComposeInfoEntity.Composes.ComposeGoods item) {
        ComposeInfoEntity.Composes.GoodsInfo goodsInfo = item.getGoodsInfo();
        // Without goods info the picture and name are not set, but the count line that follows is
        // set either way.
        if (goodsInfo != null) {
            // The picture uses a corner radius of 3, smaller than the 5 used in the activity list.
            Glide.with(mContext)
                    .load(goodsInfo.getPicUrl())
                    .placeholder(R.mipmap.img_default_icon)
                    .error(R.mipmap.img_default_icon)
                    .transform(new CenterCrop(), new GlideRoundTransform(mContext, 3))
                    .into((ImageView) helper.getView(R.id.iv_picUrl));
            helper.setText(R.id.tv_name, goodsInfo.getName());
        }
        // Owned / needed, e.g. "2/5".
        helper.setText(R.id.tv_num, item.getAssetsNum() + "/" + item.getGoodsNum());
    }
}
