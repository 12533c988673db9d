/*
 * Binds TransferCollectionActivity's ten @BindView fields to views found under a root view, and
 * clears them in unbind. Each quoted string names its field in the error raised when that id is
 * missing or has the wrong type. A binding may be unbound only once.
 */
package com.elritro.im.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.im.view.CircleImageView;

public class TransferCollectionActivity_ViewBinding implements Unbinder {
  private TransferCollectionActivity target;

  @UiThread
  public TransferCollectionActivity_ViewBinding(TransferCollectionActivity target) {
    // The default root is the activity's decor view, so construction must come after the layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferCollectionActivity_ViewBinding(TransferCollectionActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.ivTransferState = Utils.findRequiredViewAsType(source, R.id.ivTransferState, "field 'ivTransferState'", ImageView.class);
    // This cast requires the com.elritro.im.view CircleImageView in the layout.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvReceived = Utils.findRequiredViewAsType(source, R.id.tvReceived, "field 'tvReceived'", TextView.class);
    target.tvFromUserState0 = Utils.findRequiredViewAsType(source, R.id.tvFromUserState0, "field 'tvFromUserState0'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvFromUserState1 = Utils.findRequiredViewAsType(source, R.id.tvFromUserState1, "field 'tvFromUserState1'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tvConfirm, "field 'tvConfirm'", TextView.class);
    // The id is looked up as R.id.TvHint with a capital T, so the layout id must match that
    // spelling exactly.
    target.TvHint = Utils.findRequiredViewAsType(source, R.id.TvHint, "field 'TvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    // The first unbind nulls target, so any second call throws "Bindings already cleared." before
    // touching the fields.
    TransferCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.ivTransferState = null;
    target.ivAvatar = null;
    target.tvReceived = null;
    target.tvFromUserState0 = null;
    target.tvAmount = null;
    target.tvFromUserState1 = null;
    target.tvCheck = null;
    target.tvConfirm = null;
    target.TvHint = null;
  }
}
