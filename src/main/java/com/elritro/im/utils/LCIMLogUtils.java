package com.elritro.im.utils;

import android.util.Log;

import cn.leancloud.im.v2.AVIMException;

/**
 * Log lines of the IM kit, under one tag.
 */
public class LCIMLogUtils {
    private static final String TAG = "LCIM";

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void logException(AVIMException e) {
        // The exception goes in as the throwable, so the stack trace is logged next to the IM
        // error code.
        Log.e(TAG, "IM error " + e.getCode() + ": " + e.getMessage(), e);
    }
}
