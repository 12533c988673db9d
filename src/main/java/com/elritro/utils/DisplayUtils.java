/*
 * Converts between dp and px using the application's display density.
 */
package com.elritro.utils;

import com.elritro.app.MyApplication;

public final class DisplayUtils {

    private DisplayUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * dp转px
     */
    public static int dp2px(int dp) {
        final float scale = getDensity();
        // Adding 0.5 before the int cast rounds positive results: 10 dp at density 2.75 gives 27.5
        // + 0.5, which truncates to 28 px.
        return (int) (dp * scale + 0.5);
    }

    /**
     * px转dp
     */
    public static int px2dp(int px) {
        final float scale = getDensity();
        return (int) (px / scale + 0.5);
    }

    /**
     * 获取屏幕密度
     */
    public static float getDensity() {
        return MyApplication.getApp().getResources().getDisplayMetrics().density;
    }

}
