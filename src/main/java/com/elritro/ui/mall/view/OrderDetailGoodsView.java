/*
 * Renders a single ordered goods item: picture, title, quantity, price, an optional original price
 * and a divider line. setData fills the views and attaches two tap handlers, one opening the
 * picture enlarged and one opening a dialog with the goods' chain hash. The goods passed in is
 * kept in a field so the picture handler reads it at tap time.
 */
package com.elritro.ui.mall.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.customview.RoundImageView;
import com.elritro.entity.MallOrderDetailEntity;
import com.elritro.ui.dialog.ChainHashDialog;
import com.elritro.ui.mall.order.MallOrderDetailActivity;
import com.elritro.utils.UIhelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

public class OrderDetailGoodsView extends FrameLayout {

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
    @BindView(R.id.iv_order_detail_hash)
    public ImageView ivOrderDetailHash;
    @BindView(R.id.view_line)
    public View viewLine;

    private MallOrderDetailEntity.OrderGoods goodEntity;

    public OrderDetailGoodsView(@NonNull @NotNull Context context) {
        super(context);
        initView();
    }

    public OrderDetailGoodsView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderDetailGoodsView(@NonNull @NotNull Context context, @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Must run in each constructor so the bound fields exist before setData or setLineVisibility
     * touch them.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_detail_goods_layout, this);
        ButterKnife.bind(this);
    }

    public void setData(MallOrderDetailEntity.OrderGoods goods) {
        // Null input leaves the view showing whatever it showed before.
        if (goods == null) return;
        goodEntity = goods;
        String picUrl = goods.picUrl;
        if (!TextUtils.isEmpty(picUrl)) {
            if (picUrl.startsWith("https")) {
                picUrl = picUrl.replace("https", "http");
            }
            Glide.with(this).load(picUrl).into(ivGoodsPic);
        }
        // Hands the enlarged-image helper a one-item list holding the stored goods' picUrl as
        // received.
        ivGoodsPic.setOnClickListener(v -> {
            if (goodEntity == null) return;
            ArrayList<String> imglist = new ArrayList<>();
            imglist.add(goodEntity.picUrl);
            UIhelper.showBigImg(getContext(), v, imglist);
        });
        tvGoodsTitle.setText(goods.goodsName);
        // Quantity is shown with an x prefix, so a number of 3 reads x3.
        tvGoodsNum.setText("x" + goods.number);
        tvGoodsPrice.setText(goods.price);
        // A null or empty retail price hides the original-price line; otherwise the line gets a
        // label prefix and is shown.
        if(TextUtils.isEmpty(goods.retailPrice)) {
            tvGoodsRetailPrice.setVisibility(GONE);
        } else {
            tvGoodsRetailPrice.setText("原价：" + goods.retailPrice);
            tvGoodsRetailPrice.setVisibility(VISIBLE);
        }

        if (!TextUtils.isEmpty(goods.picUrl)) {
            String imgUrl = goods.picUrl;
            if (!TextUtils.isEmpty(imgUrl) && imgUrl.startsWith("https")) {
                imgUrl = imgUrl.replace("https", "http");
            }
            Glide.with(this).load(imgUrl).placeholder(R.mipmap.img_default_product).error(R.mipmap.img_default_product).into(ivGoodsPic);
        }

        // The cast requires this view to sit inside a MallOrderDetailActivity; in any other
        // context a tap throws ClassCastException.
        ivOrderDetailHash.setOnClickListener(v -> {
            ChainHashDialog.getInstance(getContext(), goods.chainHash)
                    .show(((MallOrderDetailActivity) getContext()).getSupportFragmentManager(), "ChainHashDialog");
        });
    }

    /**
     * Takes a View visibility constant such as VISIBLE or GONE, despite the parameter name.
     */
    public void setLineVisibility(int isVisible) {
        viewLine.setVisibility(isVisible);
    }
}
