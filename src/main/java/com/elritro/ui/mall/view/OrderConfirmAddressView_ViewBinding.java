/*
 * Generated ButterKnife binding that ButterKnife.bind(this) creates for OrderConfirmAddressView.
 * The constructor looks up the view's five annotated fields by id and routes clicks on the address
 * row to its onClick method. unbind reverses both steps and may run only once.
 */
package com.elritro.ui.mall.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class OrderConfirmAddressView_ViewBinding implements Unbinder {
  private OrderConfirmAddressView target;

  /**
   * Holds the clicked row so unbind can detach its listener.
   */
  private View view7f0905ba;

  public OrderConfirmAddressView_ViewBinding(OrderConfirmAddressView target) {
    // The view itself is the root in which the ids are looked up.
    this(target, target);
  }

  public OrderConfirmAddressView_ViewBinding(final OrderConfirmAddressView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvContactInfo = Utils.findRequiredViewAsType(source, R.id.tv_contact_info, "field 'tvContactInfo'", TextView.class);
    target.tvCompleteAddress = Utils.findRequiredViewAsType(source, R.id.tv_complete_address, "field 'tvCompleteAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onClick'");
    view7f0905ba = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap opens the address
    // list once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        target.onClick(clickedView);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfirmAddressView target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddAddress = null;
    target.llAddress = null;
    target.tvAddress = null;
    target.tvContactInfo = null;
    target.tvCompleteAddress = null;

    // Clearing the listener drops the anonymous listener's reference to the target view.
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
  }
}
