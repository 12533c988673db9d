/*
 * Connects ApplyFriendActivity to its layout: the constructor finds the two EditText fields and
 * puts debounced click listeners on the back and send buttons, which both forward to the
 * activity's single onClick. unbind detaches all of it. The constructor must run before the
 * activity reads those fields, and unbind may be called only once.
 */
package com.elritro.ui.im;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ApplyFriendActivity_ViewBinding implements Unbinder {
  private ApplyFriendActivity target;

  private View ibBackView;

  private View ibSendView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ApplyFriendActivity_ViewBinding(ApplyFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyFriendActivity_ViewBinding(final ApplyFriendActivity target, View source) {
    this.target = target;

    View view;
    target.etApplyInfo = Utils.findRequiredViewAsType(source, R.id.etApplyInfo, "field 'etApplyInfo'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
    ibBackView = view;
    // Each click is wrapped in the instrumentation enter and exit calls around target.onClick, so
    // onClick receives the clicked view and has to branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibSend, "method 'onClick'");
    ibSendView = view;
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
    ApplyFriendActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etApplyInfo = null;
    target.etRemark = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    ibSendView.setOnClickListener(null);
    ibSendView = null;
  }
}
