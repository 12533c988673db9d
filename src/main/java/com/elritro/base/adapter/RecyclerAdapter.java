/*
 * Holds the list items and the click listener for a RecyclerView: onCreateViewHolder inflates the
 * subclass layout and wires the item click, onBindViewHolder passes the item at each position to
 * bindData, and reset, addAll and clear change the stored items and then redraw the whole list
 * with notifyDataSetChanged.
 */
package com.elritro.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elritro.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple list adapter: subclasses give the item layout and bind each item. The adapter keeps its
 * own copy of the items.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    private final Context mContext;
    private final List<T> mData = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public RecyclerAdapter(Context context) {
        this(context, null);
    }

    public RecyclerAdapter(Context context, List<T> data) {
        mContext = context;
        if (data != null) {
            mData.addAll(data);
        }
    }

    protected abstract int getItemLayoutId(int viewType);

    protected abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getItemLayoutId(viewType), parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        view.setOnClickListener(v -> {
            // The position is read when the click happens, not when the holder is created, because
            // a recycled holder is bound to other items; NO_POSITION means the holder is no longer
            // bound, for example after its item was removed, so the click is dropped.
            int position = holder.getAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        bindData(holder, position, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Outside 0 to getItemCount() - 1 this throws IndexOutOfBoundsException, as ArrayList.get
     * does.
     */
    public T getItem(int position) {
        return mData.get(position);
    }

    public boolean isEmpty() {
        return mData.isEmpty();
    }

    /**
     * Replaces all items.
     */
    public void reset(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // A null list leaves the adapter empty, and notifyDataSetChanged runs either way, so views
        // are rebound even when nothing changed.
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
