/*
 * Binds CommonDescribeActivity's title container and title text fields to their views under a root
 * view and clears them on unbind. initViews reads tv_title, so this binding has to be done before
 * it runs.
 */
package com.elritro.ui.admission_ticket.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class CommonDescribeActivity_ViewBinding implements Unbinder {
    private CommonDescribeActivity target;

    public CommonDescribeActivity_ViewBinding(CommonDescribeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CommonDescribeActivity_ViewBinding(CommonDescribeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the view is absent or not of the stated class.
        target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonDescribeActivity target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_title = null;
        target.tv_title = null;
    }
}
