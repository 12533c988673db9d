/*
 * Shows a full-screen, fade-animated QR code built from the "qr_code" extra. The extra is prefixed
 * with a fixed tag and drawn as a square as wide as the screen minus 90 dp. Tapping the image
 * closes the screen. The lifecycle and key overrides only add instrumentation calls before or
 * after the superclass call.
 */
package com.elritro.ui.mall.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.transition.Fade;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elritro.R;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulDpPxUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class QrCodeZoomActivity extends AppCompatActivity {

    public NBSTraceUnit _nbs_trace;
    private ImageView mIvCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the platform
        // throws.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_qr_code_zoom);

        getWindow().setEnterTransition(new Fade());
        getWindow().setExitTransition(new Fade());

        mIvCode = findViewById(R.id.img_code);
        // Tapping the code is the only on-screen way to close this screen; back keys still pass
        // through onKeyDown to the default handling.
        mIvCode.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        if (intent.hasExtra("qr_code")) {
            // Example: if the screen is 1080 px wide and dip2px gives 270 px for 90 dp, the side
            // is 810 px.
            int qrWidthHeight = (int) (WonderfulDpPxUtils.getScreenWidth(this) - WonderfulDpPxUtils.dip2px(this, 90));

            // The width repeats the side expression, so the view is square and matches the bitmap
            // size passed to createQRCode.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    WonderfulDpPxUtils.getScreenWidth(this) - WonderfulDpPxUtils.dip2px(this, 90),
                    qrWidthHeight
            );
            params.gravity = Gravity.CENTER;
            mIvCode.setLayoutParams(params);
            String qrCode = intent.getStringExtra("qr_code");
            // A missing or empty code leaves the sized ImageView without an image.
            if (!TextUtils.isEmpty(qrCode)) {
                // The encoded text is "HQSIGN" followed by the extra, and the bitmap is generated
                // at qrWidthHeight pixels.
                mIvCode.setImageBitmap(UIhelper.createQRCode(String.format("%s%s", "HQSIGN", qrCode) , qrWidthHeight));
            }
        }
        // Marks the end of creation for tracing; it comes after all view setup.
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
