package com.elritro.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.elritro.R;
import com.elritro.manager.LoginManager;

/**
 * Shared handling of failed backend results.
 */
public class WonderfulCodeUtils {

    /**
     * 登录已失效（token 过期）
     */
    private static final int CODE_TOKEN_EXPIRED = 4000;

    /**
     * Shows the server message (or a generic one when it is empty); an expired login also opens
     * the login flow. Nothing is shown over a finishing or missing activity.
     */
    public static void checkedErrorCode(Activity activity, Integer code, String message) {
        // A toast or a login screen over a closing screen would appear after the user has left it.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        WonderfulToastUtils.showToast(TextUtils.isEmpty(message) ? WonderfulToastUtils.getString(R.string.unknown_error) : message);
        // The null check comes first because comparing a null Integer with an int unboxes it and
        // throws NullPointerException.
        if (code != null && code == CODE_TOKEN_EXPIRED) {
            LoginManager.startLogin(activity);
        }
    }
}
