/*
 * Connects ImmediatelyReceiveActivity's annotated fields to views in its layout, and routes clicks
 * on the submit and address views to onViewClicked. The constructor looks up each view by id and
 * fails if a view is absent or has the wrong type. unbind clears the fields and listeners and may
 * be called only once.
 */
package com.elritro.ui.blind_box;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ImmediatelyReceiveActivity_ViewBinding implements Unbinder {
  private ImmediatelyReceiveActivity target;

  private View tvSubmitView;

  private View rlAddressView;

  public ImmediatelyReceiveActivity_ViewBinding(ImmediatelyReceiveActivity target) {
    // With only the activity given, views are looked up from its window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ImmediatelyReceiveActivity_ViewBinding(final ImmediatelyReceiveActivity target,
      View source) {
    this.target = target;

    View view;
    target.rl_default_address = Utils.findRequiredViewAsType(source, R.id.rl_default_address, "field 'rl_default_address'", RelativeLayout.class);
    target.ll_no_address = Utils.findRequiredViewAsType(source, R.id.ll_no_address, "field 'll_no_address'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_tel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tv_tel'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    // tv_submit is both a bound field and a click source, so it is looked up once, cast, and then
    // kept in tvSubmitView for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener suppresses rapid repeat clicks. The instrumentation enter and exit
    // calls bracket the dispatch to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // rl_address has no field, only a click handler, so only its listener is set and the view is
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_address, "method 'onViewClicked'");
    rlAddressView = view;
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
  public void unbind() {
    ImmediatelyReceiveActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_default_address = null;
    target.ll_no_address = null;
    target.tv_name = null;
    target.tv_tel = null;
    target.tv_address = null;
    target.iv_img = null;
    target.tv_goods_name = null;
    target.tv_price = null;
    target.tv_freight = null;
    target.tv_all_price = null;
    target.tv_submit = null;

    // Listeners are removed so the views stop holding references to the activity through these
    // anonymous handlers.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
  }
}
