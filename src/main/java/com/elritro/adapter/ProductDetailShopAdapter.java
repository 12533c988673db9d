/*
 * Shows the shops of a product detail: each shop's name, address and icon, plus a check-detail
 * link. The link opens ShopDetailActivity with the shop id under the extra key "shopid". The link
 * is visible only when showDetail is true; callers set it through setShowDetail, and it is read at
 * every bind.
 */
package com.elritro.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.ProductDetailEntity;
import com.elritro.ui.mall.ShopDetailActivity;

import java.util.List;

public class ProductDetailShopAdapter extends BaseQuickAdapter<ProductDetailEntity.ShopBean, BaseViewHolder> {

    private Context mContext;

    /**
     * False unless setShowDetail is called. Rows bound earlier keep their link visibility until
     * they are bound again.
     */
    private boolean showDetail;

    public ProductDetailShopAdapter(Context mContext, int layoutResId, List<ProductDetailEntity.ShopBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailEntity.ShopBean item) {
        if(item != null) {
            ImageView imgShop = helper.getView(R.id.img_shop);

            if(!TextUtils.isEmpty(item.shopName)) {
                helper.setText(R.id.tv_shop_name, item.shopName);
            } else {
                // A missing name or address is shown as a single space.
                helper.setText(R.id.tv_shop_name, " ");
            }

            if(!TextUtils.isEmpty(item.shopAddress)) {
                helper.setText(R.id.tv_shop_address, item.shopAddress);
            } else {
                helper.setText(R.id.tv_shop_address, " ");
            }

            // Only a non-empty lconUrl starts a load. The shop icon resource serves as both the
            // placeholder and the error image.
            if(!TextUtils.isEmpty(item.lconUrl)) {
                Glide.with(mContext).load(item.lconUrl)
                        .placeholder(R.mipmap.icon_mall_detail_shop)
                        .error(R.mipmap.icon_mall_detail_shop)
                        .into(imgShop);
            }

            TextView tvCheckDetail = helper.getView(R.id.tv_check_detail);
            tvCheckDetail.setVisibility(showDetail ? View.VISIBLE : View.GONE);
            // The listener is set even while the link is hidden. The lambda captures this row's
            // item, so a recycled row opens its current shop.
            tvCheckDetail.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ShopDetailActivity.class);
                intent.putExtra("shopid", item.id);
                mContext.startActivity(intent);
            });
        }
    }

    public void setShowDetail(boolean showDetail) {
        this.showDetail = showDetail;
    }
}
