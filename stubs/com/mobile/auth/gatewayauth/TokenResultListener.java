// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: receiver of the environment check and token answers, as TokenRet JSON.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
