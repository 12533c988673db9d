/*
 * Connects RedWalletDetailActivity's @BindView fields to layout views. The constructor looks up
 * each id under the given root, which defaults to the window's decor view, and fails if a view is
 * missing or has the wrong type. unbind nulls the fields again and may run only once per binding.
 */
package com.elritro.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.CircleImageView;

public class RedWalletDetailActivity_ViewBinding implements Unbinder {
  private RedWalletDetailActivity target;

  @UiThread
  public RedWalletDetailActivity_ViewBinding(RedWalletDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedWalletDetailActivity_ViewBinding(RedWalletDetailActivity target, View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvFromUser = Utils.findRequiredViewAsType(source, R.id.tvFromUser, "field 'tvFromUser'", TextView.class);
    target.Ivfinish = Utils.findRequiredViewAsType(source, R.id.ivfinish, "field 'Ivfinish'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    RedWalletDetailActivity target = this.target;
    // The first unbind nulls target, so a second call throws instead of clearing an activity it no
    // longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvFromUser = null;
    target.Ivfinish = null;
    target.tvRemark = null;
    target.amount = null;
    target.tvCheck = null;
  }
}
