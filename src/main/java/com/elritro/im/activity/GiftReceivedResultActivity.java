/*
 * Shows the result screen for a gift that was not received, using the ReceiveGiftDTO passed in the
 * "data" extra. onCreate chooses the screen by status: 2 or 3 inflate act_gift_received_none and
 * hand off to showNone for the tip text, while 4 builds a single centred image chosen by
 * assetType. After either branch the window is stretched to the full screen size. Each lifecycle
 * override brackets its super call with NBS instrumentation calls.
 */
package com.elritro.im.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.elritro.R;
import com.elritro.dto.ReceiveGiftDTO;
import com.elritro.utils.DisplayUtils;
import com.elritro.utils.WonderfulToastUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

/**
 * 礼物领取失败
 */
public class GiftReceivedResultActivity extends AppCompatActivity {
    public NBSTraceUnit _nbs_trace;
    /**
     * Set once in onCreate from the "data" extra and kept as a field so showNone can read status
     * and assetType after the layout is inflated.
     */
    private ReceiveGiftDTO receiveGiftDTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        this.receiveGiftDTO = getIntent().getParcelableExtra("data");
        if (receiveGiftDTO == null) {
            WonderfulToastUtils.showToast("数据异常");
            finish();
            // The early exit still calls activityCreateEndIns, so both ways out of onCreate close
            // the create trace opened by startTracing above.
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }
        // Statuses 2 and 3 share one layout and differ only in tip text, and status 4 gets an
        // image instead. Any other status sets no content view here and only reaches the window
        // sizing below.
        if (receiveGiftDTO.status == 2 || receiveGiftDTO.status == 3) {
            setContentView(R.layout.act_gift_received_none);
            showNone();
        } else if (receiveGiftDTO.status == 4) {
            // The image fills the width minus 40 dp on each side, takes its own height, and is
            // centred both ways.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            layoutParams.leftMargin = DisplayUtils.dp2px(40);
            layoutParams.rightMargin = DisplayUtils.dp2px(40);
            AppCompatImageView iv = new AppCompatImageView(this);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Asset types 4 and 5 both map to the blind box image, and an unlisted type leaves the
            // view without a drawable. For example, assetType 3 shows icon_gift_copyright_expire.
            switch (receiveGiftDTO.assetType) {
                case 4:
                /*盲盒*/
                    iv.setImageResource(R.mipmap.icon_gift_blindbox_expire);
                    break;
                case 5:
                /*盲盒*/
                    iv.setImageResource(R.mipmap.icon_gift_blindbox_expire);
                    break;
                case 3:
                /*版权*/
                    iv.setImageResource(R.mipmap.icon_gift_copyright_expire);
                    break;
                case 2:
                /*积分*/
                    iv.setImageResource(R.mipmap.icon_gift_points_expire);
                    break;
                case 1:
                /*藏品*/
                    iv.setImageResource(R.mipmap.icon_gift_collecion_expire);
                    break;
                default:
                    break;
            }
            setContentView(iv, layoutParams);
            // Tapping the image closes the screen, because this branch has no separate button.
            iv.setOnClickListener((v) -> finish());
        }
        // Runs for every status once the data check passes, so the window takes ScreenUtils' full
        // screen width and height.
        final Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        lp.height = ScreenUtils.getScreenHeight();
        win.setAttributes(lp);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Requires act_gift_received_none to be the content view, because it looks up btn_confirm and
     * tv_tips there. For status 2 the tip is the no-permission sentence followed by the asset
     * noun, so assetType 2 gives "您无权限领取此积分". Status 3 gets a fixed too-late message.
     */
    private void showNone() {
        findViewById(R.id.btn_confirm).setOnClickListener((v) -> finish());
        TextView tvTips = findViewById(R.id.tv_tips);
        if (receiveGiftDTO.status == 2) {
            tvTips.setText("您无权限领取此");
            switch (receiveGiftDTO.assetType) {
                case 4:
                /*盲盒*/
                    tvTips.append("盲盒");
                    break;
                case 5:
                /*盲盒*/
                    tvTips.append("盲盒");
                    break;
                case 3:
                /*版权*/
                    tvTips.append("版权");
                    break;
                case 2:
                /*积分*/
                    tvTips.append("积分");
                    break;
                case 1:
                /*藏品*/
                    tvTips.append("藏品");
                    break;
                default:
                    break;
            }
        } else if (receiveGiftDTO.status == 3) {
            tvTips.setText("来晚了没抢到");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // The NBS begin and end calls sit on either side of super, so the measured span covers the
        // framework's own work.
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
        // The state monitor is told of the stop before super runs, mirroring the start notice in
        // onStart.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
