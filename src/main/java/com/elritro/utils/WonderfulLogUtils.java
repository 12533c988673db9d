package com.elritro.utils;

import android.util.Log;

/**
 * Tagged logging.
 */
public class WonderfulLogUtils {

    /**
     * Long messages are split by {@link LogUtils#e(String, String)} so none is cut off.
     */
    public static void loge(String tag, String msg) {
        LogUtils.e(tag, msg);
    }

    public static void logi(String tag, String msg) {
        // Log.i throws on a null message, so a null message is dropped.
        if (msg != null) {
            Log.i(tag, msg);
        }
    }
}
