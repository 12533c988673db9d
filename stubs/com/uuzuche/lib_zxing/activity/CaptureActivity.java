// Stand-in for zxing-library (com.uuzuche.lib_zxing), not served: the QR scan screen; no scanner exists here, so it returns no scan.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Started for result with request code 1001; finishes at once with RESULT_CANCELED and no data.
 */
public class CaptureActivity extends Activity {
    private static final int REQUEST_CODE = 1001;

    public static void startForResult(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
