/*
 * Prompts the user to complete real-name verification and shows the reward value from the activity
 * item in gradient text. The "no tips" button stores a per-user flag in shared preferences. The
 * verify button opens the face verification screen, and the close icon only dismisses. initConfig
 * reads activityItem directly, so the item passed to the constructor must be non-null.
 */
package com.elritro.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elritro.R;
import com.elritro.common.base.dialog.BaseDialog;
import com.elritro.entity.HomeRealVerifiedPopWindowEntity;
import com.elritro.ui.myinfo.FaceVerifyActivity;
import com.elritro.utils.SharedPreferenceInstance;
import com.elritro.utils.TextFontUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class IdentityAuthenticationDialog extends BaseDialog {

    private Context context;
    private TextView tv_message;
    private TextView tv_rewardValue;
    private TextView tv_no_tips;
    /**
     * Supplies the reward value read in initConfig.
     */
    private HomeRealVerifiedPopWindowEntity.ActivityItem activityItem;

    public IdentityAuthenticationDialog(Context context, int themeResId, HomeRealVerifiedPopWindowEntity.ActivityItem data) {
        super(context, themeResId);
        this.context = context;
        this.activityItem = data;
    }

    @Override
    protected void initView(View view, Context context) {
        tv_message = view.findViewById(R.id.tv_message);
        tv_rewardValue = view.findViewById(R.id.tv_rewardValue);
        tv_no_tips = view.findViewById(R.id.tv_no_tips);
        tv_no_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                // String concatenation turns the stored ID into the preference key, so the no-tips
                // flag is kept per user; an ID of 42 gives the key "42".
                String userId=""+ SharedPreferenceInstance.getInstance().getID();
                SharedPreferenceInstance.getInstance().setNoTips(userId,true);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view.findViewById(R.id.tv_real_name_authentication).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Launches verification with the constructor's context and then dismisses, so the
                // dialog closes after the new screen is requested.
                FaceVerifyActivity.start(context);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void initConfig() {
        // The dialog stretches to the full available width.
        this.setShowWidthScale(1.0f);

        // The reward text is a fixed prefix, then the value, then a fixed suffix; a value of 10
        // puts "10" between them.
        tv_rewardValue.setText("赠送" + activityItem.getRewardValue() + "砂砾");
        // Both labels get the same two-colour gradient, so the message and the reward line match.
        TextFontUtils.setGradientFont(tv_message, "#E8E083", "#FEFCF7");
        TextFontUtils.setGradientFont(tv_rewardValue, "#E8E083", "#FEFCF7");
    }

    @Override
    protected int initLayoutId() {
        return R.layout.dialog_identity_authentication;
    }
}
