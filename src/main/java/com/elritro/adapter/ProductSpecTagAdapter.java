/*
 * Backs a tag layout of specification values: each tag is a newly inflated item_product_spec view
 * showing the value text. isSelectedPosition exposes each value's isSelected flag through
 * OnInitSelectedPosition. Data arrives only through onlyAddAll, which appends, or clearAndAddAll,
 * which replaces; both notify observers.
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
import com.elritro.entity.ProductDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格标签列表
 */

public class ProductSpecTagAdapter extends BaseAdapter implements OnInitSelectedPosition {

    /**
     * Owned here and never null. Incoming lists are copied in element by element with addAll, so
     * later changes to those lists are not seen here.
     */
    private final List<ProductDetailEntity.SpecificationListBean.ValueListBean> mDataList;
    private final Context mContext;

    public ProductSpecTagAdapter(Context context) {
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
        // Ids are positions, so an item's id changes when the list is rebuilt.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call; convertView is not reused.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_product_spec, null);
        TextView labelName = (TextView) convertView.findViewById(R.id.labelName);
        ProductDetailEntity.SpecificationListBean.ValueListBean bean = mDataList.get(position);
        if (bean != null) {
            // A null bean or empty value leaves the label with whatever text the layout defines.
            if (!TextUtils.isEmpty(bean.value)) {
                labelName.setText(bean.value);
            }
        }

        return convertView;
    }

    public void onlyAddAll(List<ProductDetailEntity.SpecificationListBean.ValueListBean> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void clearAndAddAll(List<ProductDetailEntity.SpecificationListBean.ValueListBean> list) {
        mDataList.clear();
        // Clearing first and then delegating means a single notify covers both steps.
        onlyAddAll(list);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // The position must be valid and its entry non-null, or this throws.
        return mDataList.get(position).isSelected;
    }
}
