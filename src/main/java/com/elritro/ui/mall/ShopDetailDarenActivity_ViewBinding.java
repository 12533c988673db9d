/*
 * Butter Knife view binding for ShopDetailDarenActivity. The constructor looks up fourteen views
 * by resource id under a root view and writes them into the activity's fields. unbind() later
 * nulls those same fields and detaches the binding from the activity.
 */
package com.elritro.ui.mall;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.CircleImageView;

public class ShopDetailDarenActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value marks the binding as already cleared.
   */
  private ShopDetailDarenActivity target;

  public ShopDetailDarenActivity_ViewBinding(ShopDetailDarenActivity target) {
    // The root is the window's decor view, so every id is searched across the whole window; the
    // content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ShopDetailDarenActivity_ViewBinding(ShopDetailDarenActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under the root or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    // view_back and backWallet are bound as plain View with no cast, so any view type with these
    // ids is accepted.
    target.view_back = Utils.findRequiredView(source, R.id.view_back, "field 'view_back'");
    target.mRecyclerGoods = Utils.findRequiredViewAsType(source, R.id.recyclerGoods, "field 'mRecyclerGoods'", RecyclerView.class);
    target.backWallet = Utils.findRequiredView(source, R.id.backWallet, "field 'backWallet'");
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", CircleImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv6, "field 'tv6'", TextView.class);
    target.recyclerGoods2 = Utils.findRequiredViewAsType(source, R.id.recyclerGoods2, "field 'recyclerGoods2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopDetailDarenActivity target = this.target;
    // A second unbind() call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.llTitle = null;
    target.llContainer = null;
    target.view_back = null;
    target.mRecyclerGoods = null;
    target.backWallet = null;
    target.iv1 = null;
    target.tv1 = null;
    target.iv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.recyclerGoods2 = null;
  }
}
