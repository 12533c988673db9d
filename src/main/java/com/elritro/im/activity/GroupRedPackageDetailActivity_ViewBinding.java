/*
 * Injects the five view fields of GroupRedPackageDetailActivity and later clears them. The
 * one-argument constructor searches the window's decor view. Each lookup fetches a required view
 * by id and casts it to the field's type, using the quoted field name to label a failed lookup.
 * unbind drops its target reference before nulling every field.
 */
package com.elritro.im.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.CircleImageView;

public class GroupRedPackageDetailActivity_ViewBinding implements Unbinder {
  private GroupRedPackageDetailActivity target;

  public GroupRedPackageDetailActivity_ViewBinding(GroupRedPackageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupRedPackageDetailActivity_ViewBinding(GroupRedPackageDetailActivity target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvFromUser = Utils.findRequiredViewAsType(source, R.id.tvFromUser, "field 'tvFromUser'", TextView.class);
    target.Ivfinish = Utils.findRequiredViewAsType(source, R.id.ivfinish, "field 'Ivfinish'", ImageView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupRedPackageDetailActivity target = this.target;
    // A null target means unbind has already run, so a second call throws IllegalStateException
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvFromUser = null;
    target.Ivfinish = null;
    target.tvRemark = null;
    target.rv = null;
  }
}
