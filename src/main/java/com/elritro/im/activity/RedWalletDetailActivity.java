/*
 * Shows a received red packet. loadData reads the serialized trade record from the "data" intent
 * extra and looks up the sender through the profile cache. On success it fills the avatar, a "from
 * <name>" title, the amount with its coin unit and the remark, then wires the close and check
 * buttons. If the lookup fails, the screen closes. The @BindView fields are assigned by
 * RedWalletDetailActivity_ViewBinding.
 */
package com.elritro.im.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.customview.CircleImageView;
import com.elritro.im.LCChatKitUser;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.manager.LoginManager;
import com.elritro.net.entity.RedWalletEntity;
import com.elritro.ui.wallet.Wallet2Activity;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * 查看红包
 */
public class RedWalletDetailActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvFromUser)
   TextView tvFromUser;
    @BindView(R.id.ivfinish)
    ImageView Ivfinish;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.tvCheck)
    TextView tvCheck;



    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_red_wallet_detail;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {



    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void loadData() {
        // The cast assumes the caller stored a RedWalletEntity.TradeInformationDataEntity under
        // the key "data". Any other serializable type throws ClassCastException here.
        RedWalletEntity.TradeInformationDataEntity data = (RedWalletEntity.TradeInformationDataEntity)getIntent().getSerializableExtra("data");
        String fromMemberId = data.bankRecord.fromMemberId;
        LCIMProfileCache.getInstance().getCachedUser(fromMemberId, new AVCallback<LCChatKitUser>() {
            @Override
            protected void internalDone0(LCChatKitUser avUser, AVException avException) {
                if(avException == null){
                    Glide.with(RedWalletDetailActivity.this)
                            .load(avUser.getAvatar())
                            .into(ivAvatar);
                    // The sender label prefers the contact remark over the username. For example,
                    // remark "Bob" gives "来自Bob的红包", while an empty remark falls back to the
                    // username.
                    String name = ObjectUtils.isNotEmpty(avUser.getRemark())? avUser.getRemark():avUser.getUsername();
                    tvFromUser.setText("来自"+name+"的红包");
                    // The user remark written here is replaced below when the record carries its
                    // own remark, so the record's remark wins whenever it is non-empty.
                    if(ObjectUtils.isNotEmpty(avUser.getRemark())){
                        tvRemark.setText(avUser.getRemark());
                    }
                    // realAmount and the coin unit are joined with one space, so 12.5 and "COIN"
                    // display as "12.5 COIN".
                    amount.setText(data.realAmount+" "+data.bankRecord.coinUnit);

                    String remark = data.bankRecord.remark;
                    if(ObjectUtils.isNotEmpty(remark)){
                        tvRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText(remark);
                    }


                    // Listeners are attached only after a successful lookup. The failure branch
                    // finishes the activity instead.
                    Ivfinish.setOnClickListener(RedWalletDetailActivity.this);
                    tvCheck.setOnClickListener(RedWalletDetailActivity.this);
                }else{
                    finish();
                }
            }
        });

    }

    @Override
    protected void fillWidget() {

    }


    @Override
    public void onClick(View view) {
        // The enter and exit hooks bracket the whole switch, so every click, matched or not, is
        // recorded as one event.
        NBSActionInstrumentation.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.ivfinish:
                finish();
                break;
            case R.id.tvCheck:
                // Logged-in users go straight to the wallet screen. Everyone else is sent to the
                // login flow instead.
                if (MyApplication.getApp().isLogin()) {
                    Wallet2Activity.actionStart(this);
                } else {
                    LoginManager.startLogin(this);

                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }


}
