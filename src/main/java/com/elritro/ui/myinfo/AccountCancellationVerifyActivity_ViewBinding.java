/*
 * Wires the activity's views and click handlers from a root view, and undoes that wiring in
 * unbind. The one-argument constructor uses the window's decor view as that root. Required views
 * are looked up by id and cast, so a missing or wrongly typed view fails during binding. All three
 * clickable views route to target.onClick through a debouncing listener. Each of them is kept in a
 * field so unbind can detach its listener.
 */
package com.elritro.ui.myinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 账号注销 -> 身份验证页面
 */
public class AccountCancellationVerifyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is why a second unbind throws.
   */
  private AccountCancellationVerifyActivity target;

  private View viewGetCode;
  private View viewBack;
  private View viewConfirm;

  public AccountCancellationVerifyActivity_ViewBinding(AccountCancellationVerifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountCancellationVerifyActivity_ViewBinding(final AccountCancellationVerifyActivity target, View source) {
    this.target = target;

    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvAccountPhone = Utils.findRequiredViewAsType(source, R.id.tv_account_phone, "field 'tvAccountPhone'", TextView.class);
    View view;
    // The get-code view both fills tvGetCode and receives a click listener, so it is found once
    // and then cast separately.
    view = Utils.findRequiredView(source, R.id.tv_account_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_account_get_code, "field 'tvGetCode'", TextView.class);
    viewGetCode = view;
    // The debouncing listener drops clicks that arrive before the previous one has been handled.
    // This keeps a double tap from opening two captcha dialogs or sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_account_verify_code, "field 'etCode'", EditText.class);

    // The back and confirm views bind only a method, so no activity field receives them; viewBack
    // and viewConfirm hold them for unbind.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });

    view = Utils.findRequiredView(source, R.id.btn_account_cancellation_ok, "method 'onClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    AccountCancellationVerifyActivity target = this.target;
    // Clearing target right after this check makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.tvTitle = null;
    target.tvAccountPhone = null;
    target.tvGetCode = null;
    target.etCode = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
