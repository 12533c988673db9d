package com.elritro.sdk.login;

import android.content.Context;

import com.elritro.sdk.login.listener.RequestPhoneListener;
import com.elritro.sdk.logs.HMLog;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * One-click login through the carrier number-auth SDK: asks for a login token and reports the
 * page, the token or the failure to the listener of the latest start.
 */
public class OneLoginManager {

    /**
     * Passed to getLoginToken as its timeout.
     */
    private static final int LOGIN_TOKEN_TIMEOUT = 5000;

    private static final class InstanceHolder {
        private static final OneLoginManager instance = new OneLoginManager();
    }

    public static OneLoginManager getInstance() {
        return InstanceHolder.instance;
    }

    private PhoneNumberAuthHelper authHelper;
    private RequestPhoneListener listener;

    private final TokenResultListener tokenResultListener = new TokenResultListener() {
        @Override
        public void onTokenSuccess(String ret) {
            TokenRet tokenRet = TokenRet.fromJson(ret);
            // Results that arrive while no listener is set are dropped.
            if (tokenRet == null || listener == null) {
                return;
            }
            // This callback reports both the page being shown and the token. Only the token closes
            // the page.
            if (ResultCode.CODE_START_AUTHPAGE_SUCCESS.equals(tokenRet.getCode())) {
                listener.onAuthPageSuccess();
            } else if (ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
                // The page is closed before the listener hears of the token.
                authHelper.quitLoginPage();
                listener.onGetTokenSuccess(tokenRet.getToken());
            }
        }

        @Override
        public void onTokenFailed(String ret) {
            HMLog.i("onTokenFailed：" + ret);
            // The page is closed on every failure, even when no listener is set.
            authHelper.quitLoginPage();
            if (listener == null) {
                return;
            }
            TokenRet tokenRet = TokenRet.fromJson(ret);
            listener.onFailed(tokenRet == null ? ret : tokenRet.getMsg());
            // onFinish follows only failures. A token success does not send it.
            listener.onFinish();
        }
    };

    /**
     * Opens the one-click login page for the listener; without a usable carrier network the
     * listener gets onFailed and onFinish.
     */
    public void startOneLogin(Context context, RequestPhoneListener listener) {
        // Only the latest listener hears results. A listener from an earlier start gets none after
        // this.
        this.listener = listener;
        // The helper is fetched again on each start, always with the same result listener.
        authHelper = PhoneNumberAuthHelper.getInstance(context, tokenResultListener);
        authHelper.getLoginToken(context, LOGIN_TOKEN_TIMEOUT);
    }
}
