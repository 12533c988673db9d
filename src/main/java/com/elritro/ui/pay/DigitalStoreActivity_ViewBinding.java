/*
 * Finds the digital store activity's views by resource ID, assigns them to its fields, and sends
 * clicks on the back button and the my-asset row to the activity's onViewClicked. The one-argument
 * constructor searches from the window's decor view. unbind may be called only once; it nulls
 * every view field and detaches both listeners.
 */
package com.elritro.ui.pay;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.jingang.JinGangGridView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class DigitalStoreActivity_ViewBinding implements Unbinder {
  private DigitalStoreActivity target;

  private View ibBackView;

  private View llMyAssetView;

  public DigitalStoreActivity_ViewBinding(DigitalStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DigitalStoreActivity_ViewBinding(final DigitalStoreActivity target, View source) {
    this.target = target;

    View view;
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    // The view is fetched as a plain View first so that one reference can be cast into the field
    // and also carry the listener. A missing ID throws, and the error names the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    // Held only so unbind can remove the listener.
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Both listeners call the same onViewClicked, so the activity must tell the two views
        // apart by ID. The instrumentation enter and exit calls bracket the forwarded click.
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llMyAsset, "field 'llMyAsset' and method 'onViewClicked'");
    target.llMyAsset = Utils.castView(view, R.id.llMyAsset, "field 'llMyAsset'", LinearLayout.class);
    llMyAssetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvAmount2 = Utils.findRequiredViewAsType(source, R.id.tvAmount2, "field 'tvAmount2'", TextView.class);
    target.jinGangGridSelfView = Utils.findRequiredViewAsType(source, R.id.gr_jingang_self, "field 'jinGangGridSelfView'", JinGangGridView.class);
    target.jinGangGridThirdView = Utils.findRequiredViewAsType(source, R.id.gr_jingang_third, "field 'jinGangGridThirdView'", JinGangGridView.class);
  }

  @Override
  public void unbind() {
    DigitalStoreActivity target = this.target;
    // The target is captured and then nulled, so a second unbind throws here instead of touching
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitle = null;
    target.ibBack = null;
    target.tvTitle = null;
    target.llMyAsset = null;
    target.tvAmount = null;
    target.tvAmount2 = null;
    target.jinGangGridSelfView = null;
    target.jinGangGridThirdView = null;

    // Clearing the listeners drops the reference to the activity that the anonymous classes
    // captured.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    llMyAssetView.setOnClickListener(null);
    llMyAssetView = null;
  }
}
