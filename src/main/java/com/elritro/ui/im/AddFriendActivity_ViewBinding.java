/*
 * Binds AddFriendActivity's views to its fields and routes taps on five views to its Click method;
 * unbind undoes both. The one-argument constructor searches from the window's decor view, so it
 * must run after the activity's content view is set. Each clickable view is kept in a field of its
 * own so unbind can remove its listener. ibBack, btnContact and btnScan are kept only for that,
 * since the activity has no field for them. Calling unbind a second time throws.
 */
package com.elritro.ui.im;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AddFriendActivity_ViewBinding implements Unbinder {
    private AddFriendActivity target;

    private View tvSearchView;
    private View myMessageNumberView;
    private View ibBackView;
    private View btnContactView;
    private View btnScanView;

    public AddFriendActivity_ViewBinding(AddFriendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddFriendActivity_ViewBinding(final AddFriendActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view is of
        // another type, so every listed id must exist.
        target.editUserId = Utils.findRequiredViewAsType(source, R.id.editUserId, "field 'editUserId'", EditText.class);
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", RelativeLayout.class);
        // tvSearch is both a field and a click source, so it is found once, then cast, and the raw
        // view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tvSearch, "field 'tvSearch' and method 'Click'");
        target.tvSearch = Utils.castView(view, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        tvSearchView = view;
        // The debouncing listener drops a second tap that arrives before it re-enables on the next
        // main-thread pass, so a quick double tap reaches Click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Each handler surrounds the Click call with instrumentation enter and exit calls.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.Click(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.messageNumber = Utils.findRequiredViewAsType(source, R.id.messageNumber, "field 'messageNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_message_number, "field 'myMessageNumber' and method 'Click'");
        target.myMessageNumber = Utils.castView(view, R.id.my_message_number, "field 'myMessageNumber'", ImageView.class);
        myMessageNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.Click(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'Click'");
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.Click(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnContact, "method 'Click'");
        btnContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.Click(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnScan, "method 'Click'");
        btnScanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.Click(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        AddFriendActivity target = this.target;
        // target is cleared first, so a second unbind stops at this check instead of touching
        // listeners that were already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editUserId = null;
        target.llTitle = null;
        target.tvSearch = null;
        target.messageNumber = null;
        target.myMessageNumber = null;

        // Removing the listeners drops their references to the activity before the view fields are
        // nulled.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        myMessageNumberView.setOnClickListener(null);
        myMessageNumberView = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;
        btnContactView.setOnClickListener(null);
        btnContactView = null;
        btnScanView.setOnClickListener(null);
        btnScanView = null;
    }
}
