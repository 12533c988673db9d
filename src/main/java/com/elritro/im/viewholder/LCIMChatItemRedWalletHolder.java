/*
 * Shows a red-packet bubble. initView inflates the transaction layout into conventLayout and keeps
 * references to its views. bindData parses the message attributes into a
 * TradeInformationDataEntity and sets the amount, the caption, the mask and the click action. A
 * status of "1" shows the mask and a "收到…的红包" caption. Any other status hides the mask and shows a
 * "发红包给…" caption. Names are looked up through LCIMProfileCache, and the callbacks write the
 * caption when each answer arrives.
 */
package com.elritro.im.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;
import cn.leancloud.im.v2.AVIMMessage;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.im.activity.RedWalletDetailActivity;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.event.LCIMRedWalletEvent;
import com.elritro.net.entity.RedWalletEntity;
import com.elritro.ui.dialog.RedPackagesDialog;

import org.greenrobot.eventbus.EventBus;

public class LCIMChatItemRedWalletHolder extends LCIMChatItemHolder {

    protected TextView tvAmount;
    protected TextView tvToUser;
    protected TextView tvStatus;
    private View vMask;

    public LCIMChatItemRedWalletHolder(Context context, ViewGroup root, boolean isLeft) {
        super(context, root, isLeft);
    }

    @Override
    public void initView() {
        super.initView();
        // Both sides inflate the same layout and look up the same four views, so the fields are
        // set the same way whatever the side.
        if (isLeft) {
            conventLayout.addView(View.inflate(getContext(), R.layout.lcim_chat_item_left_transaction_layout, null));
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvToUser = itemView.findViewById(R.id.tvToUser);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            vMask = itemView.findViewById(R.id.vMask);
        } else {
            conventLayout.addView(View.inflate(getContext(), R.layout.lcim_chat_item_left_transaction_layout, null));
            tvAmount = itemView.findViewById(R.id.tvAmount);
            tvToUser = itemView.findViewById(R.id.tvToUser);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            vMask = itemView.findViewById(R.id.vMask);
        }
        // tvStatus is hidden once here, and bindData never makes it visible again.
        tvStatus.setVisibility(View.GONE);
    }

    @Override
    public void bindData(AVIMMessage message) {
        super.bindData(message);
        JSONObject jsonObject = (JSONObject) JSONObject.parse(message.getContent());
        String attrsStr = jsonObject.getString("_lcattrs");
        JSONObject attrsJson = (JSONObject) JSONObject.parse(attrsStr);
        // If the attributes are missing, bindData returns early. The views then keep whatever an
        // earlier binding of this reused holder put in them.
        if (attrsJson == null) {
            return;
        }
        RedWalletEntity.TradeInformationDataEntity dataEntity = JSON.parseObject(attrsJson.getString("data"), RedWalletEntity.TradeInformationDataEntity.class);
        RedWalletEntity.TradeInformationDataEntity.BankRecordEntity bankRecord = dataEntity.bankRecord;
        // Without a bank record there is no unit or member id to show, so the row is left as it
        // was.
        if (bankRecord == null) {
            return;
        }
        // A realAmount of 10 and a coinUnit of "CNY" give "10   CNY", with three spaces between
        // them.
        tvAmount.setText(String.format("%s   %s", dataEntity.realAmount, bankRecord.coinUnit));
        // ObjectUtils.equals handles null, so a missing status goes to the else branch, just like
        // any value other than "1".
        if (ObjectUtils.equals("1", attrsJson.getString("status"))) {
            vMask.setVisibility(View.VISIBLE);
            // On a left row the caption uses the current user's name whether or not the lookup
            // succeeds. On a right row it uses the looked-up sender name, or the raw fromMemberId
            // if the lookup fails.
            LCIMProfileCache.getInstance().getUserName(bankRecord.fromMemberId, new AVCallback<String>() {
                @Override
                protected void internalDone0(String s, AVException e) {
                    if (e == null) {
                        if (isLeft) {
                            tvToUser.setText(String.format("收到%s的红包", MyApplication.getApp().getCurrentUser().getUsername()));
                        } else {
                            tvToUser.setText(String.format("收到%s的红包", s));
                        }
                    } else {
                        if (isLeft) {
                            tvToUser.setText(String.format("收到%s的红包", MyApplication.getApp().getCurrentUser().getUsername()));
                        } else {
                            tvToUser.setText(String.format("收到%s的红包", bankRecord.fromMemberId));
                        }
                    }
                }
            });
            // Only right rows react to a tap. The tap opens RedWalletDetailActivity with the
            // entity as the "data" extra, then posts LCIMRedWalletEvent(1, uniqueNumber).
            conventLayout.setOnClickListener(v -> {
                if (!isLeft) {
                    Intent intent = new Intent(context, RedWalletDetailActivity.class);
                    intent.putExtra("data", dataEntity);
                    context.startActivity(intent);
                    EventBus.getDefault().post(new LCIMRedWalletEvent(1, bankRecord.uniqueNumber));
                }
            });
        } else {
            vMask.setVisibility(View.GONE);
            // An unclaimed left row names the current user. Tapping it opens a RedPackagesDialog
            // built from the entity, with all five arguments to showDialog set to null.
            if (isLeft) {
                tvToUser.setText(String.format("发红包给%s", MyApplication.getApp().getCurrentUser().getUsername()));
                conventLayout.setOnClickListener(v -> {
                    RedPackagesDialog dialog = new RedPackagesDialog(context, dataEntity);
                    dialog.showDialog(null, null, null, null, null);
                });
            } else {
                // An unclaimed right row names the receiver found by toMemberId. If the lookup
                // fails, it shows the id itself.
                LCIMProfileCache.getInstance().getUserName(bankRecord.toMemberId, new AVCallback<String>() {
                    @Override
                    protected void internalDone0(String s, AVException e) {
                        if (e == null) {
                            tvToUser.setText(String.format("发红包给%s", s));
                        } else {
                            tvToUser.setText(String.format("发红包给%s", bankRecord.toMemberId));
                        }
                    }
                });
                // This empty listener replaces any listener left by an earlier binding of this
                // reused holder, so tapping an unclaimed right row does nothing.
                conventLayout.setOnClickListener(v -> {
                });
            }
        }
    }
}
