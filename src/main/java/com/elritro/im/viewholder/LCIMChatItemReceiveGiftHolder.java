/*
 * Shows a small line of text saying that a gift was claimed. initView clears the bubble's padding
 * and adds a centred, grey, 9sp TextView. bindData fills that TextView from the message's JSON
 * attributes. The sentence depends on three things: the side of the row, whether the gift came
 * from a private chat, and the asset type code. initView has to run before bindData, because
 * bindData writes into the TextView that initView creates.
 */
package com.elritro.im.viewholder;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.leancloud.im.v2.AVIMMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.elritro.R;
import com.elritro.dto.ReceiveGiftDTO;

/**
 * 收到礼物反馈信息的holder
 */
public class LCIMChatItemReceiveGiftHolder extends LCIMChatItemHolder {

    private TextView textView;

    public LCIMChatItemReceiveGiftHolder(ViewGroup root, boolean isLeft) {
        super(root.getContext(), root, isLeft);
    }

    public void initView() {
        super.initView();
        conventLayout.setPadding(0, 0, 0, 0);
        // The text is as wide as the screen minus 140dp. On a 1080px screen at density 3 that is
        // 1080 - 420 = 660px.
        int width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(140);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        textView.setTextColor(context.getResources().getColor(R.color.gray));
        conventLayout.addView(textView, layoutParams);
    }

    public void bindData(AVIMMessage message) {
        super.bindData(message);
        JSONObject jsonObject = JSONObject.parseObject(message.getContent());
        // The "_lcattrs" entry is read as text and parsed a second time to reach the fields
        // "data", "username" and "fromUserName".
        JSONObject attrsJson = JSON.parseObject(jsonObject.getString("_lcattrs"));
        ReceiveGiftDTO dto = attrsJson.getObject("data", ReceiveGiftDTO.class);
        String username = attrsJson.getString("username"); //领取人
        String fromUserName = attrsJson.getString("fromUserName"); //赠送人
        // A left row reads "<username>已领取" followed by "你赠送的" in a private chat, or by
        // "<fromUserName>赠送的" in a group chat. A right row reads "你已领取<fromUserName>赠送的". For
        // example, a left group row with assetType 2 gives "A已领取B赠送的积分".
        if (isLeft) {
            textView.setText(username);
            textView.append("已领取");
            if (dto.isPrivateChat) { //私聊
                textView.append("你赠送的");
            } else { //群聊
                textView.append(fromUserName);
                textView.append("赠送的");
            }
        } else {
            textView.setText("你已领取");
            textView.append(fromUserName);
            textView.append("赠送的");
        }
        // The asset code adds the final noun. Codes 4 and 5 both read 盲盒. Any other code leaves
        // the sentence without a noun.
        switch (dto.assetType) {
            case 1:
                textView.append("藏品");
                break;
            case 2:
                textView.append("积分");
                break;
            case 3:
                textView.append("版权");
                break;
            case 4:
            case 5:
                textView.append("盲盒");
                break;
        }
    }
}
