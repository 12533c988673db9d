package com.elritro.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.elritro.app.MyApplication;

/**
 * Short toasts on the main thread and string lookups through the application's resources.
 */
public class WonderfulToastUtils {

    /**
     * This handler is bound to the main looper, so it works no matter which thread loads the
     * class.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Shows a short toast; an empty or null message shows nothing. Callers on a worker thread
     * are handed over to the main thread.
     */
    public static void showToast(final String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The application context is used so the toast holds no reference to an activity.
            Toast.makeText(MyApplication.getApp(), message, Toast.LENGTH_SHORT).show();
        } else {
            // A toast needs a looper thread, so calls from a worker thread are posted to the main
            // one.
            MAIN_HANDLER.post(() -> Toast.makeText(MyApplication.getApp(), message, Toast.LENGTH_SHORT).show());
        }
    }

    public static String getString(int resId) {
        return MyApplication.getApp().getResources().getString(resId);
    }
}
