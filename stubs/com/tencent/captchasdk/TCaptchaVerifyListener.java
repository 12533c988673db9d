// Stand-in for the Tencent captcha SDK (com.tencent.captchasdk), not served: receiver of the captcha answer.
package com.tencent.captchasdk;

import org.json.JSONObject;

public interface TCaptchaVerifyListener {

    void onVerifyCallback(JSONObject jsonObject);
}
