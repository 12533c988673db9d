/*
 * Binds SelectCouponActivity to its layout: the title text and recycler view go into the
 * activity's fields, and the confirm button gets a click listener that forwards to onViewClicked.
 * That button's view is stored here only so unbind can detach the listener. unbind then clears the
 * activity's fields and may be called only once.
 */
package com.elritro.ui.blind_box;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SelectCouponActivity_ViewBinding implements Unbinder {
  private SelectCouponActivity target;

  private View view2131298344;

  public SelectCouponActivity_ViewBinding(SelectCouponActivity target) {
    // Uses the window's decor view, which requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCouponActivity_ViewBinding(final SelectCouponActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The button is not assigned to any field on the activity; it is located solely to receive
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    view2131298344 = view;
    // Debounced, so a rapid second tap is ignored until the main thread has handled the first; the
    // handler runs between the instrumentation enter and exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SelectCouponActivity target = this.target;
    // Detects a repeated unbind through the target that the earlier call set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;

    // Removing the listener releases the activity that the anonymous listener holds.
    view2131298344.setOnClickListener(null);
    view2131298344 = null;
  }
}
