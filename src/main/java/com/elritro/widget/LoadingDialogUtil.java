package com.elritro.widget;

import android.app.Activity;
import android.content.Context;

import com.yanzhenjie.loading.dialog.LoadingDialog;

/**
 * One shared loading dialog: show opens it over an activity (replacing one still open), close
 * dismisses it. A dialog needs an activity window, so other contexts show nothing.
 */
public class LoadingDialogUtil {
    private static LoadingDialog sLoadingDialog;

    public static void show(Context context) {
        // Closing first keeps at most one dialog in the static field, so a second show never
        // leaves an earlier dialog open and unreachable.
        close();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        sLoadingDialog = new LoadingDialog(context);
        sLoadingDialog.setMessage("加载中...");
        // The back key and outside taps leave it up; only close removes it.
        sLoadingDialog.setCancelable(false);
        sLoadingDialog.show();
    }

    public static void close() {
        if (sLoadingDialog != null) {
            // The window may already be gone with its activity.
            try {
                if (sLoadingDialog.isShowing()) {
                    sLoadingDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            sLoadingDialog = null;
        }
    }
}
