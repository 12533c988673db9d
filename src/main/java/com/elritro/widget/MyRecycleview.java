package com.elritro.widget;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid layout manager for the waterfall lists; items keep their columns while
 * scrolling.
 */
public class MyRecycleview extends StaggeredGridLayoutManager {

    public MyRecycleview(int spanCount, int orientation) {
        super(spanCount, orientation);
        // With no gap handling, items are not moved between columns after scrolling.
        setGapStrategy(GAP_HANDLING_NONE);
    }
}
