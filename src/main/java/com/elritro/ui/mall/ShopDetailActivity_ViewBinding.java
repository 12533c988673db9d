/*
 * Connects a ShopDetailActivity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields, and routes clicks on five views to the activity's single
 * onViewClicked handler. Views that carry a listener are also kept in this object's own fields, so
 * unbind can later null every activity field and detach every listener. unbind is meant to be
 * called once, after which this object holds no references.
 */
package com.elritro.ui.mall;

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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  private ShopDetailActivity target;

  /**
   * Raw views holding click listeners; ll_new, ll_sales_num and ll_share have no field on the
   * activity, so these are the only references unbind can use to detach them.
   */
  private View tvFollowView;

  private View llScreenView;

  private View llNewView;

  private View llSalesNumView;

  private View llShareView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the activity's content view must already be set or the required lookups fail.
   */
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is absent or the view has another type; the
    // quoted text names the field or method in that error.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.layout03 = Utils.findRequiredViewAsType(source, R.id.layout03, "field 'layout03'", RelativeLayout.class);
    target.layout04 = Utils.findRequiredViewAsType(source, R.id.layout04, "field 'layout04'", LinearLayout.class);
    target.iv_head2 = Utils.findRequiredViewAsType(source, R.id.iv_head2, "field 'iv_head2'", ImageView.class);
    target.tv_shopName = Utils.findRequiredViewAsType(source, R.id.tv_shopName, "field 'tv_shopName'", TextView.class);
    // Found as a plain View and then cast, so the same reference can be stored for listener
    // removal as well as assigned to the typed field.
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tv_follow' and method 'onViewClicked'");
    target.tv_follow = Utils.castView(view, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    tvFollowView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap on follow calls
    // onViewClicked once; the handler tells the sources apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The NetworkBench calls bracket the activity's handler, entering before it runs and
        // exiting after it returns.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.ll_activityRewardTypeText = Utils.findRequiredViewAsType(source, R.id.ll_activityRewardTypeText, "field 'll_activityRewardTypeText'", LinearLayout.class);
    target.tv_activityRewardTypeText = Utils.findRequiredViewAsType(source, R.id.tv_activityRewardTypeText, "field 'tv_activityRewardTypeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen, "field 'll_screen' and method 'onViewClicked'");
    target.ll_screen = Utils.castView(view, R.id.ll_screen, "field 'll_screen'", LinearLayout.class);
    llScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tv_new = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tv_new'", TextView.class);
    target.view_new = Utils.findRequiredView(source, R.id.view_new, "field 'view_new'");
    target.tv_sales_num = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field 'tv_sales_num'", TextView.class);
    target.view_sales_num = Utils.findRequiredView(source, R.id.view_sales_num, "field 'view_sales_num'");
    // Bound only for its click; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_new, "method 'onViewClicked'");
    llNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sales_num, "method 'onViewClicked'");
    llSalesNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    llShareView = view;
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
    ShopDetailActivity target = this.target;
    // A second unbind fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding is marked spent even as the resets proceed.
    this.target = null;

    target.rlTitle = null;
    target.llContainer = null;
    target.mRecyclerView = null;
    target.layout03 = null;
    target.layout04 = null;
    target.iv_head2 = null;
    target.tv_shopName = null;
    target.tv_follow = null;
    target.ll_activityRewardTypeText = null;
    target.tv_activityRewardTypeText = null;
    target.ll_screen = null;
    target.tv_new = null;
    target.view_new = null;
    target.tv_sales_num = null;
    target.view_sales_num = null;

    // Each anonymous listener captures the activity, so detaching them stops the views from
    // keeping the activity reachable after unbind.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    llNewView.setOnClickListener(null);
    llNewView = null;
    llSalesNumView.setOnClickListener(null);
    llSalesNumView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
