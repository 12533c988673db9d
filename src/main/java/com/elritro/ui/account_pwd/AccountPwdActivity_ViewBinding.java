/*
 * Connects AccountPwdActivity's layout to its fields and sends clicks on the eye icon, the confirm
 * button and the reset link to onViewClicked. Each click is bracketed by instrumentation enter and
 * exit calls. The three clickable views are kept so unbind can detach their listeners. unbind
 * clears every field it set and fails if it is called a second time.
 */
package com.elritro.ui.account_pwd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AccountPwdActivity_ViewBinding implements Unbinder {
  private AccountPwdActivity target;

  private View ivEyeView;

  private View tvConfirmView;

  private View tvResetPasswordView;

  @UiThread
  public AccountPwdActivity_ViewBinding(AccountPwdActivity target) {
    // Without an explicit source view, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountPwdActivity_ViewBinding(final AccountPwdActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the quoted description names the field
    // in that error.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'onViewClicked'");
    target.iv_eye = Utils.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    ivEyeView = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, which
    // stops a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.etAccountPwd = Utils.findRequiredViewAsType(source, R.id.etAccountPwd, "field 'etAccountPwd'", EditText.class);
    target.etRepeatPwd = Utils.findRequiredViewAsType(source, R.id.etRepeatPwd, "field 'etRepeatPwd'", EditText.class);
    target.tv_pwd_msg = Utils.findRequiredViewAsType(source, R.id.tv_pwd_msg, "field 'tv_pwd_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onViewClicked'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // There is no field for this view, only a click handler, so the view is kept here solely so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "method 'onViewClicked'");
    tvResetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountPwdActivity target = this.target;
    // The target is cleared first, so a repeated unbind fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.iv_eye = null;
    target.etAccountPwd = null;
    target.etRepeatPwd = null;
    target.tv_pwd_msg = null;
    target.tv_confirm = null;

    // Removing the listeners drops their references to the activity held by the views.
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvResetPasswordView.setOnClickListener(null);
    tvResetPasswordView = null;
  }
}
