/*
 * Assigns each @BindView field of WalletGetLianghaoActivity by looking up its id under a root
 * view, and sets every one of them back to null on unbind.
 */
package com.elritro.ui.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class WalletGetLianghaoActivity_ViewBinding implements Unbinder {
  private WalletGetLianghaoActivity target;

  public WalletGetLianghaoActivity_ViewBinding(WalletGetLianghaoActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public WalletGetLianghaoActivity_ViewBinding(WalletGetLianghaoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ibDetail = Utils.findRequiredViewAsType(source, R.id.ibDetail, "field 'ibDetail'", TextView.class);
    target.tv_btn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tv_btn'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", RelativeLayout.class);
    target.iv_sel1 = Utils.findRequiredViewAsType(source, R.id.iv_sel1, "field 'iv_sel1'", ImageView.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", RelativeLayout.class);
    target.iv_sel2 = Utils.findRequiredViewAsType(source, R.id.iv_sel2, "field 'iv_sel2'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalletGetLianghaoActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.llTitle = null;
    target.llContainer = null;
    target.recycler = null;
    target.ibDetail = null;
    target.tv_btn = null;
    target.et_search = null;
    target.layout1 = null;
    target.iv_sel1 = null;
    target.layout2 = null;
    target.iv_sel2 = null;
  }
}
