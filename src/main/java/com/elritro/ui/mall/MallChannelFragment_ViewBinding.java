/*
 * Connects MallChannelFragment's mRecyclerView field to the ChildRecyclerview with that id inside
 * the given source view, and clears the field on unbind. Only the two-argument constructor exists,
 * so callers must pass the fragment's root view.
 */
package com.elritro.ui.mall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.widget.ChildRecyclerview;

public class MallChannelFragment_ViewBinding implements Unbinder {
  private MallChannelFragment target;

  @UiThread
  public MallChannelFragment_ViewBinding(MallChannelFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ChildRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallChannelFragment target = this.target;
    // Nulling target before clearing the field makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
