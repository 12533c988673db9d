/*
 * Inflates a layout resource with no parent, using either the application context from
 * MyApplication or a context passed in.
 */
package com.elritro.base;

import android.content.Context;
import android.view.View;

import com.elritro.app.MyApplication;

public class LViewHelper {
    public static View getView(int resId) {
        return View.inflate(MyApplication.getApp(), resId, null);
    }

    public static View getView(int layoutId, Context mContext) {
        return View.inflate(mContext, layoutId, null);
    }
}
