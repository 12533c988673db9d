/*
 * Butter Knife binding for ShopExamineStateActivity that binds just the title RelativeLayout,
 * which the activity pads for the status bar, and clears it on unbind.
 */
package com.elritro.ui.mall;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class ShopExamineStateActivity_ViewBinding implements Unbinder {
  private ShopExamineStateActivity target;

  public ShopExamineStateActivity_ViewBinding(ShopExamineStateActivity target) {
    // With no explicit root, the lookup searches the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopExamineStateActivity_ViewBinding(ShopExamineStateActivity target, View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopExamineStateActivity target = this.target;
    // Calling unbind() twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
  }
}
