/*
 * Binds one recommended product per list row, choosing among four row styles by the type given at
 * construction. convert first looks up every row view and hides the secondary price. Only when a
 * picture URL is present does it run the branch for the current type, which covers image loading,
 * optional sizing, keyword labels, the sale-status icon and, for type 1, a tappable shop link.
 * Name, hot badge and price are bound afterwards for every type. toSetGoodStatus is the shared
 * helper that turns the numeric sale status into a status label and a tag icon.
 */
package com.elritro.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.donkingliang.labels.LabelsView;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.customview.RoundImageView;
import com.elritro.entity.RecommendProductEntity;
import com.elritro.manager.LoginManager;
import com.elritro.ui.home.MainActivity;
import com.elritro.ui.mall.ShopDetailActivity;
import com.elritro.utils.BlurTransformation;
import com.elritro.utils.NumberUtils;
import com.elritro.utils.WonderfulDpPxUtils;
import com.elritro.utils.WonderfulToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseQuickAdapter recycles rows, so any view that a branch does not touch keeps whatever the
 * previously bound item left in it.
 */
public class MallProductAdapter extends BaseQuickAdapter<RecommendProductEntity.ListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Row style selector: 1, 2, 3 or 4 picks a branch in convert. Any other value binds only name,
     * hot badge and price.
     */
    private int type;

    /**
     * context must be an Activity when type is 1, because that branch casts it to read the screen
     * width and to start login.
     */
    public MallProductAdapter(Context context,int layoutResId, List<RecommendProductEntity.ListBean> data,int type) {
        super(layoutResId, data);
        this.mContext = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecommendProductEntity.ListBean item) {
        RoundImageView ivGoodsImg = helper.getView(R.id.ivGoods);
        TextView tvGoodsName = helper.getView(R.id.tvGoodsName);
        TextView tvAmount = helper.getView(R.id.tvAmount);
        TextView tvAmount2 = helper.getView(R.id.tvAmount2);
        ImageView ivHot = helper.getView(R.id.ivHot);
        TextView tvUnit = helper.getView(R.id.tv_unit);

        TextView tvGoodTime = helper.getView(R.id.tvGoodTime);
        TextView tvGoodStatus = helper.getView(R.id.tvGoodStatus);
        TextView tvLimit = helper.getView(R.id.tvLimit);//数量
        TextView tvLikend = helper.getView(R.id.tvLikend);//链
        TextView tvSource = helper.getView(R.id.tvSource);//来源
        TextView tvTime = helper.getView(R.id.tvTime);//发布时间
        ImageView ivTag = helper.getView(R.id.im_tag);//状态标签

        // Hidden for every row before any type branch runs.
        tvAmount2.setVisibility(View.GONE);
        // All type-specific binding sits inside this check, so an item with a null or empty picUrl
        // skips it entirely and only name, hot badge and price are updated.
        if (!TextUtils.isEmpty(item.picUrl)) {
            // replace changes every occurrence of "https" in the string, not only the scheme. The
            // result is stored back into the item, so later binds see it already rewritten.
            if (item.picUrl.startsWith("https")) {
                item.picUrl = item.picUrl.replace("https", "http");
            }
            if (type == 1) {
                ViewGroup.LayoutParams layoutParams = ivGoodsImg.getLayoutParams();
                //根据屏幕宽度设置宽高比
                int screenWidth = WonderfulDpPxUtils.getScreenWidth((Activity) mContext);
                // Half the screen width minus 8dp. On a 1080px screen, if dip2px(8) returns 24,
                // the width is 540 - 24 = 516px.
                layoutParams.width = screenWidth / 2 - WonderfulDpPxUtils.dip2px(mContext, 8);
                // picScale acts as width over height: 516px wide with picScale 0.75 gives 688px
                // high. With picScale 0 the layout's existing height is kept.
                if (item.picScale!=0){
                    layoutParams.height = (int) (layoutParams.width / item.picScale);
                }
                ivGoodsImg.setBackgroundColor(Color.WHITE);
                Glide.with(mContext)
                        .load(item.picUrl)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .into(ivGoodsImg);
                // The status label is hidden in this style, yet toSetGoodStatus still writes its
                // text. Only the tag icon shows the status.
                tvGoodTime.setVisibility(View.GONE);
                tvGoodStatus.setVisibility(View.GONE);
                ImageView ivstatus = helper.getView(R.id.im_tag);
                toSetGoodStatus(item.goodStatus, tvGoodStatus,ivstatus);
                LabelsView labels = helper.getView(R.id.labels);
                // Keywords are comma-separated, so "a,b" becomes two labels. String.split drops
                // trailing empty pieces, so "a,b," still yields two, while ",a" yields an empty
                // first label.
                if (!TextUtils.isEmpty(item.keywords)) {
                    labels.setVisibility(View.VISIBLE);
                    List<String> stringList = new ArrayList<>();
                    String[] split = item.keywords.split(",");
                    for (int i = 0; i < split.length; i++) {
                        stringList.add(split[i]);
                    }
                    labels.setLabels(stringList);
                } else {
                    labels.setVisibility(View.GONE);
                }
                RelativeLayout layout_dian = helper.getView(R.id.layout_dian);
                TextView tv_dian = helper.getView(R.id.tv_dian);
                // The shop row gets a click action only when the item names a shop.
                if (!TextUtils.isEmpty(item.shopName)) {
                    tv_dian.setText(""+item.shopName);
                    layout_dian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Login is checked at tap time, not bind time, so a user who logs in
                            // after the list is shown can open the shop without a rebind.
                            if (!MyApplication.getApp().isLogin()) {
                                WonderfulToastUtils.showToast("请先登录");
                                LoginManager.startLogin((Activity) mContext);
                                return;
                            }
                            Intent intent = new Intent(mContext, ShopDetailActivity.class);
                            intent.putExtra("shopid",item.shopId);
                            Log.v("elritro-log-app","商铺ID:"+item.shopId);
                            mContext.startActivity(intent);
                        }
                    });
                } else {
                    tv_dian.setText("");
                    // Clearing the listener stops a recycled row from opening the shop of an
                    // earlier item.
                    layout_dian.setOnClickListener(null);
                }

            }else if (type == 2){
                // Types 2, 3 and 4 show the default product image while loading and on failure.
                // Type 1 uses a white background instead.
                Glide.with(mContext)
                        .load(item.picUrl)
                        .placeholder(R.mipmap.img_default_product)
                        .error(R.mipmap.img_default_product)
                        .into(ivGoodsImg);
                tvGoodTime.setVisibility(View.GONE);
                tvGoodStatus.setVisibility(View.GONE);
                toSetGoodStatus(item.goodStatus, tvGoodStatus,ivTag);
                LabelsView labels = helper.getView(R.id.labels);
                if (!TextUtils.isEmpty(item.keywords)) {
                    labels.setVisibility(View.VISIBLE);
                    List<String> stringList = new ArrayList<>();
                    String[] split = item.keywords.split(",");
                    for (int i = 0; i < split.length; i++) {
                        stringList.add(split[i]);
                    }
                    labels.setLabels(stringList);
                } else {
                    labels.setVisibility(View.GONE);
                }

            }else if (type== 3){
                // A null or empty issuerNum hides the limit. Otherwise a value of "100" shows
                // 限量100份.
                if (StringUtils.isEmpty(item.issuerNum)){
                    tvLimit.setVisibility(View.GONE);
                }else {
                    tvLimit.setVisibility(View.VISIBLE);
                    tvLimit.setText("限量"+item.issuerNum+"份");
                }
                tvLikend.setText(item.issuerChain);
                tvSource.setText(item.issuer);
                tvTime.setText(item.issuerTime);
                // Type 3 is the only style that shows the status label. The sale-time view is
                // hidden again below unless the item is not yet on sale.
                tvGoodTime.setVisibility(View.VISIBLE);
                tvGoodStatus.setVisibility(View.VISIBLE);

                Glide.with(mContext)
                        .load(item.picUrl)
                        .placeholder(R.mipmap.img_default_product)
                        .error(R.mipmap.img_default_product)
                        .into(ivGoodsImg);
                // 作为背景
                ImageView ivcard = helper.getView(R.id.ivcard);
                // The same picture is loaded a second time through BlurTransformation into the
                // card view behind the row.
                Glide.with(mContext)
                        .load(item.picUrl)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(mContext,15, 3)))//模糊
                        .placeholder(R.mipmap.img_default_product)
                        .error(R.mipmap.img_default_product)
                        .into(ivcard);
                // 开售状态
                toSetGoodStatus(item.goodStatus,tvGoodStatus,ivTag);
                // 开售时间
                if (item.goodStatus==3){
                    // Status 3 (not yet on sale) shows purchaseTime followed by 开始抢购.
                    tvGoodTime.setVisibility(View.VISIBLE);
                    tvGoodTime.setText(item.purchaseTime+"开始抢购");
                }else {
                    tvGoodTime.setVisibility(View.GONE);
                }
            }else if (type == 4){
                Glide.with(mContext)
                        .load(item.picUrl)
                        .placeholder(R.mipmap.img_default_product)
                        .error(R.mipmap.img_default_product)
                        .into(ivGoodsImg);
                tvGoodTime.setVisibility(View.GONE);
                tvGoodStatus.setVisibility(View.GONE);
                toSetGoodStatus(item.goodStatus, tvGoodStatus,ivTag);
                LabelsView labels = helper.getView(R.id.labels);
                if (!TextUtils.isEmpty(item.keywords)) {
                    labels.setVisibility(View.VISIBLE);
                    List<String> stringList = new ArrayList<>();
                    String[] split = item.keywords.split(",");
                    for (int i = 0; i < split.length; i++) {
                        stringList.add(split[i]);
                    }
                    labels.setLabels(stringList);
                } else {
                    labels.setVisibility(View.GONE);
                }
            }

        }
        if (!TextUtils.isEmpty(item.name)) {
            // Type 4 shows the name as is, while other types prefix it with five tab characters.
            // An empty name becomes a single space.
            if (type == 4){
                tvGoodsName.setText(""+item.name);
            }else {
                tvGoodsName.setText("\t\t\t\t\t"+item.name);
            }
        } else {
            tvGoodsName.setText(" ");
        }
        // Set in both cases so a recycled row does not keep the hot badge of an earlier item.
        if (item.isHot) {
            ivHot.setImageResource(R.mipmap.icon_sell_hot);
        } else {
            ivHot.setImageDrawable(null);
        }
        // tvAmount2 is set before tvAmount inside one try. If the division by MainActivity.rate
        // throws, tvAmount is not updated either and keeps its earlier text, and the exception is
        // swallowed.
        if (!TextUtils.isEmpty(item.retailPrice)) {
            try {
                tvAmount2.setText(String.format("≈%s", NumberUtils.div(item.retailPrice, String.valueOf(MainActivity.rate), 2).toString()));
                tvAmount.setText(String.format("%s", NumberUtils.doubleFormatSave2(item.retailPrice)));
            } catch (Exception e) {
            }
        }

    }

    /**
     * Maps sale status 1, 2 or 3 to a label and a tag icon. Any other value leaves both unchanged,
     * so a recycled row keeps the previous status. A null image skips only the icon; the label is
     * still written.
     */
    private void toSetGoodStatus(int goodStatus, TextView tvGoodStatus,ImageView image) {
        switch (goodStatus) {
            case 1://可购买
                tvGoodStatus.setText("购买");
                break;
            case 2://售罄
                tvGoodStatus.setText("售罄");
                break;
            case 3://未开售
                tvGoodStatus.setText("预售");
                break;
        }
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
