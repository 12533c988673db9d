/*
 * Binds the dialog's code field and puts click listeners on the confirm button and the close
 * container. Both listeners forward to the dialog's onClick, which tells them apart by view id.
 * The two views are kept in fields so that unbind can detach their listeners and drop the
 * references. unbind may run once and throws on a second call.
 */
package com.elritro.ui.myinfo.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UserBindInviteDialog_ViewBinding implements Unbinder {
  private UserBindInviteDialog target;

  private View view2131296789;

  private View view2131298421;

  public UserBindInviteDialog_ViewBinding(UserBindInviteDialog target, View source) {
    this.target = target;

    View view;
    target.etPromotionCode = Utils.findRequiredViewAsType(source, R.id.et_promotion_code, "field 'etPromotionCode'", EditText.class);
    // Both listeners are DebouncingOnClickListener subclasses, which ignore a click that follows
    // another too closely. Each click passes through the instrumentation enter and exit calls
    // twice: once here and once inside the dialog's onClick.
    view = Utils.findRequiredView(source, R.id.tv_invite_ok, "method 'onClick'");
    view2131298421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_close_container, "method 'onClick'");
    view2131296789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    UserBindInviteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPromotionCode = null;

    // The listeners are removed before the references are dropped, so the views no longer hold
    // anonymous listeners that point at the dialog.
    view2131298421.setOnClickListener(null);
    view2131298421 = null;
    view2131296789.setOnClickListener(null);
    view2131296789 = null;
  }
}
