/*
 * Shows a transfer bubble. initView inflates the transaction layout and keeps references to its
 * views. bindData sets the transfer icon, the amount with its unit, a caption naming the other
 * party, and a tap action that opens TransferCollectionActivity. If the attributes carry no
 * fromId, the caption uses the names stored in the message. Otherwise the names are looked up
 * through LCIMProfileCache, and the callbacks drop any answer that arrives after the holder has
 * been rebound to another message. When a lookup fails, the caption falls back to the stored
 * names.
 */
package com.elritro.im.viewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;
import cn.leancloud.im.v2.AVIMMessage;

import com.alibaba.fastjson.JSONObject;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.im.activity.TransferCollectionActivity;
import com.elritro.im.cache.LCIMProfileCache;

public class LCIMChatItemTransectionHolder extends LCIMChatItemHolder {

    protected TextView tvAmount;
    protected TextView tvToUser;
    protected TextView tvStatus;
    private View vMask;
    private ImageView imIcon;

    public LCIMChatItemTransectionHolder(Context context, ViewGroup root, boolean isLeft) {
        super(context, root, isLeft);
    }

    @Override
    public void initView() {
        super.initView();
        // Both sides inflate the same layout and fetch the same five views.
        if (isLeft) {
            conventLayout.addView(View.inflate(getContext(), R.layout.lcim_chat_item_left_transaction_layout, null));
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvToUser = itemView.findViewById(R.id.tvToUser);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            imIcon = itemView.findViewById(R.id.imIcon);
            vMask = itemView.findViewById(R.id.vMask);
        } else {
            conventLayout.addView(View.inflate(getContext(), R.layout.lcim_chat_item_left_transaction_layout, null));
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvToUser = itemView.findViewById(R.id.tvToUser);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            imIcon = itemView.findViewById(R.id.imIcon);
            vMask = itemView.findViewById(R.id.vMask);
        }
    }

    @Override
    public void bindData(AVIMMessage message) {
        super.bindData(message);
        // The icon is set on every binding rather than once in initView.
        imIcon.setImageResource(R.mipmap.im_transaction);
        JSONObject jsonObject = (JSONObject) JSONObject.parse(message.getContent());
        String attrsStr = jsonObject.getString("_lcattrs");
        JSONObject attrsJson = (JSONObject) JSONObject.parse(attrsStr);
        if (attrsJson != null) {
            // An amount of "5" with the unit "元" shows as "5   元", with three spaces between them.
            tvAmount.setText(String.format("%s   %s", attrsJson.getString("amount"), attrsJson.getString("unit")));
            String from = attrsJson.getString("fromId");
            if (TextUtils.isEmpty(from)) { //没有fromId时直接使用消息里的用户名
                // A right row reads "转账给<toUser>", and a left row reads "收到<fromUser>的转账".
                if (!isLeft) {
                    tvToUser.setText(String.format("转账给%s", attrsJson.getString("toUser")));
                } else {
                    tvToUser.setText(String.format("收到%s的转账", attrsJson.getString("fromUser")));
                }
            } else {
                String toId = attrsJson.getString("toUserId");
                // The current user's id is turned into a string with + "" so it can be compared
                // with fromId. When the current user is the sender, the caption names the receiver
                // looked up by toUserId.
                if (from.equals(MyApplication.getApp().getCurrentUser().getId() + "")) {
                    LCIMProfileCache.getInstance().getUserName(toId, new AVCallback<String>() {
                        @Override
                        protected void internalDone0(String s, AVException e) {
                            // A late answer for a row since bound to another message is ignored.
                            if (LCIMChatItemTransectionHolder.this.message != message) {
                                return;
                            }
                            if (e == null) {
                                tvToUser.setText(String.format("转账给%s", s));
                            } else {
                                // If the lookup fails, the stored "toUser" name is used instead.
                                tvToUser.setText(String.format("转账给%s", attrsJson.getString("toUser")));
                            }
                        }
                    });
                } else {
                    // When someone else sent the transfer, the caption names the sender found by
                    // fromId. Left rows still read "转账给<current user's name>", and right rows read
                    // "收到<name>的转账".
                    LCIMProfileCache.getInstance().getUserName(from, new AVCallback<String>() {
                        @Override
                        protected void internalDone0(String s, AVException e) {
                            if (LCIMChatItemTransectionHolder.this.message != message) {
                                return;
                            }
                            if (e == null) {
                                if (isLeft) {
                                    tvToUser.setText(String.format("转账给%s", MyApplication.getApp().getCurrentUser().getUsername()));
                                } else {
                                    tvToUser.setText(String.format("收到%s的转账", s));
                                }
                            } else {
                                // If the lookup fails, the caption uses the stored "toUser" or
                                // "fromUser" name, depending on the side.
                                if (isLeft) {
                                    tvToUser.setText(String.format("转账给%s", attrsJson.getString("toUser")));
                                } else {
                                    tvToUser.setText(String.format("收到%s的转账", attrsJson.getString("fromUser")));
                                }
                            }
                        }
                    });
                }
            }
            attrsJson.getString("status");
            // The mask is hidden on every binding, whatever the status.
            vMask.setVisibility(View.GONE);
            conventLayout.setOnClickListener(v -> {
                // A tap looks up the name of the message's sender and opens the activity only if
                // that lookup succeeds. The activity always gets status "1" and the sender id. It
                // gets the name only on left rows. The amount is the amount and unit joined with
                // no space, so "5" and "元" give "5元".
                LCIMProfileCache.getInstance().getUserName(message.getFrom(), new AVCallback<String>() {
                    @Override
                    protected void internalDone0(String s, AVException e) {
                        if (e == null) {
                            Intent intent = new Intent(getContext(), TransferCollectionActivity.class);
                            intent.putExtra("status", "1");
                            intent.putExtra("from", message.getFrom());
                            if (isLeft) {
                                intent.putExtra("name", s);
                            }
                            intent.putExtra("amount", attrsJson.getString("amount") + attrsJson.getString("unit"));
                            getContext().startActivity(intent);
                        }
                    }
                });
            });
        }
    }
}
