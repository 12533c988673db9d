/*
 * Connects OrderDetailGoodsView's public view fields to views in its inflated layout and clears
 * them on unbind. Every lookup is required, so a layout lacking one of these ids fails as soon as
 * the view is bound.
 */
package com.elritro.ui.mall.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.RoundImageView;

public class OrderDetailGoodsView_ViewBinding implements Unbinder {
  private OrderDetailGoodsView target;

  public OrderDetailGoodsView_ViewBinding(OrderDetailGoodsView target) {
    // The view itself is both the target and the root for the lookups.
    this(target, target);
  }

  public OrderDetailGoodsView_ViewBinding(OrderDetailGoodsView target, View source) {
    this.target = target;

    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", RoundImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_retail_price, "field 'tvGoodsRetailPrice'", TextView.class);
    target.ivOrderDetailHash = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_hash, "field 'ivOrderDetailHash'", ImageView.class);
    // The divider field is a plain View, so it is looked up without a type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    OrderDetailGoodsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call throw IllegalStateException.
    this.target = null;

    target.ivGoodsPic = null;
    target.tvGoodsTitle = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.tvGoodsRetailPrice = null;
    target.ivOrderDetailHash = null;
    target.viewLine = null;
  }
}
