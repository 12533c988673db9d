/*
 * Binds order goods to OrderDetailGoodsView rows inflated from item_order_detail_goods. It hides
 * the bottom divider of the last row only.
 */
package com.elritro.ui.mall.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.MallOrderDetailEntity;
import com.elritro.ui.mall.view.OrderDetailGoodsView;

import java.util.List;

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<MallOrderDetailEntity.OrderGoods, BaseViewHolder> {


    public OrderDetailGoodsAdapter(List<MallOrderDetailEntity.OrderGoods> data) {
        super(data);

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, R.layout.item_order_detail_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, MallOrderDetailEntity.OrderGoods goodsInfo) {
        OrderDetailGoodsView view = (OrderDetailGoodsView) holder.itemView;
        view.setData(goodsInfo);

        //最后一项view 底部分割线隐藏
        if (holder.getLayoutPosition() == getItemCount() -1){
            view.setLineVisibility(View.INVISIBLE);
        }else {
            view.setLineVisibility(View.VISIBLE);
        }
    }

}
