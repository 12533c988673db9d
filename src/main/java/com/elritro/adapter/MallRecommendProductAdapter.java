/*
 * Binds recommended products as fixed-size cards showing a status tag icon, a picture with a
 * default fallback, a currency unit label, an indented name and a price. convert fills the views
 * from the item. onBindViewHolder then runs after the base class has called convert and sets the
 * picture to a third of the screen width with a 125:104 aspect. The adapter starts with no items,
 * which are supplied later through BaseQuickAdapter's data methods.
 */
package com.elritro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.app.KeyConstants;
import com.elritro.customview.RoundImageView;
import com.elritro.entity.RecommendProductEntity;
import com.elritro.ui.home.MainActivity;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.WonderfulDpPxUtils;

public class MallRecommendProductAdapter extends BaseQuickAdapter<RecommendProductEntity.ListBean, BaseViewHolder> {
    private Context mContext;

    public MallRecommendProductAdapter(Context context, int layoutResId) {
        super(layoutResId);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendProductEntity.ListBean item) {
        RoundImageView ivGoodsImg = helper.getView(R.id.ivGoods);
        TextView tvGoodsName = helper.getView(R.id.tvGoodsName);
        TextView tvUnit = helper.getView(R.id.tv_unit);
        TextView tvAmount = helper.getView(R.id.tvAmount);
        TextView tvAmount2 = helper.getView(R.id.tvAmount2);
        TextView tvGoodTime = helper.getView(R.id.tvGoodStatus);
        ImageView ivstatus = helper.getView(R.id.im_tag);
        // Hidden for every row.
        tvAmount2.setVisibility(View.GONE);
        toSetGoodStatus(item.goodStatus, ivstatus);

        if (!TextUtils.isEmpty(item.picUrl)) {
            // The rewritten URL is stored back on the item, and replace swaps every "https" in the
            // string.
            if (item.picUrl.startsWith("https")) {
                item.picUrl = item.picUrl.replace("https", "http");
            }
            Glide.with(mContext)
                    .load(item.picUrl)
                    .placeholder(R.mipmap.img_default_product)
                    .error(R.mipmap.img_default_product)

                    .into(ivGoodsImg);
        }

        // The unit label is the same constant for every item.
        tvUnit.setText(KeyConstants.MALL_UNIT);
        if (!TextUtils.isEmpty(item.name)) {
            tvGoodsName.setText("\t\t\t\t" +
                    item.name);
        } else {
            tvGoodsName.setText(" ");
        }
        // If the division by MainActivity.rate throws, tvAmount is skipped too and keeps its
        // previous text.
        if (!TextUtils.isEmpty(item.retailPrice)) {
            try {
                tvAmount2.setText(String.format("≈%s", NumberUtils.div(item.retailPrice, String.valueOf(MainActivity.rate), 2).toString()));
                tvAmount.setText(String.format("%s", NumberUtils.doubleFormatSave2(item.retailPrice)));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // super runs convert first, and the size set below then overrides whatever the layout gave
        // ivGoods.
        super.onBindViewHolder(holder, position);
        ImageView view = holder.getView(R.id.ivGoods);

        if (null != view) {
            int width = WonderfulDpPxUtils.getScreenWidth(mContext) / 3;
            // On a 1080px screen the width is 360px and the height is 360 * 104 / 125 = 299.52,
            // truncated to 299px.
            int height = (int) (width * 104.0F / 125.0F);
            // New RelativeLayout params replace the old ones, so any alignment rules from the
            // layout file are dropped. ivGoods must sit inside a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Icon-only form of the status mapping. Statuses other than 1, 2 and 3 leave the previous icon
     * on a recycled row.
     */
    private void toSetGoodStatus(int goodStatus, ImageView image) {
        if (image == null) return;
        switch (goodStatus) {
            case 1://可购买
                image.setImageResource(R.mipmap.icon_shop_gm);
                break;
            case 2://售罄
                image.setImageResource(R.mipmap.icon_shop_ys);
                break;
            case 3://未开售
                image.setImageResource(R.mipmap.icon_shop_cq);
                break;
        }
    }
}
