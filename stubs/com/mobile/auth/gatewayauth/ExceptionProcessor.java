// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: reports exceptions the SDK code catches.
package com.mobile.auth.gatewayauth;

import android.util.Log;

public class ExceptionProcessor {
    private static final String TAG = "ExceptionProcessor";

    public static void processException(Throwable e) {
        Log.e(TAG, "caught in number-auth SDK", e);
    }
}
