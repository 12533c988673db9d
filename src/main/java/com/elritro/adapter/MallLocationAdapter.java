/*
 * Shows a list of location names, one TextView per row, and reports taps by row position through
 * an optional OnItemClickListener. The backing list is shared by reference rather than copied, and
 * the owner can swap it through setData and read items back with getData.
 */
package com.elritro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elritro.R;
import com.elritro.entity.MallLocationEntity;

import java.util.List;

public class MallLocationAdapter extends RecyclerView.Adapter<MallLocationAdapter.ViewHolder> {
    protected Context mContext;
    protected List<MallLocationEntity.ListEntity> mData;
    protected LayoutInflater mInflater;
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public MallLocationAdapter(Context mContext, List<MallLocationEntity.ListEntity> mData) {
        this.mContext = mContext;
        this.mData = mData;
        mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the list but does not notify the RecyclerView, so the caller must trigger a refresh
     * itself. Returning this allows chained calls.
     */
    public MallLocationAdapter setData(List<MallLocationEntity.ListEntity> mData) {
        this.mData = mData;
        return this;
    }

    @Override
    public MallLocationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_mall_location, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null or empty list binds nothing, which matches getItemCount reporting 0 rows in that
        // case.
        if (null != mData && mData.size() > 0) {
            MallLocationEntity.ListEntity listEntity = mData.get(position);
            if(null != listEntity) {
                holder.tvCity.setText(listEntity.name);
                // The position passed to the listener is the one captured at bind time; the
                // listener is looked up on each tap, so it can be set after binding.
                holder.content.setOnClickListener(v -> {
                    if(null != itemClickListener){
                        itemClickListener.onItemClick(position);
                    }
                });
                
            }
        }
    }

    @Override
    public int getItemCount() {
        return (mData != null) ? mData.size() : 0;
    }

    /**
     * No bounds check, so the position must be valid for the current list.
     */
    public MallLocationEntity.ListEntity getData(int position) {
        return mData.get(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCity;
        View content;

        public ViewHolder(View convertView) {
            super(convertView);
            tvCity =  convertView.findViewById(R.id.tv_city_name);
            content =  convertView.findViewById(R.id.content);
        }
    }

}
