/*
 * Lists invited members, one row each, with an avatar loaded by Glide plus the member's username,
 * mobile phone and creation time.
 */
package com.elritro.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.entity.PromotionRecordEntity;

public class InvitationRecordAdapter extends BaseQuickAdapter<PromotionRecordEntity.PromotionMembers, BaseViewHolder> {
    public InvitationRecordAdapter() {
        super(R.layout.layout_invitation_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionRecordEntity.PromotionMembers item) {

        // The same default icon is shown while the avatar loads and when it fails, so a row never
        // keeps an empty image slot.
        Glide.with(mContext)
                .load(item.getAvatar())
                .placeholder(R.mipmap.img_default_icon)
                .error(R.mipmap.img_default_icon)
                .into((ImageView) helper.getView(R.id.iv_avatar));
        // The three text fields are set as given, with no formatting or empty check.
        helper.setText(R.id.tv_username, item.getUsername())
                .setText(R.id.tv_mobilePhone, item.getMobilePhone())
                .setText(R.id.tv_createTime, item.getCreateTime());
    }
}
