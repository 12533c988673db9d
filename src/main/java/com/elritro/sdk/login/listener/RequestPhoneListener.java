package com.elritro.sdk.login.listener;

import com.elritro.common.callback.CommonCallBack;

/**
 * Events of the one-click login: the page and token results, and the choices its page offers
 * (agreements, other login, mnemonic or private key login).
 */
public interface RequestPhoneListener {

    void onUserAgreement();

    void onUserPrivacy();

    void onAuthPageSuccess();

    void onGetTokenSuccess(String token);

    void onFailed(String msg);

    void onOtherLoginClick();

    /**
     * OneLoginManager sends this right after onFailed and never after a token.
     */
    void onFinish();

    void onMnemonic(String mnemonic, CommonCallBack callBack);

    void onPrivateKey(String privateKey, CommonCallBack callBack);
}
