package com.elritro.customview.recyclerview.LayoutManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * StaggeredGridLayoutManager that survives the IndexOutOfBoundsException RecyclerView throws
 * when the data changes during a layout pass.
 */
public class StaggeredGridNoBugLayoutManager extends StaggeredGridLayoutManager {

    public StaggeredGridNoBugLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
