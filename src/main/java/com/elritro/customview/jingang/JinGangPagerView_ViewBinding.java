/*
 * ButterKnife binder for JinGangPagerView: looks up the ViewPager and the indicator by id and
 * assigns them to the view's public fields, and nulls both on unbind.
 */
package com.elritro.customview.jingang;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.AutoHeightViewPager;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class JinGangPagerView_ViewBinding implements Unbinder {
  private JinGangPagerView target;

  public JinGangPagerView_ViewBinding(JinGangPagerView target) {
    this(target, target);
  }

  /**
   * findRequiredViewAsType fails when either id is missing from source or the view has a different
   * type.
   */
  public JinGangPagerView_ViewBinding(JinGangPagerView target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.jingang_viewPager, "field 'viewPager'", AutoHeightViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.jingang_indicator, "field 'indicatorView'", FixedIndicatorView.class);
  }

  @Override
  public void unbind() {
    JinGangPagerView target = this.target;
    // Unbinding twice throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields releases the bound child views held by the target.
    target.viewPager = null;
    target.indicatorView = null;
  }
}
