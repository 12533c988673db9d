/*
 * Shows a QR code for either a group conversation or the current user's message number.
 * `initViews` picks the mode from the intent, builds the QR payload string, fills the avatar and
 * name, and then defers bitmap generation until the image view has been laid out. The generated
 * bitmap stays in `saveBitmap`, so the save click can write it out and `onDestroy` can recycle it.
 * The save button is hidden in group mode, so only the personal code can be saved.
 */
package com.elritro.ui.im;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.elritro.R;
import com.elritro.app.MyApplication;
import com.elritro.base.BaseActivity;
import com.elritro.customview.GroupIconView;
import com.elritro.entity.User;
import com.elritro.im.utils.LCIMConstants;
import com.elritro.im.view.CircleImageView;
import com.elritro.utils.UIhelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyMessAgeNumberQrActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ivAvatar)
    CircleImageView ivAvatar;

    @BindView(R.id.group_avatar)
    GroupIconView groupAvatar;

    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.ivMessageNumberQr)
    ImageView ivMessageNumberQr;
    @BindView(R.id.tvSaveQr)
    TextView tvSaveQr;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    /**
     * Holds the bitmap made by the deferred QR generation. It is null until the posted runnable
     * runs and again after `onDestroy`, which is why the save click and `onDestroy` both check it.
     */
    private Bitmap saveBitmap;
    @Override
    protected int getActivityLayoutId() {
        return R.layout.act_my_message_number_qr;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        String conversationId = getIntent().getStringExtra(LCIMConstants.CONVERSATION_ID);
        String name = getIntent().getStringExtra(LCIMConstants.NAME);

        String qrStr;
        // A non-empty conversation id selects group mode. A missing or empty extra falls through
        // to the current user's personal code.
        if (ObjectUtils.isNotEmpty(conversationId)) {
            tvTitle.setText("群二维码");
            ivAvatar.setVisibility(View.VISIBLE);
            ivAvatar.setImageResource(R.drawable.lcim_group_icon);
            // Example payload: conversation id "abc" gives "conversation_id_abc". The personal
            // branch gives "messageNumber_" followed by the user's message number.
            qrStr="conversation_id_"+conversationId;
            tvSaveQr.setVisibility(View.GONE);
            tvUserName.setText(name);
        } else {
            ivAvatar.setVisibility(View.VISIBLE);
            groupAvatar.setVisibility(View.GONE);
            // `getCurrentUser` must return a user here, because its fields are read with no check.
            User user = MyApplication.getApp().getCurrentUser();
            qrStr="messageNumber_"+ user.getMessageNumber();
            Glide.with(this).load(user.getAvatar()).placeholder(R.mipmap.icon_default_header).into(ivAvatar);
            tvUserName.setText(user.getUsername());
        }
        // Posting to the view's queue delays generation until after layout, so `getWidth` and
        // `getHeight` return real sizes; before layout both would be 0. The smaller side sets the
        // square code's size, so a 600x480 view gives a 480-pixel code.
        ivMessageNumberQr.post(() -> {
            saveBitmap = UIhelper.createQRCode(qrStr, Math.min(ivMessageNumberQr.getWidth(), ivMessageNumberQr.getHeight()));
            ivMessageNumberQr.setImageBitmap(saveBitmap);
        });
        tvSaveQr.setOnClickListener(this);
        ibBack.setOnClickListener(this);
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling frees the pixel memory. Nulling the field makes a later save click skip the
        // save.
        if (saveBitmap != null) {
            this.saveBitmap.recycle();
            this.saveBitmap = null;
        }
    }

    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tvSaveQr:
                // The bitmap is still null if the user taps before the posted runnable has run,
                // and the save is then skipped.
                if (saveBitmap != null) {
                    UIhelper.saveMessageNumber(this, saveBitmap);
                }
                break;
            case R.id.ibBack:
                finish();
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }
}
