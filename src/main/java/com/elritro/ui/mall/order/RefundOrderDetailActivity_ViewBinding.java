/*
 * Binds the views of RefundOrderDetailActivity's layout into its fields and hooks three clickable
 * views, tv_refund_bef, tv_refund and rl_add_pic, to the activity's onViewClicked. The constructor
 * looks up each view by resource id under a root view and writes it straight into the activity's
 * fields. unbind reverses this: it nulls those fields, detaches the three listeners and marks the
 * binding as cleared. A binding can be unbound only once.
 */
package com.elritro.ui.mall.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.RoundImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RefundOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, where a null value means the bindings have
   * already been cleared.
   */
  private RefundOrderDetailActivity target;

  /**
   * Keeps the uncast clickable view, as do the two fields below, so unbind can remove its listener
   * after the activity's own field has been nulled.
   */
  private View view7f0908d9;

  private View view7f0908d8;

  private View view7f0905b9;

  public RefundOrderDetailActivity_ViewBinding(RefundOrderDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public RefundOrderDetailActivity_ViewBinding(RefundOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted field description, if the
    // id is missing under the root or the view is not of the requested class.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountUsdt = Utils.findRequiredViewAsType(source, R.id.tv_amount_usdt, "field 'tvAmountUsdt'", TextView.class);
    target.tvOrderAmountUsdt = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_usdt, "field 'tvOrderAmountUsdt'", TextView.class);
    // The field tvOrderAmount is filled from the id tv_order_amount_usdt2, not from an id matching
    // its own name.
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_usdt2, "field 'tvOrderAmount'", TextView.class);
    // The view is found first and cast afterwards because the same instance also gets the click
    // listener and is kept in view7f0908d9 for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_refund_bef, "field 'tv_refund_bef' and method 'onViewClicked'");
    target.tv_refund_bef = Utils.castView(view, R.id.tv_refund_bef, "field 'tv_refund_bef'", TextView.class);
    view7f0908d9 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // and the instrumentation enter and exit calls wrap the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // All three listeners call the same onViewClicked with the clicked view, so the activity
        // tells the sources apart by the view it receives.
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView_pic = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView_pic'", RecyclerView.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
    target.mLayoutShipping = Utils.findRequiredViewAsType(source, R.id.layout_shipping, "field 'mLayoutShipping'", RelativeLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvPayUnit = Utils.findRequiredViewAsType(source, R.id.tv_pay_unit, "field 'tvPayUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tv_refund' and method 'onViewClicked'");
    target.tv_refund = Utils.castView(view, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    view7f0908d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.et_info = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'et_info'", EditText.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_pic, "field 'rl_add_pic' and method 'onViewClicked'");
    target.rl_add_pic = Utils.castView(view, R.id.rl_add_pic, "field 'rl_add_pic'", RelativeLayout.class);
    view7f0905b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    RefundOrderDetailActivity target = this.target;
    // Reads the target into a local and clears the field first, so a second call throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.ivOrder = null;
    target.tvTitle = null;
    target.tvGoodsNum = null;
    target.tvAmount = null;
    target.tvAmountUsdt = null;
    target.tvOrderAmountUsdt = null;
    target.tvOrderAmount = null;
    target.tv_refund_bef = null;
    target.mTvTitle = null;
    target.mRecyclerView_pic = null;
    target.mImgType = null;
    target.mLayoutShipping = null;
    target.tvUnit = null;
    target.tvPayUnit = null;
    target.tv_refund = null;
    target.et_info = null;
    target.tv1 = null;
    target.tv2 = null;
    target.rl_add_pic = null;

    // Detaching the listeners drops the anonymous listeners, which still hold the activity through
    // target, from the views.
    view7f0908d9.setOnClickListener(null);
    view7f0908d9 = null;
    view7f0908d8.setOnClickListener(null);
    view7f0908d8 = null;
    view7f0905b9.setOnClickListener(null);
    view7f0905b9 = null;
  }
}
