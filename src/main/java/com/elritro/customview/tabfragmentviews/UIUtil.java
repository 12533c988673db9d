/*
 * Turns density-independent sizes into whole pixels for the tab views.
 */
package com.elritro.customview.tabfragmentviews;

import android.content.Context;

/**
 * Unit conversion for the tab views.
 */
public final class UIUtil {

    private UIUtil() {
    }

    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest: 3dp at density 1.5 gives 5.
        return (int) (dpValue * density + 0.5);
    }
}
