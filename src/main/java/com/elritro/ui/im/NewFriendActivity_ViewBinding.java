/*
 * Binds `NewFriendActivity`'s four view fields and routes clicks on the back, add-friend and
 * phone-contact views to its single `onClick`. Each listener is a debouncing listener that wraps
 * the call in instrumentation enter and exit hooks. The clickable views are kept in fields so
 * `unbind` can detach their listeners. `unbind` also clears the activity's fields and may run only
 * once.
 */
package com.elritro.ui.im;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NewFriendActivity_ViewBinding implements Unbinder {
  private NewFriendActivity target;

  /**
   * Kept only so `unbind` can remove the listener set on it; the same holds for the next two
   * fields.
   */
  private View ibBackView;
  private View btnAddFriendView;
  private View btnPhoneContactView;

  public NewFriendActivity_ViewBinding(NewFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFriendActivity_ViewBinding(final NewFriendActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup, and each value is copied to its field before
    // the next lookup.
    View view;
    target.tvDataCurrent = Utils.findRequiredViewAsType(source, R.id.tvDataCurrent, "field 'tvDataCurrent'", TextView.class);
    target.tvDataMore = Utils.findRequiredViewAsType(source, R.id.tvDataMore, "field 'tvDataMore'", TextView.class);
    target.rvNewFriend = Utils.findRequiredViewAsType(source, R.id.rvNewFriend, "field 'rvNewFriend'", RecyclerView.class);
    target.rvNewFriendMore = Utils.findRequiredViewAsType(source, R.id.rvNewFriendMore, "field 'rvNewFriendMore'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
    ibBackView = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession before
    // forwarding to `doClick`.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // The activity's `onClick` switches on the view id, so all three views share this one
        // handler.
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddFriend, "method 'onClick'");
    btnAddFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPhoneContact, "method 'onClick'");
    btnPhoneContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    NewFriendActivity target = this.target;
    // `target` is null after the first `unbind`, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDataCurrent = null;
    target.tvDataMore = null;
    target.rvNewFriend = null;
    target.rvNewFriendMore = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    btnAddFriendView.setOnClickListener(null);
    btnAddFriendView = null;
    btnPhoneContactView.setOnClickListener(null);
    btnPhoneContactView = null;
  }
}
