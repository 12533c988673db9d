/*
 * Binds a saved collection entry as a picture, level, goods name and add time, using the item
 * layout fixed in the constructor.
 */
package com.elritro.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.MyCollectionEntity;

public class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionEntity.ListBean, BaseViewHolder> {

    public MyCollectionAdapter() {
        super(R.layout.item_my_collection);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionEntity.ListBean item) {
        // Entries without goodsInfo are not bound at all, so a recycled row keeps the previous
        // entry's picture and texts.
        if (item.getGoodsInfo() != null) {
            MyCollectionEntity.ListBean.GoodsInfo goodsInfo = item.getGoodsInfo();

            // mContext is the context BaseQuickAdapter supplies. The default icon covers both
            // loading and failure.
            Glide.with(mContext).load(goodsInfo.getPicUrl())
                    .placeholder(R.mipmap.img_default_icon)
                    .error(R.mipmap.img_default_icon)
                    .into((ImageView) helper.getView(R.id.iv_picUrl));
            helper.setText(R.id.tv_level, item.getLevel())
                    .setText(R.id.tv_name, goodsInfo.getName())
                    .setText(R.id.tv_endTime, item.getAddTime());
        }

    }
}
