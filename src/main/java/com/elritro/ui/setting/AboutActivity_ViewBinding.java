/*
 * Binds the about screen's title bar and version label into the activity's fields. It also
 * attaches a click listener to four rows, and each one forwards to the activity's single onClick,
 * which switches on the view ID. The activity-only constructor searches from the window's decor
 * view. The four clickable views are kept here only so unbind can remove their listeners, and
 * unbind may be called once.
 */
package com.elritro.ui.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View llQualityView;

  private View llRatingView;

  private View llUpgradeView;

  private View tvPrivacyView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // This is a click-only binding: the view must exist, or the call throws with the quoted
    // description, but no activity field receives it.
    view = Utils.findRequiredView(source, R.id.ll_quality, "method 'onClick'");
    llQualityView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs. The instrumentation
    // enter and exit calls bracket the forwarded click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rating, "method 'onClick'");
    llRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upgrade, "method 'onClick'");
    llUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields are cleared makes a second unbind throw above instead
    // of touching views that are already cleared.
    this.target = null;

    target.rlTitle = null;
    target.tvVersionName = null;

    // Removing the listeners drops the reference to the activity that the anonymous classes
    // captured.
    llQualityView.setOnClickListener(null);
    llQualityView = null;
    llRatingView.setOnClickListener(null);
    llRatingView = null;
    llUpgradeView.setOnClickListener(null);
    llUpgradeView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
