// Stand-in for the Aliyun number-auth one-click login SDK (com.mobile.auth), not served: answer of a gateway request.
package com.mobile.auth.gatewayauth.manager;

public interface RequestCallback<T, E> {

    void onSuccess(T result);

    void onError(E error);
}
