/*
 * Lists available coupons with discount, minimum spend, description and validity range. The coupon
 * whose adapter position equals selectIndex gets the selected icon; every other row gets the
 * unselected one.
 */
package com.elritro.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.BuyerCheckedEntity;

public class SelectCouponAdapter extends BaseQuickAdapter<BuyerCheckedEntity.AvailableCouponList,BaseViewHolder> {
    /**
     * Public and set from outside, starting at -1. Rows show a change only once they are bound
     * again.
     */
    public int selectIndex = -1;

    public SelectCouponAdapter() {
        super(R.layout.item_select_coupon);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyerCheckedEntity.AvailableCouponList item) {
        // The discount is prefixed with an empty string to make it text, and the minimum is
        // wrapped in fixed Chinese wording.
        helper.setText(R.id.tv_discount,""+item.getDiscount())
                .setText(R.id.tv_min,"满"+item.getMin()+"可用")
                .setText(R.id.tv_desc,item.getDesc())
                .setText(R.id.tv_time,item.getStartTime()+"-"+item.getEndTime());
        ImageView ivSelect = helper.getView(R.id.iv_select);
        // Every bind sets one of the two icons, so a recycled row never keeps an old mark.
        if(selectIndex == helper.getAdapterPosition()){
            ivSelect.setImageResource(R.mipmap.icon_select);
        }else{
            ivSelect.setImageResource(R.mipmap.icon_un_select);
        }
    }
}
