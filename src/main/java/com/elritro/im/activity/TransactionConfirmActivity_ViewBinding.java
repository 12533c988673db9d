/*
 * Binds and releases the thirteen view fields TransactionConfirmActivity uses. These are the user
 * header (avatar, name, code and its container layout), the coin spinner, the amount and count
 * inputs, the remark input and the transaction button. Every lookup searches the given root view,
 * so the layout holding all these ids must already be attached when the binding is built. unbind
 * then nulls each field exactly once.
 */
package com.elritro.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.im.view.CircleImageView;

import org.angmarch.views.NiceSpinner;

public class TransactionConfirmActivity_ViewBinding implements Unbinder {
  private TransactionConfirmActivity target;

  @UiThread
  public TransactionConfirmActivity_ViewBinding(TransactionConfirmActivity target) {
    // The one-argument form searches the activity's whole window, so it works only after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionConfirmActivity_ViewBinding(TransactionConfirmActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, quoting the field
    // description, if the id is absent or the view cannot be cast. A layout change that drops any
    // of these ids therefore fails at bind time rather than later.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // ivAvatar is the com.elritro.im.view CircleImageView, so the layout must declare that class
    // for the cast to succeed.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", TextView.class);
    target.tvHintTilte = Utils.findRequiredViewAsType(source, R.id.tvHintTilte, "field 'tvHintTilte'", TextView.class);
    // spCoins must be a NiceSpinner from org.angmarch.views in the layout, not a plain Spinner, or
    // the typed lookup fails.
    target.spCoins = Utils.findRequiredViewAsType(source, R.id.spCoins, "field 'spCoins'", NiceSpinner.class);
    target.editAmount = Utils.findRequiredViewAsType(source, R.id.editAmount, "field 'editAmount'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.editAmountCount = Utils.findRequiredViewAsType(source, R.id.editAmountCount, "field 'editAmountCount'", EditText.class);
    target.btnTransaction = Utils.findRequiredViewAsType(source, R.id.btnTransaction, "field 'btnTransaction'", AppCompatButton.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rlUserInfo, "field 'rlUserInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Nulling the stored target before clearing the fields makes a repeated call fail fast with
    // "Bindings already cleared." and never write into a stale activity.
    TransactionConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvCode = null;
    target.tvHintTilte = null;
    target.spCoins = null;
    target.editAmount = null;
    target.etRemark = null;
    target.tvAmount = null;
    target.editAmountCount = null;
    target.btnTransaction = null;
    target.rlUserInfo = null;
  }
}
