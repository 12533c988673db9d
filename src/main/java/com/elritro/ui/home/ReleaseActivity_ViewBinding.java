/*
 * Connects each view field of ReleaseActivity to the view with its id, and clears the fields again
 * on unbind. The one-argument constructor passes the window's decor view as the root to the
 * two-argument constructor, which does the lookups. After unbind, all ten fields are null, and a
 * second unbind throws.
 */
package com.elritro.ui.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class ReleaseActivity_ViewBinding implements Unbinder {
  private ReleaseActivity target;

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target) {
    // The decor view is the root of the whole window, so every id is searched within the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target, View source) {
    this.target = target;

    // Each lookup is a required one, so it fails with the quoted field name if its id is missing
    // from the layout or its view has the wrong type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ivBack'", ImageButton.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llChooseType = Utils.findRequiredViewAsType(source, R.id.ll_choose_type, "field 'llChooseType'", LinearLayout.class);
    target.llChooseGoods = Utils.findRequiredViewAsType(source, R.id.ll_choose_goods, "field 'llChooseGoods'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tv_release, "field 'tvRelease'", TextView.class);
    target.tvChooseType = Utils.findRequiredViewAsType(source, R.id.tv_choose_type, "field 'tvChooseType'", TextView.class);
    target.getTvChooseType = Utils.findRequiredViewAsType(source, R.id.tv_choose_goods, "field 'getTvChooseType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseActivity target = this.target;
    // target is cleared before the fields, so a second call finds it null and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.llTitle = null;
    target.etTitle = null;
    target.etContent = null;
    target.llChooseType = null;
    target.llChooseGoods = null;
    target.recyclerView = null;
    target.tvRelease = null;
    target.tvChooseType = null;
    target.getTvChooseType = null;
  }
}
