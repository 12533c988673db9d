/*
 * Connects CollectionActivity to its layout. It looks up the RecyclerView and the tv_my_collection
 * view under the given root, and sends debounced clicks on tv_my_collection to onViewClicked
 * between instrumentation enter and exit calls. unbind releases both views. A second unbind throws
 * IllegalStateException because the first call sets target to null.
 */
package com.elritro.ui.compound;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CollectionActivity_ViewBinding implements Unbinder {
  private CollectionActivity target;

  private View tvMyCollectionView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   * A required id that is absent makes the lookup throw, naming the field or method.
   */
  public CollectionActivity_ViewBinding(CollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CollectionActivity_ViewBinding(final CollectionActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_collection, "method 'onViewClicked'");
    tvMyCollectionView = view;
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
    CollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Removing the listener drops the view's reference back to the activity.
    tvMyCollectionView.setOnClickListener(null);
    tvMyCollectionView = null;
  }
}
