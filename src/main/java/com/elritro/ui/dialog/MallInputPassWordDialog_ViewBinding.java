/*
 * Wires MallInputPassWordDialog to its layout: the constructor stores seven looked-up views in the
 * dialog's fields and attaches debounced click listeners that call toConfirm and toBack. unbind
 * reverses this once. It clears the fields and detaches both listeners, using views this object
 * keeps for itself.
 */
package com.elritro.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.SplitEditTextView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import org.angmarch.views.NiceSpinner;

public class MallInputPassWordDialog_ViewBinding implements Unbinder {
  private MallInputPassWordDialog target;

  private View btnConfirmView;

  private View ivBackView;

  public MallInputPassWordDialog_ViewBinding(MallInputPassWordDialog target) {
    // Uses the dialog window's decor view as the root that every view ID below is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public MallInputPassWordDialog_ViewBinding(final MallInputPassWordDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the ID is absent under
    // source or the view has another type, so a layout change fails here rather than leaving a
    // null field.
    target.spCoins = Utils.findRequiredViewAsType(source, R.id.spCoins, "field 'spCoins'", NiceSpinner.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.splitEdite = Utils.findRequiredViewAsType(source, R.id.splitEdite, "field 'splitEdite'", SplitEditTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tvAmount2, "field 'tvAmount2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'toConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", AppCompatButton.class);
    btnConfirmView = view;
    // The debouncing listener drops further clicks that arrive before it re-enables itself, so a
    // fast double tap calls toConfirm once; the call is bracketed by instrumentation enter and
    // exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.toConfirm();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // iv_cancel has only a click handler and no field, so the view is kept in ivBackView just to
    // detach the listener later.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'toBack'");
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
    MallInputPassWordDialog target = this.target;
    // A second unbind fails here, because target is cleared before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spCoins = null;
    target.tvName = null;
    target.splitEdite = null;
    target.tvAmount = null;
    target.tvUnit = null;
    target.tvAmount2 = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
