/*
 * List adapter over a caller-owned list: count and items come straight from beans, item ids are
 * positions, and building each row is left to LgetView. ViewHolders caches child view lookups in a
 * SparseArray stored as the row's tag, so findViewById runs once per id per row view.
 */
package com.elritro.base;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class LinAdapter<T> extends BaseAdapter {
    protected List<T> beans;
    protected Activity context;

    public LinAdapter(Activity context, List<T> beans) {
        this.context = context;
        // The list is kept by reference, so changes to it show after notifyDataSetChanged.
        this.beans = beans;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return LgetView(position, convertView, parent);
    }

    protected abstract View LgetView(int position, View convertView, ViewGroup parent);

    public static class ViewHolders {
        private ViewHolders() {
        }

        public static <K extends View> K get(View view, int id) {
            // The row's tag must be unset or already this cache; any other tag type fails the
            // cast.
            SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<>();
                view.setTag(viewHolder);
            }
            View childView = viewHolder.get(id);
            // An id that is not found caches null, so findViewById runs again on the next call.
            if (childView == null) {
                childView = view.findViewById(id);
                viewHolder.put(id, childView);
            }
            return (K) childView;
        }
    }
}
