/*
 * Copies the views of an inflated FollowFragment layout into that fragment's fields, and later
 * clears them. The constructor looks up each required id in the given source view and casts the
 * result to the field's type. unbind clears the stored target first, so a second call fails, and
 * then nulls every field so the fragment stops holding the views.
 */
package com.elritro.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elritro.R;
import com.elritro.customview.AutoHeightViewPager;
import com.elritro.customview.HomeRefreshHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FollowFragment_ViewBinding implements Unbinder {
  private FollowFragment target;

  public FollowFragment_ViewBinding(FollowFragment target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, if source lacks the id or the view has
    // another type. A layout change therefore fails here, at bind time, rather than later.
    target.newsViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'newsViewPager'", AutoHeightViewPager.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.s_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.homeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.refresh_header, "field 'homeRefreshHeader'", HomeRefreshHeader.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.ll_follow = Utils.findRequiredViewAsType(source, R.id.ll_follow, "field 'll_follow'", LinearLayout.class);
    target.ll_no_login = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'll_no_login'", LinearLayout.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
  }

  @Override
  public void unbind() {
    FollowFragment target = this.target;
    // A null target marks this binding as already cleared, so unbinding twice is treated as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newsViewPager = null;
    target.smartRefreshLayout = null;
    target.homeRefreshHeader = null;
    target.tabLayout = null;
    target.ll_follow = null;
    target.ll_no_login = null;
    target.tv_login = null;
  }
}
