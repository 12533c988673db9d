/*
 * Supplies hot-city tags to a flow tag layout, one label per city entity showing its name. Data is
 * only ever appended through onlyAddAll, and no tag starts selected.
 */
package com.elritro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elritro.R;
import com.elritro.customview.flowtag.OnInitSelectedPosition;
import com.elritro.entity.MallLocationEntity;

import java.util.ArrayList;
import java.util.List;

public class HotCityTagAdapter extends BaseAdapter implements OnInitSelectedPosition {

    private final Context mContext;
    private final List<MallLocationEntity.ListEntity> mDataList;


    public HotCityTagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new item view is inflated on every call, with no parent attached.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city, null);
        TextView tv = (TextView) view.findViewById(R.id.labelName);
        MallLocationEntity.ListEntity str = mDataList.get(position);
        // A null entry or empty name leaves the label as the layout defines it.
        if (str != null)
            if (!TextUtils.isEmpty(str.name)) {
                tv.setText(str.name);
            }
        return view;
    }


    /**
     * 追加
     */
    public void onlyAddAll(List<MallLocationEntity.ListEntity> datas) {
        // Appends without clearing, so repeated calls keep earlier cities and any duplicates.
        mDataList.addAll(datas);
        this.notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Returning false for every position means the tag layout marks nothing as selected at
        // start.
        return false;
    }
}
