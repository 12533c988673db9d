/*
 * Binds the activity's tab layout and view pager fields and routes taps on the back view to
 * onViewClicked, then undoes both in unbind. The one-argument constructor looks the views up from
 * the activity window's decor view. unbind clears target first, so a second call throws instead of
 * touching released views.
 */
package com.elritro.ui.vipuserinfo;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class UserVipSettingActivity_ViewBinding implements Unbinder {
  private UserVipSettingActivity target;

  private View tvBackView;

  public UserVipSettingActivity_ViewBinding(UserVipSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserVipSettingActivity_ViewBinding(final UserVipSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.v_back, "method 'onViewClicked'");
    tvBackView = view;
    // Each tap runs target.onViewClicked between the instrumentation enter and exit calls, so the
    // tracked click covers exactly the handler's work.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    UserVipSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;

    // The listener is detached before the reference is dropped, because the anonymous listener
    // captures target and would keep the activity reachable from the view.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
