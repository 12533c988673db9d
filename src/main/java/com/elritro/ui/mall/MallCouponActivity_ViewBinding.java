/*
 * Binds MallCouponActivity's tab layout, pager and title layout fields to views looked up by id in
 * a source view, and sets them back to null on unbind. The one-argument constructor uses the
 * activity window's decor view as the source. Each lookup throws if its view is absent or of
 * another type, so the layout must contain all three ids.
 */
package com.elritro.ui.mall;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elritro.R;

public class MallCouponActivity_ViewBinding implements Unbinder {
  private MallCouponActivity target;

  @UiThread
  public MallCouponActivity_ViewBinding(MallCouponActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallCouponActivity_ViewBinding(MallCouponActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallCouponActivity target = this.target;
    // Clearing target first means a second unbind throws IllegalStateException instead of touching
    // a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.llTitle = null;
  }
}
