package com.elritro.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.WallTabBean;

import java.util.List;

/**
 * Tabs of the points detail screen; the selected tab is bold and larger with its marker shown.
 */
public class WallTabJFAdapter extends BaseQuickAdapter<WallTabBean, BaseViewHolder> {

    public WallTabJFAdapter(Context context, int layoutResId, List<WallTabBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WallTabBean item) {
        TextView tv_tab_name = helper.getView(R.id.tv_tab_name);
        ImageView tv_tab_name_icon = helper.getView(R.id.tv_tab_name_icon);
        // A single space keeps the tab's line height when it has no name.
        tv_tab_name.setText(!TextUtils.isEmpty(item.name) ? item.name : " ");
        if (item.isSelected) {
            // setTextSize(float) takes sp, so the selected tab is 16sp and others 12sp.
            tv_tab_name.setTextSize(16);
            tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_tab_name_icon.setVisibility(View.VISIBLE);
        } else {
            tv_tab_name.setTextSize(12);
            tv_tab_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // INVISIBLE rather than GONE keeps the marker's space, so tabs do not shift when the
            // selection moves.
            tv_tab_name_icon.setVisibility(View.INVISIBLE);
        }
    }
}
