/*
 * Feeds plain tag strings to a tag layout. For each position it inflates a new item_project_tag
 * view and puts the string into its tv_tag text view.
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

import java.util.ArrayList;
import java.util.List;

public class ProjectTagAdapter extends BaseAdapter {

    private final List<String> mDataList;
    private final Context mContext;

    public ProjectTagAdapter(Context context) {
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
        // convertView is ignored, and a view is inflated on every call.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_project_tag, null);
        TextView labelName = (TextView) convertView.findViewById(R.id.tv_tag);
        String str = mDataList.get(position);
        // A null or empty tag leaves the layout's default text.
        if (!TextUtils.isEmpty(str)) {
                labelName.setText(str);
        }

        return convertView;
    }

    /**
     * Replaces rather than appends: the list is cleared, the new strings are copied in, and then
     * observers are notified.
     */
    public void onlyAddAll(List<String> list) {
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

}
