/*
 * Binds each specification group of a product as a title plus a single-choice tag row of its
 * values. Selection state lives on the value beans themselves (isSelected), so it survives
 * rebinding of the tag adapter. After each tap the adapter walks every group in getData(), gathers
 * the selected values in group order into one shared list, and hands that list to the registered
 * onTagChangeListener.
 */
package com.elritro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.customview.flowtag.FlowTagLayout;
import com.elritro.entity.ProductDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class MallProductSpecAdapter extends BaseQuickAdapter<ProductDetailEntity.SpecificationListBean, BaseViewHolder> {
    private Context mContext;
    /**
     * One list instance is shared by all rows and cleared on every bind and every selection. The
     * listener receives this same instance, so a listener that keeps it must copy it.
     */
    private List<String> mSpecDescList = new ArrayList<>();
    private onTagChangeListener mTagChangeListener;

    public MallProductSpecAdapter(Context context, int layoutResId, @Nullable List<ProductDetailEntity.SpecificationListBean> data) {
        super(layoutResId, data);
        this.mContext = context;
    }


    public void setOnTagChangeListener(onTagChangeListener tagChangeListener) {
        mTagChangeListener = tagChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailEntity.SpecificationListBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        FlowTagLayout flowTagLayout = helper.getView(R.id.flowTagLayout);
        if (!TextUtils.isEmpty(item.name)) {
            tvTitle.setText(item.name);
        } else {
            tvTitle.setText(" ");
        }
        mSpecDescList.clear();
        if (item.valueList != null && item.valueList.size() > 0) {
            ProductSpecTagAdapter productSpecTagAdapter = new ProductSpecTagAdapter(mContext);
            // single selection mode
            flowTagLayout.setTagCheckedMode(1);
            flowTagLayout.setAdapter(productSpecTagAdapter);
            // position holds the picked indexes, and only the first is used. With an empty list no
            // flag changes, but the selected values are still gathered and reported.
            flowTagLayout.setOnTagSelectListener((parent, position) -> {
                mSpecDescList.clear();
                if (position != null && position.size() > 0) {
                    // The whole group is cleared first, so at most one value per group stays
                    // marked.
                    for (int i = 0; i < item.valueList.size(); i++) {
                        item.valueList.get(i).isSelected = false;
                    }
                    item.valueList.get(position.get(0)).isSelected = true;
                    productSpecTagAdapter.notifyDataSetChanged();
                }
                for (ProductDetailEntity.SpecificationListBean bean : getData()) {
                    // Groups in getData() without a valueList have no choice to report.
                    if (bean.valueList == null) {
                        continue;
                    }
                    for (ProductDetailEntity.SpecificationListBean.ValueListBean valueListBean : bean.valueList) {
                        if (valueListBean.isSelected) {
                            mSpecDescList.add(valueListBean.value);
                        }
                    }
                }
                if (mTagChangeListener != null) {
                    mTagChangeListener.onTagChange(mSpecDescList);
                }

            });
            // Values are added only after the listener is attached. A group with no values gets no
            // tag adapter at all.
            productSpecTagAdapter.onlyAddAll(item.valueList);
        }
    }

    /**
     * Receives the selected values across all groups in group order, e.g. [Red, XL] when one value
     * is picked in each of two groups.
     */
    public interface onTagChangeListener {
        void onTagChange(List<String> specList);
    }
}
