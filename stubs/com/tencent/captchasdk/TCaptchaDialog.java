// Stand-in for the Tencent captcha SDK (com.tencent.captchasdk), not served: captcha dialog whose service cannot be reached here.
package com.tencent.captchasdk;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The captcha page comes from the captcha service, which cannot be reached here, so show() opens
 * no window and answers the listener on the main thread with ret -1001 and the reason in info.
 */
public class TCaptchaDialog extends Dialog {
    private final TCaptchaVerifyListener listener;

    /**
     * appId is ignored here; the SDK loads its captcha with it.
     */
    public TCaptchaDialog(Context context, String appId, TCaptchaVerifyListener listener, String bizState) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void show() {
        final JSONObject result = new JSONObject();
        try {
            result.put("ret", -1001);
            result.put("info", "captcha service cannot be reached");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onVerifyCallback(result));
        }
    }
}
