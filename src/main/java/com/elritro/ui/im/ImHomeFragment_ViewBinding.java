/*
 * Connects an ImHomeFragment to the views of its layout and later undoes that connection. The
 * constructor looks up each required view in source and writes eight of them into the fragment's
 * fields. It also attaches a debouncing click listener to seven views, and each listener forwards
 * to the fragment's single onBtnClick between instrumentation enter and exit calls. The clickable
 * views are kept in private fields so that unbind can detach their listeners again. unbind works
 * once per instance; a second call throws because the first call clears target.
 */
package com.elritro.ui.im;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ImHomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private ImHomeFragment target;

  /**
   * Each of these fields holds one clickable view only so unbind can remove its listener; only the
   * view stored here is also exposed to the fragment, as btnImAdd.
   */
  private View view7f0900f7;

  private View view7f09038c;

  private View view7f09038b;

  private View view7f09038e;

  private View view7f09038d;

  private View view7f0900f8;

  private View view7f0900f9;

  public ImHomeFragment_ViewBinding(final ImHomeFragment target, View source) {
    this.target = target;

    // Reused for every clickable view; the value is copied into its own field before the next
    // lookup overwrites it.
    View view;
    // findRequiredView throws if the id is not found under source; the quoted text only names the
    // field or method in that error.
    target.layoutTopBar = Utils.findRequiredView(source, R.id.layout_top_bar, "field 'layoutTopBar'");
    view = Utils.findRequiredView(source, R.id.btn_im_add, "field 'btnImAdd' and method 'onBtnClick'");
    // This view is both a fragment field and a click target, so it is stored twice: once in the
    // fragment and once here for unbind.
    target.btnImAdd = view;
    view7f0900f7 = view;
    // All seven listeners call the same onBtnClick, and the clicked view is the only argument it
    // gets to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onBtnClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // findRequiredViewAsType also casts the found view to the given class, so a view of another
    // type fails here instead of later in the fragment.
    target.tvNoticeMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_notice_msg_count, "field 'tvNoticeMsgCount'", TextView.class);
    target.tvNewFriend = Utils.findRequiredViewAsType(source, R.id.tv_new_friend, "field 'tvNewFriend'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.tvEmptyMsg = Utils.findRequiredViewAsType(source, R.id.tv_empty_msg, "field 'tvEmptyMsg'", TextView.class);
    // btn_notice_msg is only wired for clicks; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.btn_notice_msg, "method 'onBtnClick'");
    view7f0900f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onBtnClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_im_contact, "method 'onBtnClick'");
    view7f09038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onBtnClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_im_group_chat, "method 'onBtnClick'");
    view7f09038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onBtnClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_im_new_media, "method 'onBtnClick'");
    view7f09038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onBtnClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_im_mp, "method 'onBtnClick'");
    view7f09038d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onBtnClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_im_friend, "method 'onBtnClick'");
    view7f0900f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        NBSActionInstrumentation.onClickEventEnter(clicked, this);
        target.onBtnClick(clicked);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    ImHomeFragment target = this.target;
    // Checked before anything is cleared, so a repeated unbind fails at once and leaves no partial
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views of a layout it no longer
    // shows.
    target.layoutTopBar = null;
    target.btnImAdd = null;
    target.tvNoticeMsgCount = null;
    target.tvNewFriend = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.tvEmptyMsg = null;

    // Each anonymous listener captures the final target parameter, so removing the listener also
    // releases that reference to the fragment.
    view7f0900f7.setOnClickListener(null);
    view7f0900f7 = null;
    view7f0900f9.setOnClickListener(null);
    view7f0900f9 = null;
    view7f09038b.setOnClickListener(null);
    view7f09038b = null;
    view7f09038c.setOnClickListener(null);
    view7f09038c = null;
    view7f09038e.setOnClickListener(null);
    view7f09038e = null;
    view7f09038d.setOnClickListener(null);
    view7f09038d = null;
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
  }
}
