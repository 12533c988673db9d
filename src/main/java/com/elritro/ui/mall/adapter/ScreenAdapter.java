/*
 * Shows filter options by name from layout_screen. A select icon appears only on the row whose
 * absolute adapter position equals selectIndex.
 */
package com.elritro.ui.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.ui.mall.entity.ListByMainIdEntity;

/**
 * 描述: 筛选adapter
 */
public class ScreenAdapter extends BaseQuickAdapter<ListByMainIdEntity, BaseViewHolder> {


    /**
     * This starts at 0, so the first row is marked. After changing it, notify the adapter so the
     * marks are redrawn.
     */
    public int selectIndex = 0;

    public ScreenAdapter() {
        super(R.layout.layout_screen);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListByMainIdEntity item) {
        TextView textView = helper.getView(R.id.tv_type);
        textView.setText(item.getName());

        ImageView ivSelect = helper.getView(R.id.iv_select);
        // Both branches are needed because recycled rows may still show the icon from an earlier
        // bind.
        if (helper.getAbsoluteAdapterPosition() == selectIndex) {
            ivSelect.setVisibility(View.VISIBLE);
        } else {
            ivSelect.setVisibility(View.GONE);
        }

    }
}
