/*
 * Binds PayActivity's annotated fields to views found under a given root view, and routes clicks
 * on the confirm and back views to PayActivity.Click. unbind reverses this by clearing the fields
 * and removing both click listeners. The two View fields keep the clicked views so their listeners
 * can be removed later.
 */
package com.elritro.ui.mall.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import org.angmarch.views.NiceSpinner;

public class PayActivity_ViewBinding implements Unbinder {
    private PayActivity target;

    private View view7f090828;
    private View view7f09026c;

    public PayActivity_ViewBinding(PayActivity target) {
        // With only an activity, the binding uses the activity's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public PayActivity_ViewBinding(final PayActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type; the quoted text
        // names the field in that error.
        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        target.spCoins = Utils.findRequiredViewAsType(source, R.id.spCoins, "field 'spCoins'", NiceSpinner.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'Click'");
        view7f090828 = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before forwarding to
        // target.Click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.Click(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'Click'");
        view7f09026c = view;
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
        PayActivity target = this.target;
        // Each binding can be cleared only once; a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.spCoins = null;
        target.tvAmount = null;
        target.tv_unit = null;

        // Removing the listeners drops their references to the activity captured in the click
        // handlers.
        view7f090828.setOnClickListener(null);
        view7f090828 = null;
        view7f09026c.setOnClickListener(null);
        view7f09026c = null;
    }
}
