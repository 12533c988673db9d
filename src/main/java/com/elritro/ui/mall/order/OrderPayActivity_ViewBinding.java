/*
 * Connects each view field of OrderPayActivity to its view by id, and clears the fields again. The
 * one-argument constructor uses the window's decor view as the root, while the two-argument one
 * searches a given root. Each lookup goes through Utils.findRequiredViewAsType, which fails with
 * an error naming the field when a view is missing or has the wrong type. unbind nulls every field
 * and may run only once per binding.
 */
package com.elritro.ui.mall.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.RoundImageView;

public class OrderPayActivity_ViewBinding implements Unbinder {
  private OrderPayActivity target;

  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Binding this way requires the activity's content view to be set already, otherwise the
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPayActivity_ViewBinding(OrderPayActivity target, View source) {
    this.target = target;

    // Fields are assigned one by one, so the first missing id stops binding with the fields before
    // it already set.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvTitle'", TextView.class);
    target.tvGoodNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodNum'", TextView.class);
    target.tvAmountUsdt = Utils.findRequiredViewAsType(source, R.id.tv_amount_usdt, "field 'tvAmountUsdt'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvOrderAmountUsdt = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_usdt, "field 'tvOrderAmountUsdt'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.btnWxPay = Utils.findRequiredViewAsType(source, R.id.btnWxPay, "field 'btnWxPay'", RelativeLayout.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderPayActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means the binder no longer holds the activity, even though the
    // field nulling below still uses the local copy.
    this.target = null;

    target.llTitle = null;
    target.ivOrder = null;
    target.tvTitle = null;
    target.tvGoodNum = null;
    target.tvAmountUsdt = null;
    target.tvAmount = null;
    target.tvOrderAmountUsdt = null;
    target.tvOrderAmount = null;
    target.mTvTitle = null;
    target.mImgType = null;
    target.mTvShopName = null;
    target.tvPriceUnit = null;
    target.tvUnit = null;
    target.btnWxPay = null;
    target.tvSubmit = null;
    target.tv1 = null;
    target.tv2 = null;
  }
}
