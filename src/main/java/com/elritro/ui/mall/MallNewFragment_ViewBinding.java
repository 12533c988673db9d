/*
 * Binds MallNewFragment's title bar, refresh layout and recycler view from the given root view,
 * and routes clicks on the order and warehouse views to the fragment's onClick. Every lookup
 * happens in the constructor and fails if a required id is missing from the layout. unbind undoes
 * the binding and may run only once.
 */
package com.elritro.ui.mall;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.widget.ParentRecyclerView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MallNewFragment_ViewBinding implements Unbinder {
  private MallNewFragment target;

  /**
   * Kept so unbind can detach the click listeners after the fragment fields are cleared.
   */
  private View llOrderView;
  private View llWarehouseView;

  @UiThread
  public MallNewFragment_ViewBinding(MallNewFragment target, View source) {
    this.target = target;

    View view;
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.s_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ParentRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
    llOrderView = view;
    // Each debounced listener wraps the fragment's onClick between NBSActionInstrumentation enter
    // and exit calls, so the click is reported around the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_warehouse, "method 'onClick'");
    llWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallNewFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.smartRefreshLayout = null;
    target.mRecyclerView = null;

    // Removing the listeners drops the anonymous handlers, which hold target, from the views.
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llWarehouseView.setOnClickListener(null);
    llWarehouseView = null;
  }
}
