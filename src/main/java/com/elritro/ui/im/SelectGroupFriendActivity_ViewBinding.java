/*
 * Binds the title, search view and list fields from a root view and clears them on `unbind`. The
 * root is the window's decor view unless one is passed in. Each lookup fails on a missing id or a
 * view of the wrong type.
 */
package com.elritro.ui.im;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class SelectGroupFriendActivity_ViewBinding implements Unbinder {
  private SelectGroupFriendActivity target;

  public SelectGroupFriendActivity_ViewBinding(SelectGroupFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectGroupFriendActivity_ViewBinding(SelectGroupFriendActivity target, View source) {
    this.target = target;

    // All three fields are required, so the layout must contain each id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectGroupFriendActivity target = this.target;
    // `target` is cleared by the first `unbind`, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.searchView = null;
    target.recyclerView = null;
  }
}
