/*
 * Holds two product sections of an order confirmation screen, a free-gift list and a
 * recommended-goods list. setData fills both sections and hides any empty section; the container
 * itself hides when both are hidden. The recommended list is kept in a field so the expand toggle
 * can rebuild it. When collapsed it shows only the first two items. Each rebuild creates a fresh
 * adapter. Both adapters get the current OrderConfirmListener, so the listener must be set before
 * setData or a toggle for it to reach them.
 */
package com.elritro.ui.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elritro.R;
import com.elritro.ui.mall.adapter.OrderConfirmGoodsAdapter;
import com.elritro.ui.mall.entity.ActivityGoodEntity;
import com.elritro.widget.ChildRecyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单确认商品容器
 */
public class OrderConfirmGoodsContainer extends FrameLayout {

    @BindView(R.id.ll_free_gift_container)
    public LinearLayout giftContainer;

    @BindView(R.id.ll_recommend_container)
    public LinearLayout recommendContainer;

    @BindView(R.id.rv_free_gift_goods)
    public ChildRecyclerview rvFreeGiftGoods;

    @BindView(R.id.rv_recommend_goods)
    public ChildRecyclerview rvRecommendGoods;

    @BindView(R.id.tv_recommend_expand)
    public TextView tvRecommendExpand;

    /**
     * Starts false (collapsed). The expand text flips it, and it survives later setData calls, so
     * new data keeps the last expand state.
     */
    private boolean isRecommendExpand;

    /**
     * Last recommendation list from setData; changeRecommendListView reads this rather than taking
     * the list as a parameter.
     */
    private List<ActivityGoodEntity> recommendGoodList;

    /**
     * Passed only to adapters created afterwards; calling setOrderConfirmListener later does not
     * update adapters already attached.
     */
    private OrderConfirmListener orderConfirmListener;

    public OrderConfirmGoodsContainer(Context context) {
        super(context);
        initView();
    }

    public OrderConfirmGoodsContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderConfirmGoodsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_confirm_goods_container_layout, this);
        ButterKnife.bind(this);
        // Each tap flips the state and rebuilds the recommended list with a new adapter.
        tvRecommendExpand.setOnClickListener(view -> {
            isRecommendExpand = !isRecommendExpand;
            changeRecommendListView(isRecommendExpand);
        });
    }

    /**
     * 设置数据
     * @param freeGifts 赠送商品
     * @param recommendGoods 推荐商品
     */
    public void setData(List<ActivityGoodEntity> freeGifts, List<ActivityGoodEntity> recommendGoods) {
        if (freeGifts == null || freeGifts.isEmpty()) {
            giftContainer.setVisibility(GONE);
        } else {
            OrderConfirmGoodsAdapter giftAdapter = new OrderConfirmGoodsAdapter(freeGifts, 1);
            // changeCheckStatus flips the item's CheckBox, which fires OrderConfirmGoodsView's
            // check-change listener.
            giftAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (!(view instanceof OrderConfirmGoodsView)) {
                    return;
                }
                ((OrderConfirmGoodsView)view).changeCheckStatus();
            });
            giftAdapter.setOrderConfirmListener(orderConfirmListener);
            rvFreeGiftGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            rvFreeGiftGoods.setAdapter(giftAdapter);
            giftContainer.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        }
        // Stored before the empty check so that an empty or null list replaces any earlier one;
        // changeRecommendListView then returns early for it.
        recommendGoodList = recommendGoods;
        if (recommendGoods == null || recommendGoods.isEmpty()) {
            recommendContainer.setVisibility(GONE);
        } else {
            // Reuses the current expand flag, so refreshing data does not reset a list the user
            // expanded.
            changeRecommendListView(
                    isRecommendExpand
            );
            recommendContainer.setVisibility(VISIBLE);
        }
        // Overall visibility follows the two sections: visible if either section is shown, GONE
        // only when both are hidden.
        if (giftContainer.getVisibility() == VISIBLE || recommendContainer.getVisibility() == VISIBLE) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * 改变推荐的容器状态
     */
    private void changeRecommendListView(boolean isExpand) {
        // Nothing is rebuilt for an empty list, so the old adapter and toggle text stay as they
        // were; the section itself is hidden by setData.
        if (recommendGoodList == null || recommendGoodList.isEmpty()) {
            return;
        }
        // The toggle appears only for more than two items: with 3 items collapsed it reads "展开"
        // with a down arrow, and with 2 items it is hidden and both show.
        if (recommendGoodList.size() > 2) {
            if (isExpand) {
                tvRecommendExpand.setText("收起");
                tvRecommendExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_expand_up, 0);
            } else {
                tvRecommendExpand.setText("展开");
                tvRecommendExpand.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_expand_down, 0);
            }
            tvRecommendExpand.setVisibility(VISIBLE);
        } else {
            tvRecommendExpand.setVisibility(GONE);
        }
        List<ActivityGoodEntity> showRecommends;
        if (recommendGoodList.size() > 2 && !isExpand) {
            // A new two-item list holds the first two items, so the stored list keeps all of them
            // for a later expand.
            showRecommends = new ArrayList<>();
            showRecommends.add(recommendGoodList.get(0));
            showRecommends.add(recommendGoodList.get(1));
        } else {
            showRecommends = recommendGoodList;
        }
        // A new adapter and layout manager replace the old ones on every call, so item views are
        // recreated and any check state held only in them starts again from what the adapter sets.
        OrderConfirmGoodsAdapter recommendAdapter = new OrderConfirmGoodsAdapter(showRecommends);
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!(view instanceof OrderConfirmGoodsView)) {
                return;
            }
            ((OrderConfirmGoodsView)view).changeCheckStatus();
        });
        recommendAdapter.setOrderConfirmListener(orderConfirmListener);
        rvRecommendGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRecommendGoods.setAdapter(recommendAdapter);
    }

    public void setOrderConfirmListener(OrderConfirmListener orderConfirmListener) {
        this.orderConfirmListener = orderConfirmListener;
    }

    /**
     * 商品状态变化监听
     */
    public interface OrderConfirmListener {
        /**
         * Called with the product and its new checked state whenever an item's CheckBox changes,
         * whether the user tapped it or code set it.
         */
        void onGoodsCheckChange(ActivityGoodEntity goodEntity, boolean isCheck);
    }
}
