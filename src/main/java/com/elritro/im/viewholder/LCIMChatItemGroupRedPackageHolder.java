/*
 * Shows a group red package bubble with its remark and sender. bindData parses the content, then
 * the "_lcattrs" string, then that object's "data" string into a GroupDataEntity. The bubble
 * becomes clickable, opening GroupRedPackagesDialog, only when the "status" attribute equals "3".
 */
package com.elritro.im.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.leancloud.im.v2.AVIMMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.elritro.R;
import com.elritro.net.entity.GroupRedPackageEntity;
import com.elritro.ui.dialog.GroupRedPackagesDialog;

/**
 * 群红包消息
 */
public class LCIMChatItemGroupRedPackageHolder extends LCIMChatItemHolder {
    protected TextView tvRemark, tvFromUser;

    public LCIMChatItemGroupRedPackageHolder(Context context, ViewGroup root, boolean isLeft) {
        super(context, root, isLeft);
    }

    @Override
    public void initView() {
        super.initView();
        conventLayout.addView(View.inflate(getContext(), R.layout.lcim_chat_item_group_red_package_layout, null));
        tvRemark = (TextView) itemView.findViewById(R.id.tvRemark);
        tvFromUser = (TextView) itemView.findViewById(R.id.tvFromUser);
    }

    @Override
    public void bindData(AVIMMessage message) {
        // The listener is set only when status is "3", so it is cleared first. Otherwise a holder
        // rebound to another message would keep the earlier click action.
        conventLayout.setOnClickListener(null);
        super.bindData(message);

        JSONObject json = (JSONObject) JSONObject.parse(message.getContent());
        JSONObject jsonObject = (JSONObject) JSONObject.parse(json.getString("_lcattrs"));

        if (jsonObject != null) {

            String data = jsonObject.getString("data");
            // "data" is a JSON string inside the attributes, which makes three levels of parsing
            // from the raw content.
            GroupRedPackageEntity.GroupDataEntity entity = JSON.parseObject(data, GroupRedPackageEntity.GroupDataEntity.class);

            GroupRedPackageEntity.GroupDataEntity.BankCommonRecordEntity bankCommonRecord = entity.bankCommonRecord;
            // Returning here leaves the remark and sender texts as they were before, but the click
            // listener has already been cleared.
            if (bankCommonRecord == null) return;
            tvRemark.setText(bankCommonRecord.remark);
            String fromUserName = jsonObject.getString("fromUserName");
            // When the name is empty, tvFromUser keeps whatever text it already had.
            if (ObjectUtils.isNotEmpty(fromUserName)) {
                tvFromUser.setText(fromUserName + "发出的红包");
            }

            // only status "3" opens the red package dialog
            String status = jsonObject.getString("status");
            // ObjectUtils.equals compares without failing on null, so a missing status just leaves
            // the bubble without a click action.
            if (ObjectUtils.equals("3", status)) {


                conventLayout.setOnClickListener(v -> {
                    // The lambda captures the entity parsed for this bind and passes null for all
                    // five showDialog arguments.
                    new GroupRedPackagesDialog(getContext(), entity).showDialog(null, null, null, null, null);
                });
            }


        }


    }
}
