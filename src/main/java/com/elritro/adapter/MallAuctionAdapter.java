/*
 * Shows one tile per auction channel entry. The entry's item type selects which rule object it
 * carries, and from that object the tile takes its header picture and a fixed channel name. Types
 * other than 1 and 2 leave both empty, so that tile gets neither an image nor a name.
 */
package com.elritro.adapter;

import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.MallChannelEntity;
import com.elritro.ui.mall.entity.HomeSpecialEntity;

public class MallAuctionAdapter extends BaseQuickAdapter<MallChannelEntity, BaseViewHolder> {
    public MallAuctionAdapter() {
        super(R.layout.item_mall_auction_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallChannelEntity item) {
        // Empty defaults let the checks below skip the image and the text for unmatched types.
        String auctionPicHead = "";
        String auctionName = "";
        // The cast relies on the item type matching the class of getObject(); a type 1 entry
        // holding another class would throw ClassCastException.
        if (item.getItemType() == 1) {
            auctionPicHead = ((HomeSpecialEntity.AuctionDajiaRuleCurrent) item.getObject()).getAuctionPicHead();
            auctionName = "大家拍";
        } else if (item.getItemType() == 2) {
            auctionPicHead = ((HomeSpecialEntity.PrivateMakeRule) item.getObject()).getPrivatePicHead();
            auctionName = "私人订制";
        }
        // An empty picture head skips the Glide load altogether, so the view keeps whatever it
        // already showed.
        if (!StringUtils.isEmpty(auctionPicHead)) {
            Glide.with(mContext)
                    .load(auctionPicHead)
                    .placeholder(R.mipmap.img_default_icon)
                    .error(R.mipmap.img_default_icon)
                    .into((ImageView) helper.getView(R.id.iv_auctionPicHead));
        }

        if (!StringUtils.isEmpty(auctionName)) {
            helper.setText(R.id.tv_name, auctionName);
        }
    }
}
