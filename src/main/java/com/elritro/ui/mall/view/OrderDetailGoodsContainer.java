/*
 * Shows one order's goods section: a status line, a main goods list and a free-gift list that
 * appears only when gifts exist. setData sorts the incoming goods into three lists by activity
 * type, fills the gift list, then calls changeExpandListView. That method builds the main list
 * from ordinary goods followed by recommended ones, trimming more than two recommended goods to
 * two behind an expand icon. The three list fields are shared by both methods and are replaced on
 * each setData call that gets a non-empty goods list.
 */
package com.elritro.ui.mall.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elritro.R;
import com.elritro.entity.MallOrderDetailEntity;
import com.elritro.ui.mall.adapter.OrderDetailGoodsAdapter;
import com.elritro.widget.ChildRecyclerview;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailGoodsContainer extends FrameLayout {

    @BindView(R.id.ll_free_gift_container)
    public LinearLayout giftContainer;
    @BindView(R.id.rv_free_gift_goods)
    public ChildRecyclerview rvFreeGiftGoods;
    @BindView(R.id.rv_order_goods_list)
    public ChildRecyclerview rvOrderGoods;
    @BindView(R.id.iv_order_detail_expand)
    public ImageView ivOrderDetailExpand;
    @BindView(R.id.tv_order_status)
    public TextView tvOrderStatus;

    /**
     * Ordinary goods, always placed ahead of recommended goods in the main list.
     */
    private List<MallOrderDetailEntity.OrderGoods> orderGoodsList;
    /**
     * Goods of activity type 2; null until setData first receives a non-empty list, which
     * changeExpandListView checks before doing anything.
     */
    private List<MallOrderDetailEntity.OrderGoods> recommendGoodsList;
    private List<MallOrderDetailEntity.OrderGoods> freeGiftGoodsList;

    public OrderDetailGoodsContainer(@NonNull Context context) {
        super(context);
        initView();
    }

    public OrderDetailGoodsContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OrderDetailGoodsContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this frame and binds the annotated fields, so each constructor must
     * call it before setData touches those views.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_order_detail_goods_container_layout, this);
        ButterKnife.bind(this);
    }

    public void setData(MallOrderDetailEntity.OrderInfo orderInfo, List<MallOrderDetailEntity.OrderGoods> goodList) {
        // A null orderInfo leaves the status text as it was; an empty status text is replaced by a
        // single space rather than cleared.
        if (orderInfo != null) {
            if (!TextUtils.isEmpty(orderInfo.orderStatusText)) {
                tvOrderStatus.setText(orderInfo.orderStatusText);
            } else {
                tvOrderStatus.setText(" ");
            }
        }
        // Null or empty goods returns before the lists are rebuilt, so the views keep whatever the
        // previous call showed.
        if (goodList == null || goodList.isEmpty()) return;

        orderGoodsList = new ArrayList<>();
        recommendGoodsList = new ArrayList<>();
        freeGiftGoodsList = new ArrayList<>();

        // Routes each goods by type: 2 to the recommended list, 3 to the gift list, any other
        // value to the ordinary list.
        for (MallOrderDetailEntity.OrderGoods goods : goodList) {
            if (goods.orderActivityGoodsType == 2) {
                recommendGoodsList.add(goods);
            } else if (goods.orderActivityGoodsType == 3) {
                freeGiftGoodsList.add(goods);
            } else {
                orderGoodsList.add(goods);
            }
        }

        if (freeGiftGoodsList == null || freeGiftGoodsList.isEmpty()) {
            giftContainer.setVisibility(GONE);
        } else {
            OrderDetailGoodsAdapter goodsAdapter = new OrderDetailGoodsAdapter(freeGiftGoodsList);
            rvFreeGiftGoods.setLayoutManager(new LinearLayoutManager(getContext()));
            rvFreeGiftGoods.setAdapter(goodsAdapter);
            giftContainer.setVisibility(VISIBLE);
        }

        // The list starts collapsed. Ordinary goods are shown even if no recommended goods exist.
        changeExpandListView(false);
    }

    /**
     * Rebuilds the main list adapter from scratch on each call. Example: 1 ordinary and 3
     * recommended goods, collapsed, gives rows [ordinary, rec0, rec1] and a visible expand icon; a
     * tap calls this with true, giving all 4 rows and hiding the icon.
     */
    private void changeExpandListView(boolean isExpand) {
        if(recommendGoodsList == null) return;
        if(recommendGoodsList.size() > 2 && !isExpand) {
            ivOrderDetailExpand.setVisibility(VISIBLE);
        } else {
            ivOrderDetailExpand.setVisibility(GONE);
        }
        ivOrderDetailExpand.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeExpandListView(true);
            }
        });
        List<MallOrderDetailEntity.OrderGoods> list = new ArrayList<>();
        if (recommendGoodsList.size() > 2 && !isExpand) {
            list.add(recommendGoodsList.get(0));
            list.add(recommendGoodsList.get(1));
        } else{
            list = recommendGoodsList;
        }
        // Inserting at index 0 keeps ordinary goods ahead of recommended ones in both states.
        list.addAll(0, orderGoodsList);
        OrderDetailGoodsAdapter goodsAdapter = new OrderDetailGoodsAdapter(list);
        rvOrderGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rvOrderGoods.setAdapter(goodsAdapter);
    }
}
