/*
 * Looks up each view that OrderConfirmActivity marks with @BindView and stores it in the matching
 * field. unbind later sets those fields back to null, and it can be called only once.
 */
package com.elritro.ui.mall.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.ui.mall.view.OrderConfirmAddressView;
import com.elritro.ui.mall.view.OrderConfirmGoodsView;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private OrderConfirmActivity target;

  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Uses the window's decor view as the root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type; the
    // quoted field name goes into that error message.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.tvGoodTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_num, "field 'tvGoodTotalNum'", TextView.class);
    target.tvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_goods_amount, "field 'tvGoodsAmount'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_num_total, "field 'tvNumTotal'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTotalUSDTAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_usdt_amount, "field 'tvTotalUSDTAmount'", TextView.class);
    target.tvKd = Utils.findRequiredViewAsType(source, R.id.tv_kuaidi, "field 'tvKd'", TextView.class);
    target.mTvRules = Utils.findRequiredViewAsType(source, R.id.tv_rules, "field 'mTvRules'", TextView.class);
    target.mLayoutPost = Utils.findRequiredViewAsType(source, R.id.layout_post, "field 'mLayoutPost'", RelativeLayout.class);
    target.confirmAddressView = Utils.findRequiredViewAsType(source, R.id.view_order_confirm_address, "field 'confirmAddressView'", OrderConfirmAddressView.class);
    target.confirmGoodsView = Utils.findRequiredViewAsType(source, R.id.view_order_confirm_goods, "field 'confirmGoodsView'", OrderConfirmGoodsView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // target is cleared before the fields, so a second call fails here instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the activity from holding its views after unbinding.
    target.llTitle = null;
    target.tvGoodTotalNum = null;
    target.tvGoodsAmount = null;
    target.tvCoupon = null;
    target.tvNumTotal = null;
    target.tvAmount = null;
    target.tvTotalUSDTAmount = null;
    target.tvKd = null;
    target.mTvRules = null;
    target.mLayoutPost = null;
    target.confirmAddressView = null;
    target.confirmGoodsView = null;
  }
}
