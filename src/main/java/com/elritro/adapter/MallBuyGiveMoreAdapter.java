/*
 * Shows "buy and get more" goods as tiles, each with a picture loaded by Glide and its price as
 * text.
 */
package com.elritro.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.PageActivityRecommendEntity;

public class MallBuyGiveMoreAdapter extends BaseQuickAdapter<PageActivityRecommendEntity.ListBean, BaseViewHolder> {

    public MallBuyGiveMoreAdapter() {
        super(R.layout.item_mall_buy_give_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, PageActivityRecommendEntity.ListBean item) {
        Glide.with(mContext)
                .load(item.getGoodsPicUrl())
                .placeholder(R.mipmap.img_default_icon)
                .error(R.mipmap.img_default_icon)
                .into((ImageView) helper.getView(R.id.iv_goodsPicUrl));
        // Adding an empty string turns the price into a String, whatever its type, so the text
        // overload of setText is used rather than one that takes a resource id.
        helper.setText(R.id.tv_goodsPrice, item.getGoodsPrice() + "");
    }
}
