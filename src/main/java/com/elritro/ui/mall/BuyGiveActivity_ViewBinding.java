/*
 * Connects BuyGiveActivity's title layout and RecyclerView fields to views found by id, and clears
 * them again on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if a view is missing or has another type.
 */
package com.elritro.ui.mall;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class BuyGiveActivity_ViewBinding implements Unbinder {
  private BuyGiveActivity target;

  @UiThread
  public BuyGiveActivity_ViewBinding(BuyGiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyGiveActivity_ViewBinding(BuyGiveActivity target, View source) {
    this.target = target;

    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuyGiveActivity target = this.target;
    // unbind works only once: it nulls target first, so a second call throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.mRecyclerView = null;
  }
}
