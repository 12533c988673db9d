/*
 * Wires PlanetSelectionFragment's recyclerView view into its field. unbind drops the fragment
 * reference and the field, and calling it a second time throws.
 */
package com.elritro.ui.vipuserinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class PlanetSelectionFragment_ViewBinding implements Unbinder {
    private PlanetSelectionFragment target;

    public PlanetSelectionFragment_ViewBinding(PlanetSelectionFragment target, View source) {
        this.target = target;

        // Required lookup: binding fails with an exception if the layout lacks this id.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PlanetSelectionFragment target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
