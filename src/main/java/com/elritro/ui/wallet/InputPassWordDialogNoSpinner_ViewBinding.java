/*
 * Binds the dialog's name, password, amount and confirm-button fields from the window's decor
 * view. It also routes confirm and back taps to toConfirm and toBack inside instrumentation enter
 * and exit calls. unbind nulls every field, detaches both listeners and clears target, so calling
 * it twice throws.
 */
package com.elritro.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.SplitEditTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InputPassWordDialogNoSpinner_ViewBinding implements Unbinder {
  private InputPassWordDialogNoSpinner target;

  private View btnConfirmView;

  private View ivBackView;

  public InputPassWordDialogNoSpinner_ViewBinding(InputPassWordDialogNoSpinner target) {
    this(target, target.getWindow().getDecorView());
  }

  public InputPassWordDialogNoSpinner_ViewBinding(final InputPassWordDialogNoSpinner target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.splitEdite = Utils.findRequiredViewAsType(source, R.id.splitEdite, "field 'splitEdite'", SplitEditTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    // One lookup serves both the field and the click source. The description names both uses, so
    // the missing-view error reports both.
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'toConfirm'");
    // castView fails at bind time if the view with this id is not an AppCompatButton.
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", AppCompatButton.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.toConfirm();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The back view has no field in the dialog. Only this local reference is kept, so unbind can
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'toBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.toBack();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    InputPassWordDialogNoSpinner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.splitEdite = null;
    target.tvAmount = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
