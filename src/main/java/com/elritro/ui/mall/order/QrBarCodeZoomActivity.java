package com.elritro.ui.mall.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.elritro.R;
import com.elritro.utils.UIhelper;
import com.elritro.utils.WonderfulDpPxUtils;

/**
 * Shows the order's pickup bar code enlarged over the whole screen, upright as in the order
 * detail; tapping it closes the screen.
 */
public class QrBarCodeZoomActivity extends AppCompatActivity {

    private ImageView mIvCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, because requesting it after
        // content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_qr_code_zoom);

        mIvCode = findViewById(R.id.img_code);
        mIvCode.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        // Callers must pass the code under exactly this extra key.
        String barCode = intent.getStringExtra("qr_bar_code");
        // Half the screen wide and the screen height less 90dp tall, centred.
        int width = WonderfulDpPxUtils.getScreenWidth(this) / 2;
        // On a 1080 px wide screen at density 3, the code is 540 px wide, and 90dp takes 270 px
        // off the height.
        int height = getResources().getDisplayMetrics().heightPixels - WonderfulDpPxUtils.dip2px(this, 90);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER;
        mIvCode.setLayoutParams(params);
        // Without a code the image stays empty, but the view is still sized and tapping still
        // closes the screen.
        if (!TextUtils.isEmpty(barCode)) {
            // Same payload as the bar code in the order detail: "HQSIGN" followed by the code.
            mIvCode.setImageBitmap(UIhelper.getBarcodeBitmapVertical(String.format("%s%s", "HQSIGN", barCode), width, height));
        }
    }
}
