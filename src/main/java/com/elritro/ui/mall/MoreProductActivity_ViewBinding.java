/*
 * Binds MoreProductActivity's title layout and recycler view, and sends back-button clicks to
 * onViewClicked wrapped in NBSActionInstrumentation enter and exit calls. unbind clears both
 * fields and the listener, and throws if called a second time.
 */
package com.elritro.ui.mall;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MoreProductActivity_ViewBinding implements Unbinder {
  private MoreProductActivity target;

  private View ibBackView;

  @UiThread
  public MoreProductActivity_ViewBinding(MoreProductActivity target) {
    // Without an explicit root, lookups run over the activity window's decor view, so the
    // activity's content must already be in place when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreProductActivity_ViewBinding(MoreProductActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onViewClicked'");
    ibBackView = view;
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
    MoreProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.mRecyclerView = null;

    // The back listener is detached so the view no longer references the activity through it.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
