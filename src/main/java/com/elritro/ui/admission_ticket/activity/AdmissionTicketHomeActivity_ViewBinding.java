/*
 * Attaches AdmissionTicketHomeActivity's title row and list fields to views found under a root
 * view, and clears them again on unbind. The single-argument constructor uses the activity's decor
 * view as that root, and each lookup throws if its id is missing or the view has the wrong type.
 */
package com.elritro.ui.admission_ticket.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class AdmissionTicketHomeActivity_ViewBinding implements Unbinder {
    private AdmissionTicketHomeActivity target;

    public AdmissionTicketHomeActivity_ViewBinding(AdmissionTicketHomeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AdmissionTicketHomeActivity_ViewBinding(AdmissionTicketHomeActivity target, View source) {
        this.target = target;

        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AdmissionTicketHomeActivity target = this.target;
        // Calling unbind twice throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_title = null;
        target.mRecyclerView = null;
    }
}
