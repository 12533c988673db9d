/*
 * Binds the views of the sand detail screen onto its activity's fields by resource id, and
 * releases them again. The one-argument constructor searches the window's decor view. The
 * two-argument form takes any root, looks up each id, casts the view to the field's type and fails
 * if an id is missing. unbind nulls every field and the stored target, so a second call throws.
 */
package com.elritro.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class WalletJFShaliDetailActivity_ViewBinding implements Unbinder {
  private WalletJFShaliDetailActivity target;

  public WalletJFShaliDetailActivity_ViewBinding(WalletJFShaliDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WalletJFShaliDetailActivity_ViewBinding(WalletJFShaliDetailActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ibDetail = Utils.findRequiredViewAsType(source, R.id.ibDetail, "field 'ibDetail'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletJFShaliDetailActivity target = this.target;
    // Clearing target before nulling the fields makes unbind single-use. This check turns a
    // repeated call into an error instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.llTitle = null;
    target.llContainer = null;
    target.recycler = null;
    target.ibDetail = null;
    target.tv_btn = null;
    target.tv2 = null;
  }
}
