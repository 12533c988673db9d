/*
 * Connects AdmissionTicketDetailActivity to its layout. The constructor looks up the list and the
 * two clickable views under a root view and stores the list into the activity, and unbind undoes
 * this. Both click listeners forward to the same onViewClicked, which tells them apart by view id,
 * and each wraps that call in instrumentation enter and exit hooks.
 */
package com.elritro.ui.admission_ticket.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elritro.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AdmissionTicketDetailActivity_ViewBinding implements Unbinder {
    private AdmissionTicketDetailActivity target;

    private View view7f0905cd;

    private View view7f090454;

    public AdmissionTicketDetailActivity_ViewBinding(AdmissionTicketDetailActivity target) {
        // Uses the window's decor view as the root, so every id is searched for in the activity's
        // whole view tree.
        this(target, target.getWindow().getDecorView());
    }

    public AdmissionTicketDetailActivity_ViewBinding(final AdmissionTicketDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or of the wrong type, so the layout
        // must contain all three views.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_ordering_information, "method 'onViewClicked'");
        view7f0905cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onViewClicked(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_spots_description, "method 'onViewClicked'");
        view7f090454 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        AdmissionTicketDetailActivity target = this.target;
        // A second unbind throws; target is nulled right after the check so that the next call
        // fails it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // Listeners are removed so the views no longer hold the activity through the anonymous
        // listener classes.
        view7f0905cd.setOnClickListener(null);
        view7f0905cd = null;
        view7f090454.setOnClickListener(null);
        view7f090454 = null;
    }
}
