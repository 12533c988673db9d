/*
 * Binds ProductDetailActivity's twelve view fields from a root view, and routes clicks on the buy
 * button, the shop entry and the communicate entry to onViewClicked, each wrapped in
 * NBSActionInstrumentation enter and exit calls. The constructor performs every lookup up front
 * and fails on any missing required id. unbind nulls all twelve fields, detaches the three
 * listeners and may run only once.
 */
package com.elritro.ui.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.sdk.videoplayer.HMVideoView;
import com.elritro.widget.StickyNestedScrollView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  /**
   * Click targets kept for unbind; ll_shop and ll_communicate are not assigned to any activity
   * field, so these are the binding's only references to them.
   */
  private View tvImmediatelyBuyView;
  private View llShopView;
  private View llCommunicateView;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // The decor view of the activity window is the lookup root, so the activity's content must
    // already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.s_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    // iv_back is bound as an ImageView field only; this binding attaches no listener to it.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mStickyNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mStickyNestedScrollView, "field 'mStickyNestedScrollView'", StickyNestedScrollView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    target.hmVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'hmVideoView'", HMVideoView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // tv_immediately_buy is both a field and a click target: the view is looked up once, cast to
    // TextView for the field, and the same reference is stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_immediately_buy, "field 'tv_immediately_buy' and method 'onViewClicked'");
    target.tv_immediately_buy = Utils.castView(view, R.id.tv_immediately_buy, "field 'tv_immediately_buy'", TextView.class);
    tvImmediatelyBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The bottom layout and the tips views are plain fields with no click handling in this
    // binding.
    target.ll_bottom_layout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'll_bottom_layout'", LinearLayout.class);
    target.ll_tips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'll_tips'", LinearLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // The shop and communicate views are looked up only to attach a click handler; all three
    // handlers call the same onViewClicked and pass the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_shop, "method 'onViewClicked'");
    llShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_communicate, "method 'onViewClicked'");
    llCommunicateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onViewClicked(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // target is nulled before the fields are cleared, so a second call fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rl_title = null;
    target.iv_back = null;
    target.tv_title = null;
    target.mStickyNestedScrollView = null;
    target.rl_head = null;
    target.hmVideoView = null;
    target.mRecyclerView = null;
    target.tv_immediately_buy = null;
    target.ll_bottom_layout = null;
    target.ll_tips = null;
    target.tv_tips = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // activity through the anonymous handlers.
    tvImmediatelyBuyView.setOnClickListener(null);
    tvImmediatelyBuyView = null;
    llShopView.setOnClickListener(null);
    llShopView = null;
    llCommunicateView.setOnClickListener(null);
    llCommunicateView = null;
  }
}
