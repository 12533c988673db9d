/*
 * Loads each image URL into iv_pic with Glide. The default icon shows while an image loads and if
 * it fails to load.
 */
package com.elritro.ui.mall.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;

public class PicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PicAdapter() {
        super(R.layout.item_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(item).placeholder(R.mipmap.img_default_icon).error(R.mipmap.img_default_icon).into((ImageView) helper.getView(R.id.iv_pic));
    }

}
