/*
 * Shows the success screen after a gift is received, filled entirely from the ReceiveGiftDTO in
 * the "data" extra. assetType sets both the header image and the last word of the title. It then
 * decides which section is shown: a points amount for types 0 and 2, or a gift card with picture,
 * count, name and item number for the rest. One button closes the screen and a link opens the
 * receive records list. Lifecycle overrides bracket their super calls with NBS instrumentation.
 */
package com.elritro.im.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.customview.CircleImageView;
import com.elritro.customview.RoundImageView;
import com.elritro.dto.ReceiveGiftDTO;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 礼物领取成功
 */
public class GiftReceivedSuccessfulActivity extends AppCompatActivity {
    public NBSTraceUnit _nbs_trace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Held in a local rather than a field, because nothing after onCreate reads it. A missing
        // extra shows a toast and ends the activity, and that path still closes the create trace.
        ReceiveGiftDTO receiveGiftDTO = getIntent().getParcelableExtra("data");
        if (receiveGiftDTO == null) {
            WonderfulToastUtils.showToast("数据异常");
            finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        setContentView(R.layout.act_gift_received_success2);

        ImageView ivBgHeader = findViewById(R.id.iv_bg_header);
        CircleImageView ivAvatar = findViewById(R.id.iv_avatar);
        Glide.with(this).load(receiveGiftDTO.avatar).into(ivAvatar);

        TextView tvTitle = findViewById(R.id.tv_title);
        // The title is built in pieces: a fixed prefix, the sender's username, then "赠送的", with
        // the asset noun added by the switch below. For assetType 3 it reads "用户" + username +
        // "赠送的版权".
        tvTitle.setText("用户");
        tvTitle.append(receiveGiftDTO.username);
        tvTitle.append("赠送的");
        // Types 4 and 5 are treated alike. An unlisted type appends no noun and leaves the header
        // image as the layout defines it.
        switch (receiveGiftDTO.assetType) {
            case 4:
                ivBgHeader.setImageResource(R.mipmap.bg_header_blind_box);
                tvTitle.append("盲盒");
                break;
            case 5:
                ivBgHeader.setImageResource(R.mipmap.bg_header_blind_box);
                tvTitle.append("盲盒");
                break;
            case 3:
                ivBgHeader.setImageResource(R.mipmap.bg_header_copyright);
                tvTitle.append("版权");
                break;
            case 2:
                /*积分*/
                ivBgHeader.setImageResource(R.mipmap.bg_header_points);
                tvTitle.append("积分");
                break;
            case 1:
                /*藏品*/
                ivBgHeader.setImageResource(R.mipmap.bg_header_collection);
                tvTitle.append("藏品");
                break;
            case 0:
                /*能量&沙砾*/
                ivBgHeader.setImageResource(R.mipmap.bg_header_energy);
                tvTitle.append("砂砾能量");
                break;
            default:
                break;
        }

        // Only one of the two sections is made visible here. assetType 0 or 2 shows realAmount as
        // a plain number, such as 500. Every other value, unlisted ones included, falls through to
        // the gift card.
        if (receiveGiftDTO.assetType == 0 || receiveGiftDTO.assetType == 2) {
            findViewById(R.id.layout_points).setVisibility(View.VISIBLE);
            TextView tvPoints = findViewById(R.id.tv_points);
            tvPoints.setText(String.valueOf(receiveGiftDTO.realAmount));
        } else {
            findViewById(R.id.layout_gift).setVisibility(View.VISIBLE);
            RoundImageView ivGift = findViewById(R.id.iv_gift);
            // If picUrl fails to load, Glide shows img_default_product in its place.
            Glide.with(this).load(receiveGiftDTO.picUrl).error(R.mipmap.img_default_product).into(ivGift);

            TextView ivTagRight = findViewById(R.id.iv_tag_right);
            // This is the quantity label, so a realAmount of 3 becomes "3个".
            ivTagRight.setText(String.valueOf(receiveGiftDTO.realAmount));
            ivTagRight.append("个");

            TextView tvGiftName = findViewById(R.id.tv_gift_name);
            tvGiftName.setText(receiveGiftDTO.name);

            TextView tvGoodsNo = findViewById(R.id.tv_goods_no);
            tvGoodsNo.setText("藏品编号：");
            // When goodsSn is null or empty, the label stays as just "藏品编号：" with no number after
            // it.
            if (ObjectUtils.isNotEmpty(receiveGiftDTO.goodsSn)) {
                tvGoodsNo.append(receiveGiftDTO.goodsSn);
            }
        }

        findViewById(R.id.btn_back).setOnClickListener((v) -> finish());

        // Opens the records list on top of this screen without finishing it, so pressing back
        // returns here.
        findViewById(R.id.tv_receive_records).setOnClickListener((v) -> {
            Intent intent = new Intent(GiftReceivedSuccessfulActivity.this, GiftReceivedRecordsActivity.class);
            startActivity(intent);
        });
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
