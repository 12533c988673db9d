/*
 * Binds each compose activity's picture (center-cropped, corners rounded by 5), its title, and a
 * label for its status code.
 */
package com.elritro.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.ComposeListEntity;
import com.elritro.ui.home.GlideRoundTransform;

/**
 * Compose (合成) activities: picture, title and whether the activity is on.
 */
public class CollectionAdapter extends BaseQuickAdapter<ComposeListEntity.ListBean, BaseViewHolder> {

    public CollectionAdapter() {
        super(R.layout.item_collection);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComposeListEntity.ListBean item) {
        // The same default icon is shown while loading and when loading fails.
        Glide.with(mContext)
                .load(item.getPicUrl())
                .placeholder(R.mipmap.img_default_icon)
                .error(R.mipmap.img_default_icon)
                .transform(new CenterCrop(), new GlideRoundTransform(mContext, 5))
                .into((ImageView) helper.getView(R.id.iv_picUrl));
        helper.setText(R.id.tv_title, item.getTitle());
        // Status 1 is on, 0 not started, -1 ended.
        int status = item.getStatus();
        // A status other than 1, 0 or -1 sets an empty label, which also clears the text left in a
        // reused cell.
        helper.setText(R.id.tv_status, status == 1 ? "进行中" : status == 0 ? "未开始" : status == -1 ? "已结束" : "");
    }
}
