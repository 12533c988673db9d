package com.elritro.base.listener;

import android.view.View;

/**
 * Item click callback of RecyclerAdapter.
 */
public interface OnItemClickListener {
    /**
     * position is the adapter position at click time; RecyclerAdapter never passes NO_POSITION.
     */
    void onItemClick(View view, int position);
}
