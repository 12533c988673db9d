/*
 * ButterKnife binder for JinGangGridView: finds the RecyclerView by id in the source view and
 * stores it in the view's public field, and clears that field on unbind.
 */
package com.elritro.customview.jingang;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class JinGangGridView_ViewBinding implements Unbinder {
  private JinGangGridView target;

  public JinGangGridView_ViewBinding(JinGangGridView target) {
    this(target, target);
  }

  /**
   * source is the view searched by id; the one-argument constructor searches the target itself.
   */
  public JinGangGridView_ViewBinding(JinGangGridView target, View source) {
    this.target = target;

    target.recyclerJinGangView = Utils.findRequiredViewAsType(source, R.id.recycler_jingang_view, "field 'recyclerJinGangView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JinGangGridView target = this.target;
    // A second unbind throws, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerJinGangView = null;
  }
}
