/*
 * Wraps an inner RecyclerView adapter and adds header rows before its items and footer rows after
 * them. With h headers and n inner items, positions 0..h-1 are headers, h..h+n-1 go to the inner
 * adapter shifted down by h, and the rest are footers. Each header or footer gets its own view
 * type, which is how onCreateViewHolder and onBindViewHolder tell rows apart. Subclasses bind
 * header rows through onBindHeaderHolder, while footers are ready-made Views that are never
 * rebound. When attached, header and footer rows are made to span the whole row in grid and
 * staggered grid layouts.
 */
package com.elritro.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView Wrapper,支持HeadView，FootView
 * 采用SparseArrayCompat存储
 *
 */

public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header view types are this base plus the header's index when it was added, and footers use
     * the second base the same way. The inner adapter's own view types must stay outside both
     * ranges, because onCreateViewHolder checks the header and footer maps before it delegates.
     */
    private static final int BASE_ITEM_TYPE_HEADER = 1000000;
    private static final int BASE_ITEM_TYPE_FOOTER = 2000000;

    //key为itemViewType, value为布局id与对应数据
    private SparseArrayCompat<SparseArrayCompat> mHeaderDatas = new SparseArrayCompat<>();
    /**
     * Footer Views keyed by view type; the stored View instance itself becomes the footer's item
     * view.
     */
    private SparseArrayCompat<View> mFooterViews = new SparseArrayCompat<>();
    /**
     * Only getInnerItemCount treats null as zero items; the other overrides call it directly, so
     * it must be set before the wrapper is attached.
     */
    protected RecyclerView.Adapter mInnerAdapter;

    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
    }

    public int getHeaderViewCount() {
        return mHeaderDatas.size();
    }

    public int getFooterViewCount() {
        return mFooterViews.size();
    }

    //获取核心数据长度
    private int getInnerItemCount() {
        return mInnerAdapter != null ? mInnerAdapter.getItemCount() : 0;
    }

    //判断是否是头部
    public boolean isHeaderViewPos(int position) {
        // Example with 2 headers: positions 0 and 1 are headers.
        return getHeaderViewCount() > position;
    }

    //判断是否是尾部
    public boolean isFooterViewPos(int position) {
        // Example with 2 headers and 5 inner items: position 7 and above are footers; there is no
        // upper bound check here.
        return position >= getHeaderViewCount() + getInnerItemCount();
    }

    public void addHeaderView(int resId, Object view) {
        SparseArrayCompat<Object> data = new SparseArrayCompat<>();
        data.put(resId, view);
        // The key comes from the current count, so a third header gets 1000002; after
        // clearHeaderView numbering restarts at 1000000.
        mHeaderDatas.put(BASE_ITEM_TYPE_HEADER + mHeaderDatas.size(), data);
    }

    /**
     * The loop does not stop at the first match, so every header with this resource id gets the
     * new data; it appends only when none match, and it returns this for chaining.
     */
    public HeaderRecyclerAndFooterWrapperAdapter setHeaderView(int resId, Object view) {
        boolean isSame = false;
        for (int i = 0; i < mHeaderDatas.size(); i++) {
            SparseArrayCompat data = mHeaderDatas.valueAt(i);
            // Every inner map is created with exactly one put, so index 0 always exists.
            int existResId = (int) data.keyAt(0);
            if (resId == existResId){
                isSame = true;
                data.setValueAt(0, view);
            }
        }
        if (!isSame){
            addHeaderView(resId, view);
        }
        return this;
    }

    public void setHeaderView(int position,int resId, Object view) {
        // An in-range index gets a new one-entry map but keeps its view type key. Any index equal
        // to or past the count appends at the end, so with 2 headers position 5 lands at index 2
        // with type 1000002.
        if (mHeaderDatas.size() > position){
            SparseArrayCompat<Object> data = new SparseArrayCompat<>();
            data.put(resId, view);
            mHeaderDatas.setValueAt(position,data);
        }else  if (mHeaderDatas.size() == position){
            addHeaderView(resId, view);
        }else {
            addHeaderView(resId, view);
        }

    }

    public void addFooterView(View view) {
        // Uses the same numbering as headers: the second footer gets 2000001.
        mFooterViews.put(BASE_ITEM_TYPE_FOOTER + mFooterViews.size(), view);
    }

    public void clearHeaderView() {
        mHeaderDatas.clear();
    }

    public void clearFooterView() {
        mFooterViews.clear();
    }

    public void setFooterView(View view) {
        // Clearing first leaves exactly one footer, with type 2000000.
        clearFooterView();
        addFooterView(view);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderViewPos(position)) {
            // Keys are added as base plus index in increasing order, and SparseArrayCompat keeps
            // keys sorted, so index 1 holds 1000001.
            return mHeaderDatas.keyAt(position);
        } else if (isFooterViewPos(position)) {
            // Footer index is the position minus headers and inner items: with 2 headers and 5
            // items, position 8 gives index 1 and type 2000001.
            return mFooterViews.keyAt(position - getHeaderViewCount() - getInnerItemCount());
        }
        // The inner adapter sees its own positions: with 2 headers, wrapper position 2 is inner
        // position 0.
        return mInnerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderDatas.get(viewType) != null) {
            // Header holders are built from the layout resource id stored under this view type;
            // binding happens later in onBindHeaderHolder.
            return ViewHolder.get(parent.getContext(), null, parent, mHeaderDatas.get(viewType).keyAt(0), -1);
        } else if (mFooterViews.get(viewType) != null) {
            // The footer's stored View becomes the holder's item view directly.
            return new ViewHolder(parent.getContext(), mFooterViews.get(viewType));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    /**
     * Called for each header row; position is the wrapper position, which equals the header's
     * index, and resId and view are the pair stored for that header.
     */
    protected abstract void onBindHeaderHolder(ViewHolder holder, int position, int resId, Object view);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeaderViewPos(position)) {
            // The view type selects the header's map, whose single key is the resource id and
            // whose value is the data passed to the subclass.
            int resId = mHeaderDatas.get(getItemViewType(position)).keyAt(0);
            onBindHeaderHolder((ViewHolder) holder, position, resId, mHeaderDatas.get(getItemViewType(position)).get(resId));
            return;
        }
        // Footer contents are whatever the caller set up on the View, so nothing is bound here.
        if (isFooterViewPos(position)) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        // Total rows: 2 headers, 5 inner items and 1 footer give 8.
        return getInnerItemCount() + getHeaderViewCount() + getFooterViewCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // The previous lookup is kept so that inner rows keep their span sizes; it is called
            // with the wrapper's own position.
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    if (mHeaderDatas.get(viewType) != null) {
                        // Headers and footers take every column of the grid.
                        return gridLayoutManager.getSpanCount();
                    } else if (mFooterViews.get(viewType) != null) {
                        return gridLayoutManager.getSpanCount();
                    }
                    if (spanSizeLookup != null) {
                        return spanSizeLookup.getSpanSize(position);
                    }
                    // Without a previous lookup, inner rows take one column.
                    return 1;
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        mInnerAdapter.onViewAttachedToWindow(holder);
        // The holder's position in the wrapper, so the header and footer checks apply to it
        // directly.
        int position = holder.getLayoutPosition();
        if (isHeaderViewPos(position) || isFooterViewPos(position)) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            // Only staggered grid layout params carry a full-span flag; other layouts are left
            // unchanged here.
            if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
            }
        }
    }

}
