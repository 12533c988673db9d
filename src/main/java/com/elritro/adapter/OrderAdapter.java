/*
 * Binds a trade order row showing the name, a buy or sell tag coloured by type, the amount, the
 * total in CNY and the trader's avatar.
 */
package com.elritro.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.Order;
import com.elritro.utils.WonderfulLogUtils;
import com.elritro.utils.WonderfulToastUtils;

import java.util.List;

public class OrderAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {
    private Context context;
    public OrderAdapter(Context context, int layoutResId, List<Order> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        // Type 0 means buy with a green tag, and any other type is treated as sell with a red tag.
        // The unit is appended to both the tag text and the amount, so amount 5 with unit KG shows
        // 5KG.
        helper.setText(R.id.tvName,item.getName())
                .setText(R.id.tvType,WonderfulToastUtils.getString(item.getType()==0? R.string.text_buy:R.string.text_sell_two)+item.getUnit())
                .setBackgroundColor(R.id.tvType,item.getType() == 0 ?context.getResources().getColor(R.color.typeGreen): context.getResources().getColor(R.color.typeRed))
                .setText(R.id.tvCount,item.getAmount()+item.getUnit())
                .setText(R.id.tvTotal,item.getMoney()+"CNY");
        // A null or empty avatar falls back to the bundled default header. Both loads use
        // DiskCacheStrategy.NONE, so images are not written to or read from Glide's disk cache.
        if (item.getAvatar() != null && !"".equals(item.getAvatar())){
            WonderfulLogUtils.logi("miao1",item.getAvatar()+"----"+helper.getPosition());
            Glide.with(context).load(item.getAvatar()).diskCacheStrategy(DiskCacheStrategy.NONE).into( (ImageView)helper.getView(R.id.ivHeader));
        }else {
            Glide.with(context).load(R.mipmap.icon_default_header).diskCacheStrategy(DiskCacheStrategy.NONE).into( (ImageView)helper.getView(R.id.ivHeader));
        }


    }
}
