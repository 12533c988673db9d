/*
 * Attaches the rules screen's five views to its activity's fields and detaches them again in
 * unbind. The views are taken by id from the decor view or from a given root. Each lookup casts to
 * the field's type and fails when the id is absent. unbind nulls the target first, so calling it
 * twice throws.
 */
package com.elritro.ui.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class WalletJFShaliGZActivity_ViewBinding implements Unbinder {
  private WalletJFShaliGZActivity target;

  public WalletJFShaliGZActivity_ViewBinding(WalletJFShaliGZActivity target) {
    // The decor view is the root of the whole window, so the lookups can reach every view in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public WalletJFShaliGZActivity_ViewBinding(WalletJFShaliGZActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.ibDetail = Utils.findRequiredViewAsType(source, R.id.ibDetail, "field 'ibDetail'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
  }

  @Override
  public void unbind() {
    WalletJFShaliGZActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.llTitle = null;
    target.llContainer = null;
    target.ibDetail = null;
    target.tv_detail = null;
  }
}
