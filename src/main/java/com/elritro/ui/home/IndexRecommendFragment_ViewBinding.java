/*
 * Binds IndexRecommendFragment's single RecyclerView from the inflated layout and nulls it on
 * unbind. A second unbind throws, because the target reference is cleared first.
 */
package com.elritro.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class IndexRecommendFragment_ViewBinding implements Unbinder {
  private IndexRecommendFragment target;

  public IndexRecommendFragment_ViewBinding(IndexRecommendFragment target, View source) {
    this.target = target;

    // Throws at bind time if source lacks the id or holds a view of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndexRecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
