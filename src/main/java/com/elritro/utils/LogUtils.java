/*
 * Logs long text at error level in chunks so that nothing beyond the per-entry length limit is
 * lost; a null or empty tag or message logs nothing.
 */
package com.elritro.utils;

import android.util.Log;

public class LogUtils {
    /**
     * --------------------
     * 解决日志过长丢失问题
     * --------------------
     */
    public static void e(String tag, String info) {
        if (tag == null || tag.length() == 0 ||
                info == null || info.length() == 0)
            return;

        // With chunks of 3072 chars, a 7000-char message logs as 3072, 3072, then the remaining
        // 856.
        int maxLength = 3 * 1024;

        if (info.length() > maxLength) {
            while (info.length() > maxLength) {
                String sub = info.substring(0, maxLength);
                info = info.substring(maxLength);
                Log.e(tag, sub);
            }
            Log.e(tag, info);
        } else {
            Log.e(tag, info);
        }
    }
}
