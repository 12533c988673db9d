/*
 * Connects ComposeListActivity to its layout. It finds the RecyclerView and the tv_compose_finish
 * view under the given root, and sends debounced clicks on tv_compose_finish to onViewClicked
 * between instrumentation enter and exit calls. unbind nulls the list field and removes the
 * listener. A second unbind throws IllegalStateException because target has already been cleared.
 */
package com.elritro.ui.compound;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ComposeListActivity_ViewBinding implements Unbinder {
  private ComposeListActivity target;

  private View tvComposeFinishView;

  /**
   * Uses the window's decor view, so the content view must be set first. A missing required id
   * throws, naming the field or method.
   */
  public ComposeListActivity_ViewBinding(ComposeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComposeListActivity_ViewBinding(final ComposeListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_compose_finish, "method 'onViewClicked'");
    tvComposeFinishView = view;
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
    ComposeListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    tvComposeFinishView.setOnClickListener(null);
    tvComposeFinishView = null;
  }
}
