/*
 * Binds mRecyclerView by id from source, and the lookup throws if the view is missing or not a
 * RecyclerView. unbind nulls the field and throws IllegalStateException if called a second time.
 */
package com.elritro.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class RecommentCategoryFragment_ViewBinding implements Unbinder {
  private RecommentCategoryFragment target;

  public RecommentCategoryFragment_ViewBinding(RecommentCategoryFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommentCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
