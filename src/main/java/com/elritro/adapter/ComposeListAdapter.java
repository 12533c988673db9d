/*
 * Binds one compose entry per list row from the item_compose_list layout, filling the title,
 * level, remaining stock and the end time held in the adapter. Goods details fill the image and
 * name only when the entry has them. Otherwise those views keep whatever they last showed.
 */
package com.elritro.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.ComposeComposeListEntity;
import com.elritro.ui.home.GlideRoundTransform;

/**
 * 合成列表的adapter
 */
public class ComposeListAdapter extends BaseQuickAdapter<ComposeComposeListEntity.Composes, BaseViewHolder> {
    /**
     * One value shared by every row, shown after the 结束时间 label. Assign it before the list binds
     * or refreshes so that all rows show the same time.
     */
    public String endTime;

    public ComposeListAdapter() {
        super(R.layout.item_compose_list);

    }

    @Override
    protected void convert(BaseViewHolder helper, ComposeComposeListEntity.Composes composes) {

        helper.setText(R.id.tv_title, composes.getTitle());
        helper.setText(R.id.tv_level, composes.getLevel());
        ComposeComposeListEntity.Composes.GoodsInfo info = composes.getGoodsInfo();
        // With no goods info the image and name are left untouched. A recycled row may then still
        // show another entry's picture and name.
        if (info != null) {
            Glide.with(mContext).load(info.getPicUrl()).placeholder(R.mipmap.img_default_icon).error(R.mipmap.img_default_icon).transform(new CenterCrop(), new GlideRoundTransform(mContext, 15)).into((ImageView) helper.getView(R.id.iv_picUrl));
            helper.setText(R.id.tv_name, info.getName());

        }


        helper.setText(R.id.tv_totalNum, "库存剩余：" + composes.getSurplusNum())
                .setText(R.id.tv_time, "结束时间:" + endTime);


    }
}
