/*
 * Generated ButterKnife binding that ButterKnife.bind(this) creates for
 * OrderConfirmGoodsContainer. The constructor fills the container's five public fields from views
 * in its inflated layout. No click handlers are bound here, because the expand toggle's listener
 * is set in the container's own initView. unbind nulls the fields and may run only once.
 */
package com.elritro.ui.mall.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.widget.ChildRecyclerview;

public class OrderConfirmGoodsContainer_ViewBinding implements Unbinder {
  private OrderConfirmGoodsContainer target;

  public OrderConfirmGoodsContainer_ViewBinding(OrderConfirmGoodsContainer target) {
    // The container itself is the root in which the ids are looked up.
    this(target, target);
  }

  public OrderConfirmGoodsContainer_ViewBinding(OrderConfirmGoodsContainer target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted string names the field in the error.
    target.giftContainer = Utils.findRequiredViewAsType(source, R.id.ll_free_gift_container, "field 'giftContainer'", LinearLayout.class);
    target.recommendContainer = Utils.findRequiredViewAsType(source, R.id.ll_recommend_container, "field 'recommendContainer'", LinearLayout.class);
    target.rvFreeGiftGoods = Utils.findRequiredViewAsType(source, R.id.rv_free_gift_goods, "field 'rvFreeGiftGoods'", ChildRecyclerview.class);
    target.rvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGoods'", ChildRecyclerview.class);
    target.tvRecommendExpand = Utils.findRequiredViewAsType(source, R.id.tv_recommend_expand, "field 'tvRecommendExpand'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmGoodsContainer target = this.target;
    // A second call throws, so the owner must call unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any container method that touches these fields would throw NullPointerException.
    target.giftContainer = null;
    target.recommendContainer = null;
    target.rvFreeGiftGoods = null;
    target.rvRecommendGoods = null;
    target.tvRecommendExpand = null;
  }
}
