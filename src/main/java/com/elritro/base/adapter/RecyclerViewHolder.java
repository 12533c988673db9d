/*
 * Item view holder that keeps a per-holder cache from view id to view, so each id is searched in
 * the view tree once per holder.
 */
package com.elritro.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder of RecyclerAdapter; caches the views it has looked up.
 */
public class RecyclerViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // An id that is not found is cached as null and looked up again next time; the cast to
            // T is unchecked and fails at the caller on a type mismatch.
            views.put(viewId, view);
        }
        return (T) view;
    }

    public TextView getText(int viewId) {
        return findViewById(viewId);
    }

    public void setText(int viewId, CharSequence text) {
        getText(viewId).setText(text);
    }
}
