package com.elritro.customview.flowtag;

import android.view.View;

/**
 * Called when a tag of a FlowTagLayout is tapped.
 */
public interface OnTagClickListener {
    /**
     * Called before the selection changes, in every checked mode.
     */
    void onItemClick(FlowTagLayout parent, View view, int position);
}
