/*
 * Binds the fragment's list and empty-state views from its inflated layout and clears them on
 * unbind. If a view with either id is missing, binding fails at once.
 */
package com.elritro.ui.mall;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class MallCouponFragment_ViewBinding implements Unbinder {
  private MallCouponFragment target;

  public MallCouponFragment_ViewBinding(MallCouponFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.flEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'flEmpty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MallCouponFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.flEmpty = null;
  }
}
