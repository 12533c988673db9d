/*
 * Binds each claim record of a group red packet to one row: the avatar through Glide with the
 * default icon while loading, the resolved name, the claim time as sent, and the amount. getName
 * resolves the name for each row from the LCChatKit client's group conversation, keyed by
 * groupNumber, and falls back to the record's own fields when the client, the conversation or the
 * profile is missing.
 */
package com.elritro.im.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMConversation;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elritro.R;
import com.elritro.im.LCChatKit;
import com.elritro.im.LCChatKitUser;
import com.elritro.net.entity.ReceiveGroupPackageEntity;

import java.util.List;

/**
 * Who claimed a group red packet, when, and how much. A claimer is named by their profile in the
 * group conversation ("attr.<id>"), else the remark the user gave them, else their username.
 */
public class GroupRedPackageAdapter extends BaseQuickAdapter<ReceiveGroupPackageEntity.ReceiveDetailEntity, BaseViewHolder> {

    /**
     * Conversation id used by getName to look up member profiles stored as conversation
     * attributes.
     */
    private final String groupNumber;

    public GroupRedPackageAdapter(List<ReceiveGroupPackageEntity.ReceiveDetailEntity> data, String groupNumber) {
        super(R.layout.lcim_group_red_package_item, data);
        this.groupNumber = groupNumber;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReceiveGroupPackageEntity.ReceiveDetailEntity item) {
        ImageView avatarView = helper.getView(R.id.red_package_item_avatar);
        Glide.with(avatarView).load(item.avatar).placeholder(R.drawable.lcim_default_avatar_icon).into(avatarView);
        helper.setText(R.id.red_package_item_name, getName(item));
        helper.setText(R.id.red_package_item_time, item.insertTime);
        // The number and the unit are joined by a space, so an amount of 0.5 with unit "X" shows
        // as "0.5 X".
        helper.setText(R.id.red_package_item_amount, item.realReceiveAmount + " " + item.coinUnit);
    }

    private String getName(ReceiveGroupPackageEntity.ReceiveDetailEntity item) {
        AVIMClient client = LCChatKit.getInstance().getClient();
        // A null client or conversation leaves profile null, so the name comes from the record
        // alone.
        AVIMConversation conversation = client == null ? null : client.getConversation(groupNumber);
        Object profile = conversation == null ? null : conversation.get("attr." + item.toMemberId);
        // Only a non-empty string attribute is parsed as JSON into LCChatKitUser; any other value,
        // or an empty displayName, falls through to the remark or username.
        if (profile instanceof String && !TextUtils.isEmpty((String) profile)) {
            String name = JSON.parseObject((String) profile, LCChatKitUser.class).displayName();
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
        }
        return TextUtils.isEmpty(item.friendRemark) ? item.username : item.friendRemark;
    }
}
