/*
 * Fills ComposeFinishActivity's RecyclerView from the decor view or a given root, and clears it
 * again on unbind. No click listeners are attached. A second unbind throws IllegalStateException
 * because the first sets target to null.
 */
package com.elritro.ui.compound;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class ComposeFinishActivity_ViewBinding implements Unbinder {
  private ComposeFinishActivity target;

  public ComposeFinishActivity_ViewBinding(ComposeFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComposeFinishActivity_ViewBinding(ComposeFinishActivity target, View source) {
    this.target = target;

    // Throws if the root has no view with this id that is a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ComposeFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
