/*
 * Connects ContactActivity to its layout: it fills recyclerView, tvGroup and ibAdd. Clicks on
 * tvGroup and the back button go through debounced listeners to the activity's single onClick,
 * which switches on the view id. unbind clears the fields and listeners and may run only once.
 */
package com.elritro.ui.im;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  private View tvGroupView;

  private View ibBackView;

  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(final ContactActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.contact_fragment_rv_list, "field 'recyclerView'", RecyclerView.class);
    // tvGroup is both a field and a click target, so the found view is kept untyped for the
    // listener and cast separately for the field. The cast fails if the layout's view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tvGroup, "field 'tvGroup' and method 'onClick'");
    target.tvGroup = Utils.castView(view, R.id.tvGroup, "field 'tvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // ibAdd gets no listener here; ContactActivity sets its own click handler in initViews.
    target.ibAdd = Utils.findRequiredViewAsType(source, R.id.ibAdd, "field 'ibAdd'", ImageView.class);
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
    ContactActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvGroup = null;
    target.ibAdd = null;

    // Removing the listeners drops their references to the activity, so a detached view cannot
    // call back into it.
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
