/*
 * Connects a ReplyAdapter.ReplyViewHolder to its row views. The constructor looks up each required
 * view by id and stores it in the matching holder field. It also routes clicks on the reply
 * content view to the holder's onClick through a debouncing listener. unbind reverses this once by
 * clearing the fields and the listener.
 */
package com.elritro.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.elritro.customview.CircleImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReplyAdapter$ReplyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ReplyAdapter.ReplyViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set here.
   */
  private View contentView;

  public ReplyAdapter$ReplyViewHolder_ViewBinding(ReplyAdapter.ReplyViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the source view or the view has
    // another type. The quoted text names the field in that error.
    target.comment_item_logo = Utils.findRequiredViewAsType(source, R.id.comment_item_logo, "field 'comment_item_logo'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.reply_item_user, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.comment_item_time, "field 'tv_time'", TextView.class);
    target.comment_item_like = Utils.findRequiredViewAsType(source, R.id.comment_item_like, "field 'comment_item_like'", ImageView.class);
    // The content view is fetched untyped first because it serves both the field and the click
    // method; it is then cast to TextView.
    view = Utils.findRequiredView(source, R.id.reply_item_content, "field 'content' and method 'onClick'");
    target.content = Utils.castView(view, R.id.reply_item_content, "field 'content'", TextView.class);
    contentView = view;
    // The debouncing listener lets only one click of a rapid burst through to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

          NBSActionInstrumentation.onClickEventEnter(p0, this);
          
        target.onClick(p0);

          NBSActionInstrumentation.onClickEventExit();
          
      }
    });
    target.ll_reply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'll_reply'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReplyAdapter.ReplyViewHolder target = this.target;
    // A second unbind throws rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment_item_logo = null;
    target.tv_name = null;
    target.tv_time = null;
    target.comment_item_like = null;
    target.content = null;
    target.ll_reply = null;

    contentView.setOnClickListener(null);
    contentView = null;
  }
}
