/*
 * Finds the search screen's six views by id under a root view, stores them in the activity's
 * fields, and sends clicks on the back button and the cancel text to the activity's onClick. The
 * constructor must run before the activity uses those fields. unbind undoes this by nulling the
 * fields and removing both listeners, and it may run only once.
 */
package com.elritro.ui.im;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FindChatActivity_ViewBinding implements Unbinder {
  /**
   * Used only to reach the activity's fields. unbind sets it to null, and null then means the
   * binding is already cleared.
   */
  private FindChatActivity target;

  /**
   * The clickable views are kept here as well, so unbind can still remove their listeners after it
   * has nulled the activity's fields.
   */
  private View ibBackView;

  private View tvCancelView;

  public FindChatActivity_ViewBinding(FindChatActivity target) {
    // Uses the window's decor view as the root, so the ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public FindChatActivity_ViewBinding(final FindChatActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The description string becomes part of the
    // error message.
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClick'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls wrap the forwarded click for instrumentation. Exit is reached
        // only if onClick returns normally.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvSearchList, "field 'recyclerView'", RecyclerView.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    FindChatActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.recyclerView = null;
    target.emptyView = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
