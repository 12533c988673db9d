// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: entry point of one-click login. The carrier gateway cannot be reached here, so every token request fails and the app falls back to its other login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers go to the listener of the latest getInstance call, on the main thread. No authorization
 * page is ever opened.
 */
public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        // timeoutMillis is ignored, and the failure is posted at once. The real SDK first tries
        // the carrier gateway within that time.
        fail("无法连接号码认证服务，请使用其他方式登录");
    }

    public void quitLoginPage() {
    }

    private void fail(String msg) {
        final TokenResultListener target = listener;
        if (target == null) {
            return;
        }
        final JSONObject ret = new JSONObject();
        try {
            ret.put("code", ResultCode.CODE_GET_TOKEN_FAIL);
            ret.put("msg", msg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> target.onTokenFailed(ret.toString()));
    }
}
