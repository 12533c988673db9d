/*
 * Assigns NumberFourActivity's title bar, list and title text from the given root, and routes the
 * back button's click to onViewClicked. unbind clears those fields and the listener, and may run
 * only once.
 */
package com.elritro.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class NumberFourActivity_ViewBinding implements Unbinder {
    private NumberFourActivity target;
    /**
     * The back button is kept only here, since the activity has no field for it, so unbind can
     * detach its listener.
     */
    private View view_ibBack;

    @UiThread
    public NumberFourActivity_ViewBinding(NumberFourActivity target) {
        // Without a given root, views are searched from the activity's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NumberFourActivity_ViewBinding(final NumberFourActivity target, View source) {
        this.target = target;

        target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tv_tilte = Utils.findRequiredViewAsType(source, R.id.tv_tilte, "field 'tv_tilte'", TextView.class);
        // Looked up only to attach the click; a layout without ibBack throws here.
        View view = Utils.findRequiredView(source, R.id.ibBack, "method 'onViewClicked'");
        view_ibBack = view;
        // Debounced, so rapid repeated taps on back call onViewClicked once.
        view_ibBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        NumberFourActivity target = this.target;
        // A second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llTitle = null;
        target.mRecyclerView = null;
        target.tv_tilte = null;

        // Detached before the reference is dropped, so back no longer calls into the cleared
        // activity.
        view_ibBack.setOnClickListener(null);
        view_ibBack = null;
    }
}
