/*
 * Connects InvitationRecordActivity's four view fields to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity's decor view. Unbind may run only
 * once, because it nulls target and a second call throws IllegalStateException.
 */
package com.elritro.ui.myinfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class InvitationRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private InvitationRecordActivity target;

  @UiThread
  public InvitationRecordActivity_ViewBinding(InvitationRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationRecordActivity_ViewBinding(InvitationRecordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted string names the field in that error.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_todayPromotionMember = Utils.findRequiredViewAsType(source, R.id.tv_todayPromotionMember, "field 'tv_todayPromotionMember'", TextView.class);
    target.tv_totalPromotionMember = Utils.findRequiredViewAsType(source, R.id.tv_totalPromotionMember, "field 'tv_totalPromotionMember'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.rl_title = null;
    target.tv_todayPromotionMember = null;
    target.tv_totalPromotionMember = null;
    target.mRecyclerView = null;
  }
}
