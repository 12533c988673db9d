/*
 * Binds the activity's views and click handlers by looking each one up under a root view and
 * assigning it to a field of the activity; unbind undoes this. The one-argument constructor uses
 * the window's decor view as that root, so the activity's content must already be set when it
 * runs. Thirteen views are stored on the target. Five clickable views are also kept in this
 * object's own fields so unbind can detach their listeners. All five clicks go to the same
 * target.onViewClicked, which has to tell them apart by view id.
 */
package com.elritro.ui.blind_box;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class OpenBlindBoxDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings; unbind sets this to null, and that is how a second unbind
   * call is detected.
   */
  private OpenBlindBoxDetailActivity target;

  /**
   * Each view field here is held only so unbind can remove its click listener; iv_open_close_music
   * is also stored on the target, while the other four are not.
   */
  private View view2131297071;

  private View view2131297318;

  private View view2131297353;

  private View view2131297023;

  private View view2131297284;

  public OpenBlindBoxDetailActivity_ViewBinding(OpenBlindBoxDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenBlindBoxDetailActivity_ViewBinding(final OpenBlindBoxDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted string names the field in that error.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rv_blind_box_winners = Utils.findRequiredViewAsType(source, R.id.rv_blind_box_winners, "field 'rv_blind_box_winners'", RecyclerView.class);
    target.ivPicture = Utils.findRequiredViewAsType(source, R.id.ivPicture, "field 'ivPicture'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_scarcity = Utils.findRequiredViewAsType(source, R.id.tv_scarcity, "field 'tv_scarcity'", TextView.class);
    target.rv_all_goods = Utils.findRequiredViewAsType(source, R.id.rv_all_goods, "field 'rv_all_goods'", RecyclerView.class);
    target.tv_one = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tv_one'", TextView.class);
    target.tv_one_price = Utils.findRequiredViewAsType(source, R.id.tv_one_price, "field 'tv_one_price'", TextView.class);
    target.tv_ten = Utils.findRequiredViewAsType(source, R.id.tv_ten, "field 'tv_ten'", TextView.class);
    target.tv_ten_price = Utils.findRequiredViewAsType(source, R.id.tv_ten_price, "field 'tv_ten_price'", TextView.class);
    // This view is both a field and a click source, so it is found once without a type, cast
    // separately for the field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_open_close_music, "field 'iv_open_close_music' and method 'onViewClicked'");
    target.iv_open_close_music = Utils.castView(view, R.id.iv_open_close_music, "field 'iv_open_close_music'", ImageView.class);
    view2131297071 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one; each accepted click calls the target's handler between the instrumentation enter and
    // exit calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The remaining four views are bound only for clicks, so no field on the target is assigned
    // for them.
    view = Utils.findRequiredView(source, R.id.ll_left_lucky_draw, "method 'onViewClicked'");
    view2131297318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right_lucky_draw, "method 'onViewClicked'");
    view2131297353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_all_goods, "method 'onViewClicked'");
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blind_box_detail, "method 'onViewClicked'");
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    OpenBlindBoxDetailActivity target = this.target;
    // A second call fails here because the first call already cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any later use of these fields in the activity will hit null, so the activity
    // must not touch its views after unbind.
    target.rl_title = null;
    target.rv_blind_box_winners = null;
    target.ivPicture = null;
    target.tv_name = null;
    target.tv_price = null;
    target.iv_img = null;
    target.tv_scarcity = null;
    target.rv_all_goods = null;
    target.tv_one = null;
    target.tv_one_price = null;
    target.tv_ten = null;
    target.tv_ten_price = null;
    target.iv_open_close_music = null;

    // Removing the listeners means the views no longer reference the anonymous listeners, which
    // hold the target activity.
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131297318.setOnClickListener(null);
    view2131297318 = null;
    view2131297353.setOnClickListener(null);
    view2131297353 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
  }
}
