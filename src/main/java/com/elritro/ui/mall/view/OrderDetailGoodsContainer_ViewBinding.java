/*
 * Connects OrderDetailGoodsContainer's public view fields to views in its inflated layout, and
 * clears them again on unbind. The constructor looks each one up by id under the source view and
 * checks its type, so a missing or mistyped view fails at bind time instead of later.
 */
package com.elritro.ui.mall.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.widget.ChildRecyclerview;

public class OrderDetailGoodsContainer_ViewBinding implements Unbinder {
  private OrderDetailGoodsContainer target;

  public OrderDetailGoodsContainer_ViewBinding(OrderDetailGoodsContainer target) {
    // Uses the container itself as the root for the lookups.
    this(target, target);
  }

  public OrderDetailGoodsContainer_ViewBinding(OrderDetailGoodsContainer target, View source) {
    this.target = target;

    target.giftContainer = Utils.findRequiredViewAsType(source, R.id.ll_free_gift_container, "field 'giftContainer'", LinearLayout.class);
    target.rvFreeGiftGoods = Utils.findRequiredViewAsType(source, R.id.rv_free_gift_goods, "field 'rvFreeGiftGoods'", ChildRecyclerview.class);
    target.rvOrderGoods = Utils.findRequiredViewAsType(source, R.id.rv_order_goods_list, "field 'rvOrderGoods'", ChildRecyclerview.class);
    target.ivOrderDetailExpand = Utils.findRequiredViewAsType(source, R.id.iv_order_detail_expand, "field 'ivOrderDetailExpand'", ImageView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailGoodsContainer target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftContainer = null;
    target.rvFreeGiftGoods = null;
    target.rvOrderGoods = null;
    target.ivOrderDetailExpand = null;
    target.tvOrderStatus = null;
  }
}
