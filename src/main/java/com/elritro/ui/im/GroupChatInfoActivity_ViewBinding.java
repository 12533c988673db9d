/*
 * Finds the group-info screen's views by id under a root view and assigns twelve of them to the
 * activity's fields. It attaches click listeners to seven views, and each listener forwards to the
 * activity's single onClick, which dispatches on the view id. The back button is the only click
 * target with no field. The constructor must run before the activity reads these fields. unbind
 * clears the fields and removes every listener, and a second call throws.
 */
package com.elritro.ui.im;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class GroupChatInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats null as the already-unbound marker.
   */
  private GroupChatInfoActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener independently of the
   * activity's fields.
   */
  private View llGroupView;

  private View llGroupQrView;

  private View llGroupRemarkView;

  private View llNotDisturbView;

  private View llFindChatView;

  private View tvDeleteView;

  /**
   * The back button gets a listener but no field, because the activity declares no ibBack field.
   */
  private View ibBackView;

  public GroupChatInfoActivity_ViewBinding(GroupChatInfoActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public GroupChatInfoActivity_ViewBinding(final GroupChatInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not the expected class, and
    // the description names the field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ibRight = Utils.findRequiredViewAsType(source, R.id.ibRight, "field 'ibRight'", ImageButton.class);
    target.rvUser = Utils.findRequiredViewAsType(source, R.id.rvUser, "field 'rvUser'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llGroup, "field 'llGroup' and method 'onClick'");
    target.llGroup = Utils.castView(view, R.id.llGroup, "field 'llGroup'", LinearLayout.class);
    llGroupView = view;
    // The debouncing base drops a repeat click that arrives before the previous one has been
    // handled, so a double tap cannot open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls wrap the forwarded click for instrumentation. Exit runs only if
        // onClick returns normally.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tvGroupName, "field 'tvGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llGroupQr, "field 'llGroupQr' and method 'onClick'");
    target.llGroupQr = Utils.castView(view, R.id.llGroupQr, "field 'llGroupQr'", LinearLayout.class);
    llGroupQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.llGroupRemark, "field 'llGroupRemark' and method 'onClick'");
    target.llGroupRemark = Utils.castView(view, R.id.llGroupRemark, "field 'llGroupRemark'", LinearLayout.class);
    llGroupRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvGroupRemark = Utils.findRequiredViewAsType(source, R.id.tvGroupRemark, "field 'tvGroupRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llNotDisturb, "field 'llNotDisturb' and method 'onClick'");
    target.llNotDisturb = Utils.castView(view, R.id.llNotDisturb, "field 'llNotDisturb'", LinearLayout.class);
    llNotDisturbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.llFindChat, "field 'llFindChat' and method 'onClick'");
    target.llFindChat = Utils.castView(view, R.id.llFindChat, "field 'llFindChat'", LinearLayout.class);
    llFindChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.IvNotDisturb = Utils.findRequiredViewAsType(source, R.id.IvNotDisturb, "field 'IvNotDisturb'", ImageView.class);
    // The description names only the method, because this view has no field.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    GroupChatInfoActivity target = this.target;
    // Because target was already cleared, a second call fails here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.tvTitle = null;
    target.ibRight = null;
    target.rvUser = null;
    target.llGroup = null;
    target.tvGroupName = null;
    target.llGroupQr = null;
    target.llGroupRemark = null;
    target.tvGroupRemark = null;
    target.llNotDisturb = null;
    target.llFindChat = null;
    target.tvDelete = null;
    target.IvNotDisturb = null;

    // Listeners are removed so these views no longer call into the activity after unbinding.
    llGroupView.setOnClickListener(null);
    llGroupView = null;
    llGroupQrView.setOnClickListener(null);
    llGroupQrView = null;
    llGroupRemarkView.setOnClickListener(null);
    llGroupRemarkView = null;
    llNotDisturbView.setOnClickListener(null);
    llNotDisturbView = null;
    llFindChatView.setOnClickListener(null);
    llFindChatView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
