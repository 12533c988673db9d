/*
 * Does ButterKnife's binding for RecommendFragment. The constructor finds each view by id in
 * source, casts it to the field's type and stores it in the fragment. It also attaches debounced
 * click listeners to the two tab labels that forward to target.onClick. unbind undoes all of this
 * exactly once.
 */
package com.elritro.ui.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RecommendFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private RecommendFragment target;

  /**
   * Kept separately so unbind can remove the click listeners after the fragment's fields have been
   * nulled.
   */
  private View commendView;
  private View followView;

  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the message
    // names the field.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
    // Looked up untyped first so the same view can serve both the field cast and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_main_tab_commend, "field 'tv_main_tab_commend' and method 'onClick'");
    target.tv_main_tab_commend = Utils.castView(view, R.id.tv_main_tab_commend, "field 'tv_main_tab_commend'", TextView.class);
    commendView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick, so fast double taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_main_tab_follow, "field 'tv_main_tab_follow' and method 'onClick'");
    target.tv_main_tab_follow = Utils.castView(view, R.id.tv_main_tab_follow, "field 'tv_main_tab_follow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.view_main_tab_bg = Utils.findRequiredView(source, R.id.view_main_tab_bg, "field 'view_main_tab_bg'");
  }

  @Override
  public void unbind() {
    RecommendFragment target = this.target;
    // Reading target into a local first lets a second unbind throw before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llTitle = null;
    target.tv_main_tab_commend = null;
    target.tv_main_tab_follow = null;
    target.view_main_tab_bg = null;

    // Removing the listeners drops their references to the fragment.
    commendView.setOnClickListener(null);
    commendView = null;
    followView.setOnClickListener(null);
    followView = null;
  }
}
