/*
 * Renders a chat bubble saying that a group red package was claimed. initView adds the inflated
 * layout to the inherited conventLayout, removes its padding, fixes the row width and caches the
 * hint view. bindData then reads the claimer and sender names from the message attributes and
 * builds the hint text.
 */
package com.elritro.im.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.leancloud.im.v2.AVIMMessage;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elritro.R;

/**
 * 收到领取红包的会话item
 */
public class LCIMChatItemGetGroupRedPackageHolder extends LCIMChatItemHolder {
    protected TextView tvHint;

    public LCIMChatItemGetGroupRedPackageHolder(Context context, ViewGroup root, boolean isLeft) {
        super(context, root, isLeft);
    }

    @Override
    public void initView() {
        super.initView();
        conventLayout.addView(View.inflate(getContext(), R.layout.lcim_chat_item_get_group_red_package_layout, null));
        conventLayout.setPadding(0, 0, 0, 0);
        // The row width is the screen width minus 140dp; for example, a 1080px screen at density 3
        // gives 1080 − 420 = 660px.
        int width= ScreenUtils.getScreenWidth()-SizeUtils.dp2px(140);
        LinearLayout ll=itemView.findViewById(R.id.llRoot);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        ll.setLayoutParams(params);
        // bindData writes to this view, so initView must run before bindData.
        tvHint = (TextView) itemView.findViewById(R.id.tvHint);
    }

    @Override
    public void bindData(AVIMMessage message) {
        super.bindData(message);

        // The content is parsed twice because "_lcattrs" holds a JSON string nested inside the
        // outer JSON.
        JSONObject jsonObject = (JSONObject) JSONObject.parse(message.getContent());
        JSONObject jsonObject1 = (JSONObject) JSONObject.parse(jsonObject.getString("_lcattrs"));
        String username = jsonObject1.getString("username");
        String fromUserName = jsonObject1.getString("fromUserName");
        // On the right side the sentence starts with "你已领取" ("you claimed") and leaves out the
        // claimer's name.
        if (!isLeft) {
            tvHint.setText("你已领取");
            tvHint.append(fromUserName);
            tvHint.append("发出的红包");
        } else {
            // On the left side the hint names the claimer from "username" before naming the
            // sender.
            tvHint.setText(username);
            tvHint.append("已领取");
            tvHint.append(fromUserName);
            tvHint.append("发出的红包");
        }
    }
}
