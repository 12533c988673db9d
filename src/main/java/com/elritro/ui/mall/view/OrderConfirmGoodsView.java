/*
 * Shows one product row in the order confirmation lists, with picture, title, quantity, price,
 * struck-through retail price and a selection CheckBox. setData copies an ActivityGoodEntity into
 * the views and keeps it. Every change of the CheckBox, from a tap or from changeCheckStatus or
 * setGoodsCheckStatus, reports that entity and the new state to the OrderConfirmListener, if one
 * is set. Tapping the picture opens a full-size image view with the product's picture URL.
 */
package com.elritro.ui.mall.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.customview.RoundImageView;
import com.elritro.ui.mall.entity.ActivityGoodEntity;
import com.elritro.utils.UIhelper;

import java.util.ArrayList;

/**
 * 确认商品
 */
public class OrderConfirmGoodsView extends FrameLayout {

    @BindView(R.id.iv_goods_pic)
    public RoundImageView ivGoodsPic;

    @BindView(R.id.tv_goods_title)
    public TextView tvGoodsTitle;

    @BindView(R.id.tv_goods_num)
    public TextView tvGoodsNum;

    @BindView(R.id.tv_goods_price)
    public TextView tvGoodsPrice;

    @BindView(R.id.tv_goods_retail_price)
    public TextView tvGoodsRetailPrice;

    @BindView(R.id.ckb_goods_check)
    public CheckBox ckbGoodsCheck;

    /**
     * Null until setData succeeds; a check change before that reports null to the listener.
     */
    private ActivityGoodEntity goodEntity;

    private OrderConfirmGoodsContainer.OrderConfirmListener orderConfirmListener;

    public OrderConfirmGoodsView(Context context) {
        super(context);
        initView();
    }

    public OrderConfirmGoodsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderConfirmGoodsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_confirm_goods_layout, this);
        ButterKnife.bind(this);
        // CompoundButton calls this listener on programmatic setChecked too, whenever the checked
        // state actually changes, not only on taps.
        ckbGoodsCheck.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            if (orderConfirmListener != null) {
                orderConfirmListener.onGoodsCheckChange(goodEntity, isCheck);
            }
        });
    }

    public void setData(ActivityGoodEntity goodEntity) {
        // A null entity leaves the previous product's content and the stored entity unchanged.
        if (goodEntity == null) {
            return;
        }
        this.goodEntity = goodEntity;
        String goodsPicUrl = goodEntity.getGoodsPicUrl();
        if (!TextUtils.isEmpty(goodsPicUrl)) {
            if (goodsPicUrl.startsWith("https")) {
                goodsPicUrl = goodsPicUrl.replace("https", "http");
            }
            Glide.with(this).load(goodsPicUrl).into(ivGoodsPic);
        }
        // The lambda uses the setData parameter, and the enlarged view gets the URL as stored,
        // without the http rewrite.
        ivGoodsPic.setOnClickListener((view) -> {
            if (goodEntity == null) {
                return;
            }
            ArrayList<String> photos = new ArrayList<>();
            photos.add(goodEntity.getGoodsPicUrl());
            UIhelper.showBigImg(getContext(), view, photos);
        });
        tvGoodsTitle.setText(goodEntity.getGoodsName());
        // Quantity is prefixed with "x", so 3 shows as "x3".
        tvGoodsNum.setText("x" + goodEntity.getGoodsNum());
        // The price must be non-null, since toString is called on it directly.
        tvGoodsPrice.setText(goodEntity.getGoodsPrice().toString());
        // A retail price appears only when it is above zero: 0 or null hides the field, and 99
        // shows "￥99" struck through.
        if (goodEntity.getRetailPrice() != null && goodEntity.getRetailPrice().doubleValue() > 0) {
            tvGoodsRetailPrice.setText("￥" + goodEntity.getRetailPrice().toString());
            // ORing the strike-through flag keeps the paint flags already set on the TextView.
            tvGoodsRetailPrice.setPaintFlags(tvGoodsRetailPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            tvGoodsRetailPrice.setVisibility(VISIBLE);
        } else {
            tvGoodsRetailPrice.setVisibility(GONE);
        }

        // A second request into the same ImageView supersedes the earlier one and adds the default
        // product image as placeholder and error fallback.
        if (!TextUtils.isEmpty(goodEntity.getGoodsPicUrl())) {
            String picUrl = goodEntity.getGoodsPicUrl();
            if (picUrl.startsWith("https")) {
                picUrl = picUrl.replace("https", "http");
            }
            Glide.with(this).load(picUrl).placeholder(R.mipmap.img_default_product)
                    .error(R.mipmap.img_default_product).into(ivGoodsPic);
        }
    }

    /**
     * 设置商品选择框的可见性
     */
    public void setGoodsCheckVisibility(int visibility) {
        // Takes a View visibility constant such as VISIBLE or GONE.
        ckbGoodsCheck.setVisibility(visibility);
    }

    /**
     * 改变选择状态
     */
    public void changeCheckStatus() {
        // Changing the state fires the check-change listener, which reports the new state to the
        // OrderConfirmListener.
        ckbGoodsCheck.setChecked(!ckbGoodsCheck.isChecked());
    }

    /**
     * 设置商品选择框的状态
     */
    public void setGoodsCheckStatus(boolean isCheck) {
        ckbGoodsCheck.setChecked(isCheck);
    }

    public void setOrderConfirmListener(OrderConfirmGoodsContainer.OrderConfirmListener orderConfirmListener) {
        this.orderConfirmListener = orderConfirmListener;
    }
}
