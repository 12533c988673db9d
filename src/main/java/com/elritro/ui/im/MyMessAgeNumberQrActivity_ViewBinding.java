/*
 * Binds the QR activity's view fields by id from a root view and clears them again. The
 * one-argument constructor uses the window's decor view as that root. Each lookup fails if its id
 * is missing or the view has the wrong type.
 */
package com.elritro.ui.im;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.GroupIconView;
import com.elritro.im.view.CircleImageView;

public class MyMessAgeNumberQrActivity_ViewBinding implements Unbinder {
  private MyMessAgeNumberQrActivity target;

  public MyMessAgeNumberQrActivity_ViewBinding(MyMessAgeNumberQrActivity target) {
    // Delegates to the two-argument constructor, searching the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public MyMessAgeNumberQrActivity_ViewBinding(MyMessAgeNumberQrActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.groupAvatar = Utils.findRequiredViewAsType(source, R.id.group_avatar, "field 'groupAvatar'", GroupIconView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivMessageNumberQr = Utils.findRequiredViewAsType(source, R.id.ivMessageNumberQr, "field 'ivMessageNumberQr'", ImageView.class);
    target.tvSaveQr = Utils.findRequiredViewAsType(source, R.id.tvSaveQr, "field 'tvSaveQr'", TextView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
  }

  @Override
  public void unbind() {
    MyMessAgeNumberQrActivity target = this.target;
    // `target` is nulled by the first `unbind`, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivAvatar = null;
    target.groupAvatar = null;
    target.tvUserName = null;
    target.ivMessageNumberQr = null;
    target.tvSaveQr = null;
    target.ibBack = null;
  }
}
