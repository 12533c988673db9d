/*
 * Binds the location activity's views and sends clicks on the located-city label and the back
 * button to onViewClicked. unbind clears the fields and detaches both listeners. The one-argument
 * constructor binds against the window's decor view; the two-argument one binds against any given
 * root view.
 */
package com.elritro.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.index.suspension.IndexBar;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MallLocationActivity_ViewBinding implements Unbinder {
  private MallLocationActivity target;

  /**
   * Kept so that unbind can remove the listener from this view.
   */
  private View tvLocationView;

  private View tvBackView;

  public MallLocationActivity_ViewBinding(MallLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallLocationActivity_ViewBinding(final MallLocationActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mIndexBar = Utils.findRequiredViewAsType(source, R.id.indexBar, "field 'mIndexBar'", IndexBar.class);
    target.mTvSideBarHint = Utils.findRequiredViewAsType(source, R.id.tvSideBarHint, "field 'mTvSideBarHint'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast; if it is
    // missing, the error message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'mTvLocation' and method 'onViewClicked'");
    target.mTvLocation = Utils.castView(view, R.id.tv_location, "field 'mTvLocation'", TextView.class);
    tvLocationView = view;
    // The debouncing listener ignores clicks that come before its reset runs on the main thread,
    // so a fast double tap calls onViewClicked once. The enter and exit calls wrap each click for
    // instrumentation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mTvPositioning = Utils.findRequiredViewAsType(source, R.id.tv_Positioning, "field 'mTvPositioning'", TextView.class);
    // The back button is only a click target, so no field of the activity holds it.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBackView = view;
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
    MallLocationActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mIndexBar = null;
    target.mTvSideBarHint = null;
    target.mTvLocation = null;
    target.mTvPositioning = null;

    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
