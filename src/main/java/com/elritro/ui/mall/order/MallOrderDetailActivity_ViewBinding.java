/*
 * Connects MallOrderDetailActivity to its layout: each required view is found by id, cast to its
 * declared type and stored in the matching field of the activity. Three views get debouncing click
 * listeners: the cancel button, the commit button and the order-number copy icon. All three call
 * the activity's single onViewClicked and pass it the clicked view. The constructor needs the
 * layout already inflated, since every lookup is required. unbind clears every field and listener
 * it set and can run only once.
 */
package com.elritro.ui.mall.order;

import android.view.View;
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
import com.elritro.ui.mall.view.OrderDetailGoodsContainer;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MallOrderDetailActivity_ViewBinding implements Unbinder {
  private MallOrderDetailActivity target;

  /**
   * These references to the three clickable views are used only by unbind, to detach their
   * listeners.
   */
  private View tvCancelOrderView;

  private View tvCommitOrderView;

  private View ivOrderCopyNumView;

  public MallOrderDetailActivity_ViewBinding(MallOrderDetailActivity target) {
    // Looks views up from the activity window's decor view, so the activity's content must already
    // be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public MallOrderDetailActivity_ViewBinding(final MallOrderDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException naming the field if the id is
    // absent or the view has another type. So a layout change that drops or retypes any of these
    // views fails here at bind time, not later with a null field.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.iv_order, "field 'ivOrder'", RoundImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_title, "field 'tvTitle'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvAmountUsdt = Utils.findRequiredViewAsType(source, R.id.tv_amount_usdt, "field 'tvAmountUsdt'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvOrderAmountUsdt = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_usdt, "field 'tvOrderAmountUsdt'", TextView.class);
    // The field tvOrderAmount is bound to the view whose id is tv_order_amount_usdt2, not to an id
    // matching its own name.
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_usdt2, "field 'tvOrderAmount'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.mLlTaocan = Utils.findRequiredViewAsType(source, R.id.ll_taocan, "field 'mLlTaocan'", LinearLayout.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    View view;
    // Views that are both fields and click sources are found once with findRequiredView and then
    // cast with castView, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'mTvCancelOrder' and method 'onViewClicked'");
    target.mTvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'mTvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    // DebouncingOnClickListener drops further clicks on every debounced view until the main thread
    // runs its next posted task, so a fast double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The NBSActionInstrumentation enter and exit calls bracket the handler. Exit is not in a
        // finally block, so it is skipped if onViewClicked throws.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The commit button shares the cancel button's handler, so onViewClicked has only the passed
    // view to tell the sources apart.
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'mTvCommitOrder' and method 'onViewClicked'");
    target.mTvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'mTvCommitOrder'", TextView.class);
    tvCommitOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tv_Logistics1 = Utils.findRequiredViewAsType(source, R.id.tv_Logistics1, "field 'tv_Logistics1'", TextView.class);
    target.tv_Logistics2 = Utils.findRequiredViewAsType(source, R.id.tv_Logistics2, "field 'tv_Logistics2'", TextView.class);
    target.btnCopy = Utils.findRequiredViewAsType(source, R.id.btnCopy, "field 'btnCopy'", TextView.class);
    // mTvTitle is bound to tv_title while tvTitle above is bound to tv_order_title; the two names
    // refer to different views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLayoutShopDetail = Utils.findRequiredViewAsType(source, R.id.layout_shop_detail, "field 'mLayoutShopDetail'", LinearLayout.class);
    target.mLayoutPayTime = Utils.findRequiredViewAsType(source, R.id.layout_pay_time, "field 'mLayoutPayTime'", RelativeLayout.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
    target.mTvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.tv_Delivery_Method, "field 'mTvDeliveryMethod'", TextView.class);
    target.mLayoutPostType = Utils.findRequiredViewAsType(source, R.id.layout_post_type, "field 'mLayoutPostType'", RelativeLayout.class);
    target.mLayoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'mLayoutDiscount'", RelativeLayout.class);
    target.mLayoutLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.layout_logistics_info, "field 'mLayoutLogisticsInfo'", LinearLayout.class);
    target.mLayoutCouponInfo = Utils.findRequiredViewAsType(source, R.id.layout_coupon_info, "field 'mLayoutCouponInfo'", LinearLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    target.ivBarCode = Utils.findRequiredViewAsType(source, R.id.ivBarCode, "field 'ivBarCode'", ImageView.class);
    target.mTvCodeTime = Utils.findRequiredViewAsType(source, R.id.tv_code_time, "field 'mTvCodeTime'", TextView.class);
    target.mTvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'mTvVerifyCode'", TextView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_order_count_down, "field 'mTvCountDown'", TextView.class);
    target.mTvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'mTvShipping'", TextView.class);
    target.mLayoutShipping = Utils.findRequiredViewAsType(source, R.id.layout_shipping, "field 'mLayoutShipping'", RelativeLayout.class);
    target.layout_address = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'layout_address'", RelativeLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvPayUnit = Utils.findRequiredViewAsType(source, R.id.tv_pay_unit, "field 'tvPayUnit'", TextView.class);
    target.tv_post_tile = Utils.findRequiredViewAsType(source, R.id.tv_post_tile, "field 'tv_post_tile'", TextView.class);
    target.tv_address_desc = Utils.findRequiredViewAsType(source, R.id.tv_address_desc, "field 'tv_address_desc'", TextView.class);
    target.tv_refund = Utils.findRequiredViewAsType(source, R.id.tv_refund, "field 'tv_refund'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // The lookup expects the custom OrderDetailGoodsContainer type and fails if the layout
    // declares that id with any other view class.
    target.orderDetailGoodsContainer = Utils.findRequiredViewAsType(source, R.id.order_detail_goods_container, "field 'orderDetailGoodsContainer'", OrderDetailGoodsContainer.class);
    // The copy icon is bound for clicks only; no activity field receives it, so ivOrderCopyNumView
    // is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_order_copy_num, "method 'onViewClicked'");
    ivOrderCopyNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    MallOrderDetailActivity target = this.target;
    // target is nulled before anything else, so a second unbind fails immediately with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree; activity code that
    // reads these fields after unbind gets null.
    target.llTitle = null;
    target.ivOrder = null;
    target.tvTitle = null;
    target.tvGoodsNum = null;
    target.tvAmount = null;
    target.tvAmountUsdt = null;
    target.tvOrderNum = null;
    target.tvCreateTime = null;
    target.tvPayTime = null;
    target.tvOrderAmountUsdt = null;
    target.tvOrderAmount = null;
    target.tvCouponPrice = null;
    target.tvContact = null;
    target.tvTel = null;
    target.tvAddress = null;
    target.mLlTaocan = null;
    target.mLayout = null;
    target.mTvCancelOrder = null;
    target.mTvCommitOrder = null;
    target.tv_Logistics1 = null;
    target.tv_Logistics2 = null;
    target.btnCopy = null;
    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mLayoutShopDetail = null;
    target.mLayoutPayTime = null;
    target.mImgType = null;
    target.mTvDeliveryMethod = null;
    target.mLayoutPostType = null;
    target.mLayoutDiscount = null;
    target.mLayoutLogisticsInfo = null;
    target.mLayoutCouponInfo = null;
    target.ivCode = null;
    target.ivBarCode = null;
    target.mTvCodeTime = null;
    target.mTvVerifyCode = null;
    target.mTvCountDown = null;
    target.mTvShipping = null;
    target.mLayoutShipping = null;
    target.layout_address = null;
    target.tvUnit = null;
    target.tvPayUnit = null;
    target.tv_post_tile = null;
    target.tv_address_desc = null;
    target.tv_refund = null;
    target.tv1 = null;
    target.tv2 = null;
    target.orderDetailGoodsContainer = null;

    // Listeners are detached from the saved views so the anonymous listeners, which capture
    // target, no longer link the views back to the activity.
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvCommitOrderView.setOnClickListener(null);
    tvCommitOrderView = null;
    ivOrderCopyNumView.setOnClickListener(null);
    ivOrderCopyNumView = null;
  }
}
