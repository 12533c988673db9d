/*
 * Binds LeftRightSingleDialog's annotated fields to views found under a source view and routes
 * four click targets to its onClick. The one-argument constructor uses the dialog window's decor
 * view as that source. Each required lookup fails with its description string if the id is absent
 * from the layout. unbind clears the fields and listeners and may only be called once.
 */
package com.elritro.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LeftRightSingleDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private LeftRightSingleDialog target;
    /**
     * These four references let unbind remove the listeners that were attached here.
     */
    private View leftButtonView;
    private View rightButtonView;
    private View singleButtonView;
    private View closeButtonView;

    public LeftRightSingleDialog_ViewBinding(LeftRightSingleDialog dialog) {
        // The decor view holds the whole window content, so every id in the dialog's layout can be
        // found under it.
        this(dialog, dialog.getWindow().getDecorView());
    }

    public LeftRightSingleDialog_ViewBinding(final LeftRightSingleDialog target, View source) {
        this.target = target;

        target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
        target.ll_left_right_layout = Utils.findRequiredViewAsType(source, R.id.ll_left_right_layout, "field 'll_left_right_layout'", LinearLayout.class);
        // A view that is both a field and a click target is looked up once and then cast, so the
        // field and the listener share the same instance.
        View view = Utils.findRequiredView(source, R.id.tv_left_button, "field 'tv_left_button' and method 'onClick'");
        target.tv_left_button = Utils.castView(view, R.id.tv_left_button, "field 'tv_left_button'", TextView.class);
        leftButtonView = view;
        // The debouncing listener ignores a second click that arrives before it re-enables itself
        // on the main thread, so a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right_button, "field 'tv_right_button' and method 'onClick'");
        target.tv_right_button = Utils.castView(view, R.id.tv_right_button, "field 'tv_right_button'", TextView.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.ll_single_layout = Utils.findRequiredViewAsType(source, R.id.ll_single_layout, "field 'll_single_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_single, "field 'tv_single' and method 'onClick'");
        target.tv_single = Utils.castView(view, R.id.tv_single, "field 'tv_single'", TextView.class);
        singleButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The close icon has no field, so only its listener is attached.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeButtonView = view;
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
        LeftRightSingleDialog target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so the check above catches any later call.
        this.target = null;

        target.tv_message = null;
        target.ll_left_right_layout = null;
        target.tv_left_button = null;
        target.tv_right_button = null;
        target.ll_single_layout = null;
        target.tv_single = null;

        // Removing the listeners stops the views from holding the dialog through the anonymous
        // listener classes.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        singleButtonView.setOnClickListener(null);
        singleButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
