package com.elritro.ui.im;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

/**
 * Fills the activity's bound view fields from the layout and clears them again on unbind.
 */
public class GroupChatListActivity_ViewBinding implements Unbinder {
  private GroupChatListActivity target;

  public GroupChatListActivity_ViewBinding(GroupChatListActivity target) {
    // With no explicit source, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GroupChatListActivity_ViewBinding(GroupChatListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is of the wrong type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    GroupChatListActivity target = this.target;
    // A second unbind throws instead of silently passing, so it must be called only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
  }
}
