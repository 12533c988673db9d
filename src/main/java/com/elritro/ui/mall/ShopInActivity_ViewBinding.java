/*
 * Butter Knife binding for ShopInActivity. It looks up the form's edit texts, the introduction and
 * submit text views, the title layout and the channel FlowTagLayout, and it nulls all of them on
 * unbind. The activity's click listeners and requests depend on these fields being set first.
 */
package com.elritro.ui.mall;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.flowtag.FlowTagLayout;

public class ShopInActivity_ViewBinding implements Unbinder {
  private ShopInActivity target;

  public ShopInActivity_ViewBinding(ShopInActivity target) {
    // With only the activity given, the views are searched under the window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ShopInActivity_ViewBinding(ShopInActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class throws, and the quoted field name appears in the
    // error message.
    target.ed_shopName = Utils.findRequiredViewAsType(source, R.id.ed_shopName, "field 'ed_shopName'", EditText.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    // The ids ed_name, ed_phone and ed_msg map onto the differently named fields edName, edPhone
    // and edMsg.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edMsg = Utils.findRequiredViewAsType(source, R.id.ed_msg, "field 'edMsg'", EditText.class);
    target.tv_shopIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_shopIntroduce, "field 'tv_shopIntroduce'", TextView.class);
    target.flowTagLayout = Utils.findRequiredViewAsType(source, R.id.flowTagLayout, "field 'flowTagLayout'", FlowTagLayout.class);
    target.tv_in = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tv_in'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopInActivity target = this.target;
    // A second unbind() call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_shopName = null;
    target.llTitle = null;
    target.edName = null;
    target.edPhone = null;
    target.edMsg = null;
    target.tv_shopIntroduce = null;
    target.flowTagLayout = null;
    target.tv_in = null;
  }
}
