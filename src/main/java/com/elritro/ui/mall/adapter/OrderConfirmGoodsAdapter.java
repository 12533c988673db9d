/*
 * Binds activity goods to OrderConfirmGoodsView rows inflated from item_order_confirm_goods.
 * convert passes each item and the shared confirm listener to the row view. It also sets the goods
 * check status from the type given at construction. The listener is handed over during convert, so
 * it should be set before binding; rows bound earlier keep the previous listener until they are
 * bound again.
 */
package com.elritro.ui.mall.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.ui.mall.entity.ActivityGoodEntity;
import com.elritro.ui.mall.view.OrderConfirmGoodsContainer;
import com.elritro.ui.mall.view.OrderConfirmGoodsView;

import java.util.List;

public class OrderConfirmGoodsAdapter extends BaseQuickAdapter<ActivityGoodEntity, BaseViewHolder> {
    private OrderConfirmGoodsContainer.OrderConfirmListener orderConfirmListener;

    /**
     * Only the value 1 turns the check status on. The one-argument constructor leaves this at 0,
     * which means off.
     */
    private int orderGoodsViewType;
    public OrderConfirmGoodsAdapter(List<ActivityGoodEntity> data) {
        super(data);
    }

    public OrderConfirmGoodsAdapter(List<ActivityGoodEntity> data, int goodsViewType){
        super(data);
        orderGoodsViewType = goodsViewType;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The cast in convert requires the root view of item_order_confirm_goods to be an
        // OrderConfirmGoodsView.
        return createBaseViewHolder(parent, R.layout.item_order_confirm_goods);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActivityGoodEntity goodsInfo) {
        OrderConfirmGoodsView view = (OrderConfirmGoodsView) holder.itemView;
        view.setData(goodsInfo);
        view.setOrderConfirmListener(orderConfirmListener);

        if (orderGoodsViewType == 1){
            view.setGoodsCheckStatus(true);
        }else{
            view.setGoodsCheckStatus(false);
        }
    }

    public void setOrderConfirmListener(OrderConfirmGoodsContainer.OrderConfirmListener orderConfirmListener) {
        this.orderConfirmListener = orderConfirmListener;
    }
}
