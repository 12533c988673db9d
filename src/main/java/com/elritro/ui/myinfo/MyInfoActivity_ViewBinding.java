/*
 * Wires MyInfoActivity to its layout. It looks up each view id under a root view and stores ten of
 * them in the activity's fields. It also gives fifteen views a listener that sends every click to
 * the one method target.onViewClicked. unbind reverses both steps, and it may run only once per
 * binding.
 */
package com.elritro.ui.myinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.CircleImageView;
import com.elritro.widget.SimpleSwitchItem;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * The constructor and unbind must be called in that order. The constructor fills the fields and
 * listeners, and unbind clears them.
 */
public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * The target is non-null from construction until unbind. unbind uses this field as its marker
   * for whether the bindings were already cleared.
   */
  private MyInfoActivity target;

  /**
   * Each of these fields holds the exact view that received a listener. This lets unbind detach
   * the listener even for views that have no field on the target. The last nine views, from
   * llMnemonicWordsView on, are bound only through these fields.
   */
  private View llAccountPwdView;
  private View ivHeaderView;
  private View llPhoneView;
  private View llIdCardView;
  private View llModifyNameView;
  private View simplePrivacyPushView;
  private View llMnemonicWordsView;
  private View llPrivateKeyView;
  private View llChainAddressView;
  private View llCancellationView;
  private View llUserAgreementView;
  private View llPrivacyView;
  private View llAppPermissionView;
  private View llPrivateInfoView;
  private View llPrivateInfoShareView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity window. The content view must therefore already be set when this runs.
   */
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required. If an id is absent under source, Butterknife's Utils fails
   * with the quoted description, so the layout must contain all these ids.
   */
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    // rl_title is only stored on the target and gets no click handling.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    View view;
    // The description names both the field and the handler. A failed lookup then reports both uses
    // of the view.
    view = Utils.findRequiredView(source, R.id.llAccountPwd, "field 'llAccountPwd' and method 'onViewClicked'");
    // castView checks that the view is a LinearLayout. A layout that declares a different type for
    // this id fails here, and the error names the field.
    target.llAccountPwd = Utils.castView(view, R.id.llAccountPwd, "field 'llAccountPwd'", LinearLayout.class);
    llAccountPwdView = view;
    // DebouncingOnClickListener from Butterknife ignores a rapid repeat click, so onViewClicked is
    // not entered twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls bracket the single dispatch, so the instrumentation records the
        // click around the activity's handler. Every listener below repeats this same three-step
        // shape.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // All fifteen listeners call the same handler. onViewClicked must tell them apart by
        // v.getId().
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivHeader, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.ivHeader, "field 'ivHeader'", CircleImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // tvIdCard, tvPhone and tv_username are display-only. Each gets a typed field and no listener.
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tvIdCard, "field 'tvIdCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llPhone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.llPhone, "field 'llPhone'", LinearLayout.class);
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.llIdCard, "field 'llIdCard' and method 'onViewClicked'");
    target.llIdCard = Utils.castView(view, R.id.llIdCard, "field 'llIdCard'", LinearLayout.class);
    llIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.llModifyName, "field 'llModifyName' and method 'onViewClicked'");
    target.llModifyName = Utils.castView(view, R.id.llModifyName, "field 'llModifyName'", LinearLayout.class);
    llModifyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    // The layout id simple_privacy_push differs from the field name simplePrivacyPush. The
    // description uses the field name, while the cast uses the id.
    view = Utils.findRequiredView(source, R.id.simple_privacy_push, "field 'simplePrivacyPush' and method 'onViewClicked'");
    // The cast requires the custom SimpleSwitchItem type. Its clicks still go through the shared
    // handler rather than any switch-specific callback.
    target.simplePrivacyPush = Utils.castView(view, R.id.simple_privacy_push, "field 'simplePrivacyPush'", SimpleSwitchItem.class);
    simplePrivacyPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // From here on, views get only a listener and are not stored on the target. The activity can
    // reach them only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_mnemonic_words, "method 'onViewClicked'");
    llMnemonicWordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private_key, "method 'onViewClicked'");
    llPrivateKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chainAddress, "method 'onViewClicked'");
    llChainAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancellation, "method 'onViewClicked'");
    llCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_useragrment, "method 'onViewClicked'");
    llUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "method 'onViewClicked'");
    llPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_app_permission, "method 'onViewClicked'");
    llAppPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private_info, "method 'onViewClicked'");
    llPrivateInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private_info_share, "method 'onViewClicked'");
    llPrivateInfoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Call unbind at most once. The target is captured locally and the field is cleared first, so a
   * repeat call hits the guard below.
   */
  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind throws IllegalStateException instead of trying to clear listeners on views
    // it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view fields releases the references to the hierarchy held through
    // them.
    target.rl_title = null;
    target.llAccountPwd = null;
    target.ivHeader = null;
    target.tvIdCard = null;
    target.llPhone = null;
    target.llIdCard = null;
    target.llModifyName = null;
    target.tvPhone = null;
    target.tv_username = null;
    target.simplePrivacyPush = null;

    // The anonymous listeners capture target. Clearing them removes the link from these views back
    // to the activity, and nulling each field lets go of the view itself.
    llAccountPwdView.setOnClickListener(null);
    llAccountPwdView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;
    llIdCardView.setOnClickListener(null);
    llIdCardView = null;
    llModifyNameView.setOnClickListener(null);
    llModifyNameView = null;
    simplePrivacyPushView.setOnClickListener(null);
    simplePrivacyPushView = null;
    llMnemonicWordsView.setOnClickListener(null);
    llMnemonicWordsView = null;
    llPrivateKeyView.setOnClickListener(null);
    llPrivateKeyView = null;
    llChainAddressView.setOnClickListener(null);
    llChainAddressView = null;
    llCancellationView.setOnClickListener(null);
    llCancellationView = null;
    llUserAgreementView.setOnClickListener(null);
    llUserAgreementView = null;
    llPrivacyView.setOnClickListener(null);
    llPrivacyView = null;
    llAppPermissionView.setOnClickListener(null);
    llAppPermissionView = null;
    llPrivateInfoView.setOnClickListener(null);
    llPrivateInfoView = null;
    llPrivateInfoShareView.setOnClickListener(null);
    llPrivateInfoShareView = null;
  }
}
