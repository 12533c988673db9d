/*
 * Generated ButterKnife binding that ButterKnife.bind(this) creates for OrderConfirmGoodsView. The
 * constructor assigns the view's six public fields from views in its inflated product-row layout.
 * unbind nulls them again and may run only once. No click handlers are wired here, because the
 * check and picture listeners are set in the view's own code.
 */
package com.elritro.ui.mall.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.RoundImageView;

public class OrderConfirmGoodsView_ViewBinding implements Unbinder {
  private OrderConfirmGoodsView target;

  public OrderConfirmGoodsView_ViewBinding(OrderConfirmGoodsView target) {
    // The product view itself is the root in which the ids are looked up.
    this(target, target);
  }

  public OrderConfirmGoodsView_ViewBinding(OrderConfirmGoodsView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the layout must
    // contain all six ids.
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", RoundImageView.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tv_goods_title, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsRetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_retail_price, "field 'tvGoodsRetailPrice'", TextView.class);
    target.ckbGoodsCheck = Utils.findRequiredViewAsType(source, R.id.ckb_goods_check, "field 'ckbGoodsCheck'", CheckBox.class);
  }

  @Override
  public void unbind() {
    OrderConfirmGoodsView target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setData or the check methods would throw NullPointerException on these fields.
    target.ivGoodsPic = null;
    target.tvGoodsTitle = null;
    target.tvGoodsNum = null;
    target.tvGoodsPrice = null;
    target.tvGoodsRetailPrice = null;
    target.ckbGoodsCheck = null;
  }
}
