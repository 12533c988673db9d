/*
 * Binds each classification group to a row: the group title goes into a text view, and the group's
 * items go into a nested CustomGridView. Each bind gives that grid a fresh PayClassifyItemAdapter,
 * built with the Activity this adapter was given.
 */
package com.elritro.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.customview.CustomGridView;
import com.elritro.entity.PayClassifyEntity;

import java.util.List;

public class PayClassifyAdapter extends BaseQuickAdapter<PayClassifyEntity.TableEntity, BaseViewHolder> {

    /**
     * Kept as an Activity because the PayClassifyItemAdapter constructor takes one.
     */
    private Activity mContext;

    public PayClassifyAdapter(Activity mContext, int layoutResId, List<PayClassifyEntity.TableEntity> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayClassifyEntity.TableEntity item) {
        if (item != null) {
            if (!TextUtils.isEmpty(item.title)) {
                helper.setText(R.id.tv_title, item.title);
            } else {
                // A null or empty title is shown as an empty string, so a recycled row does not
                // keep the previous group's title.
                helper.setText(R.id.tv_title, "");
            }

            CustomGridView gridView = helper.getView(R.id.gridView);

            // A new item adapter is built on each bind, but only when the group has at least one
            // item. With a null or empty list the grid's adapter is not touched.
            if (item.items != null && item.items.size() > 0) {
                PayClassifyItemAdapter adapter = new PayClassifyItemAdapter(mContext, item.items);
                gridView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }


        }

    }

}
