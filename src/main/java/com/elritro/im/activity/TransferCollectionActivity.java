/*
 * Shows one transfer's collection state using the intent extras "status", "from", "amount" and
 * "name", all read once in initViews. Status "0" selects the pending layout: the sender's avatar
 * is loaded asynchronously, with a wait icon, a "from <name>" line, a confirm button and a hint.
 * Any other status, including a missing one, selects the completed layout with the ok icon and
 * received label, and offers the wallet link only when a name is present. onClick routes back,
 * wallet-check and confirm taps.
 */
package com.elritro.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.leancloud.AVException;
import cn.leancloud.callback.AVCallback;

import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.im.cache.LCIMProfileCache;
import com.elritro.im.view.CircleImageView;
import com.elritro.manager.LoginManager;
import com.elritro.ui.wallet.Wallet2Activity;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TransferCollectionActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.ivTransferState)
    ImageView ivTransferState;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;
    @BindView(R.id.tvReceived)
    TextView tvReceived;
    @BindView(R.id.tvAmount)
    TextView tvAmount;
    @BindView(R.id.tvFromUserState0)
    TextView tvFromUserState0;
    @BindView(R.id.tvFromUserState1)
    TextView tvFromUserState1;
    @BindView(R.id.tvCheck)
    TextView tvCheck;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.TvHint)
    TextView TvHint;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_transaction_collection;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ibBack.setOnClickListener(this);
        Intent intent = getIntent();
        // Every extra is read with getStringExtra, so a caller that stores status as an int gets
        // null here and lands in the completed branch.
        String status = intent.getStringExtra("status");
        String userId = intent.getStringExtra("from");
        String amount = intent.getStringExtra("amount");
        String nickName = intent.getStringExtra("name");
        // Comparing from the literal side keeps a null status from throwing and sends it to the
        // else branch.
        if("0".equals(status)) {

            ivAvatar.setVisibility(View.VISIBLE);
            // The avatar arrives asynchronously, after the rest of this branch has run. On an
            // error no Glide load is started, so the view keeps whatever the layout gives it.
            LCIMProfileCache.getInstance().getUserAvatar(userId, new AVCallback<String>() {
                @Override
                protected void internalDone0(String url, AVException avException) {
                    if(avException == null){
                        Glide.with(TransferCollectionActivity.this)
                                .load(url)
                                .placeholder(R.drawable.lcim_default_avatar_icon)
                                .into(ivAvatar);
                    }
                }
            });
            ivTransferState.setImageResource(R.mipmap.icon_transfer_wait);
            tvReceived.setVisibility(View.GONE);
            tvFromUserState0.setVisibility(View.VISIBLE);
            tvFromUserState1.setVisibility(View.GONE);
            tvFromUserState0.setText("来自" + nickName + "转账");
            tvCheck.setVisibility(View.GONE);
            tvConfirm.setVisibility(View.VISIBLE);
            // The confirm listener is attached only in the pending branch. The completed branch
            // hides the button and never attaches one.
            tvConfirm.setOnClickListener(this);
            TvHint.setVisibility(View.VISIBLE);
        }else{
            ivTransferState.setImageResource(R.mipmap.icon_transfer_ok);
            ivAvatar.setVisibility(View.GONE);
            tvReceived.setVisibility(View.VISIBLE);
            tvFromUserState0.setVisibility(View.GONE);
            tvFromUserState1.setVisibility(View.VISIBLE);
            // A null or empty name hides both the sender line, which was just made visible above,
            // and the wallet link. The link is offered only together with a named sender.
            if (TextUtils.isEmpty(nickName)){
                tvFromUserState1.setVisibility(View.GONE);
                tvCheck.setVisibility(View.GONE);
            }else{
                tvFromUserState1.setText("来自" + nickName + "转账");
                tvCheck.setVisibility(View.VISIBLE);
                tvCheck.setOnClickListener(this);
            }

            tvConfirm.setVisibility(View.GONE);
            TvHint.setVisibility(View.GONE);
        }
        // The amount string is shown exactly as passed, with no formatting, in both branches.
        tvAmount.setText(amount);
    }

    @Override
    protected void obtainData() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void fillWidget() {

    }

    @Override
    public void onClick(View v) {
        // The enter and exit hooks wrap the whole switch, so every tap is recorded once, including
        // unmatched ids.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.ibBack:
                finish();
                break;
            case R.id.tvCheck:
                // Logged-in users open the wallet. Others are sent to the login flow first.
                if (MyApplication.getApp().isLogin()) {
                    Wallet2Activity.actionStart(this);
                } else {
                    LoginManager.startLogin(this);

                }
                break;
            case R.id.tvConfirm:
                WonderfulToastUtils.showToast("确认收取资产");
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
