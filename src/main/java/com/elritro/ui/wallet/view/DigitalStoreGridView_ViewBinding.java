/*
 * Connects the grid view's four annotated fields to the views of its inflated layout and clears
 * them again on unbind.
 */
package com.elritro.ui.wallet.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elritro.R;

public class DigitalStoreGridView_ViewBinding implements Unbinder {
    private DigitalStoreGridView target;

    public DigitalStoreGridView_ViewBinding(DigitalStoreGridView target) {
        // The single-argument form uses the view itself as the lookup source.
        this(target,target);
    }

    /**
     * Each lookup throws if the id is absent from source or the view is not of the given type, so
     * a layout change breaks construction rather than later use.
     */
    public DigitalStoreGridView_ViewBinding(DigitalStoreGridView target, View source) {
        this.target = target;

        target.timeLineContainer = Utils.findRequiredViewAsType(source, R.id.ll_timeline_container,"field 'timeLineContainer'", LinearLayout.class);
        target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_store_check,"field 'ivCheck'", ImageView.class);
        target.tvTimeLine = Utils.findRequiredViewAsType(source, R.id.tv_store_timeline,"field 'tvTimeLine'",TextView.class);
        target.itemGridView = Utils.findRequiredViewAsType(source, R.id.item_grid_recycler_view,"field 'itemGridView'",RecyclerView.class);
    }


    /**
     * A second call throws, because target is nulled before the fields are cleared.
     */
    @Override
    public void unbind() {
        DigitalStoreGridView target = this.target;
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.timeLineContainer = null;
        target.ivCheck = null;
        target.tvTimeLine = null;
        target.itemGridView = null;

    }
}
