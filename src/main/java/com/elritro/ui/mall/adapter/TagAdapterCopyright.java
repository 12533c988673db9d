/*
 * Adapts a list of strings into tag views for a list-style widget. Callers fill it through
 * onlyAddAll or clearAndAddAll, and each of these replaces the whole content and triggers a
 * redraw. getView then renders one inflated text item per element.
 */
package com.elritro.ui.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.elritro.R;

import java.util.ArrayList;
import java.util.List;

public class TagAdapterCopyright<T> extends BaseAdapter {
    private final Context mContext;
    /**
     * Created once in the constructor and never reassigned; the bulk methods clear and refill this
     * same list in place.
     */
    private final List<T> mDataList;

    public TagAdapterCopyright( Context context) {
        mContext = context;
        mDataList = new ArrayList<T>();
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
    public View getView(final int position, View convertView, final ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // A fresh item view is inflated on every call and convertView is not reused, so each row
        // gets its own TextView.
        View mView = inflater.inflate(R.layout.tag_item_copyright, null);

        // Every element is cast to String whatever T is, so each element must be a String or
        // drawing it throws ClassCastException.
        final String data = (String) mDataList.get(position);
        TextView tvItem = mView.findViewById(R.id.tv_item);
        // For a null or empty string the text is left as the layout defines it.
        if (!StringUtils.isEmpty(data)) {
            tvItem.setText(data);
        }

        return mView;
    }

    /**
     * 清空后添加全部
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 先清空再添加全部
     */
    public void clearAndAddAll(List<T> datas) {
        mDataList.clear();
        onlyAddAll(datas);
    }

    /**
     * 获取当前数据
     */
    public List getData() {
        // Returns the adapter's own list, so edits made through it do not call
        // notifyDataSetChanged.
        return mDataList;
    }

}
