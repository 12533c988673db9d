/*
 * Binds the fragment's recyclerView field from the given root view and clears it again in unbind.
 * Because target is nulled on the first unbind, a second call throws IllegalStateException.
 */
package com.elritro.ui.wallet;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class WallProductCPFragment_ViewBinding implements Unbinder {
  private WallProductCPFragment target;

  public WallProductCPFragment_ViewBinding(WallProductCPFragment target, View source) {
    this.target = target;

    // Binding fails at once if the layout lacks this id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WallProductCPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
