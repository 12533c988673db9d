/*
 * Shows the mall channel list with four row kinds: product list, buy-and-give, compose, and
 * auction. convert only routes each row by its view type to the matching init method of one shared
 * MallItemViewType, which does the actual binding. Only the product list row gets this adapter and
 * the shop tip flag as well.
 */
package com.elritro.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.MallChannelEntity;

import java.util.List;

public class MallChannelAdapter extends BaseMultiItemQuickAdapter<MallChannelEntity, BaseViewHolder> {

    /**
     * The activity is kept here and also given to MallItemViewType when it is built.
     */
    FragmentActivity fragmentActivity;
    /**
     * Used only for product list rows; false unless the three-argument constructor sets it.
     */
    private boolean showShopTip;
    MallItemViewType mallItemViewType;


    public MallChannelAdapter(FragmentActivity fragmentActivity, List<MallChannelEntity> mallChannelEntityList) {
        // The two-argument form is the same as passing showShopTip false.
        this(fragmentActivity, mallChannelEntityList, false);
    }

    public MallChannelAdapter(FragmentActivity fragmentActivity, List<MallChannelEntity> mallChannelEntityList, boolean showShopTip) {
        super(mallChannelEntityList);
        this.fragmentActivity = fragmentActivity;
        this.showShopTip = showShopTip;
        // The type numbers must match the cases in convert; for example, an entity of type 3 gets
        // item_mall_auction and is bound by initAuction.
        addItemType(0, R.layout.item_product_list);
        addItemType(1, R.layout.item_mall_buy_give);
        addItemType(2, R.layout.item_mall_compose);
        addItemType(3, R.layout.item_mall_auction);
        // One MallItemViewType is built per adapter and reused for every row it binds.
        mallItemViewType = new MallItemViewType(fragmentActivity);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallChannelEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                // The adapter itself is passed along with the holder, entity and shop tip flag for
                // product rows.
                mallItemViewType.initProduct_list(this, helper, item, showShopTip);
                break;
            case 1:
                mallItemViewType.initBuyGive(helper, item);
                break;
            case 2:
                mallItemViewType.initCompose(helper, item);
                break;
            case 3:
                mallItemViewType.initAuction(helper, item);
                break;
        }
    }

}
