/*
 * Shows one row per points deduction option, with its description, the amount taken off, and a
 * selected or unselected icon chosen from selectIndex.
 */
package com.elritro.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.BuyerCheckedEntity;

public class IntegralAdapter extends BaseQuickAdapter<BuyerCheckedEntity.Integral, BaseViewHolder> {

    /**
     * -1 marks no row selected, since adapter positions start at 0; callers set it and refresh the
     * list to move the check mark.
     */
    public int selectIndex = -1;

    public IntegralAdapter() {
        super(R.layout.item_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerCheckedEntity.Integral item) {
        // With money 5 the amount reads "-￥5元".
        helper.setText(R.id.tv_desc, "消费" + item.getDesc())
                .setText(R.id.tv_money, "-￥" + item.getMoney() + "元");
        ImageView iv_select = helper.getView(R.id.iv_select);
        if (selectIndex == helper.getAdapterPosition()) {
            iv_select.setImageResource(R.mipmap.icon_select);
        } else {
            iv_select.setImageResource(R.mipmap.icon_un_select);
        }
    }
}
