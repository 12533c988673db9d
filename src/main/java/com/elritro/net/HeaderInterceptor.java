/*
 * Adds the auth token and the device and app identity headers to each request before passing it
 * on.
 */
package com.elritro.net;

import com.elritro.manager.AccountManager;
import com.elritro.utils.DeviceUtils;
import com.elritro.utils.WonderfulCommonUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // Depends on AccountManager.isLogin(), so the header appears once a token or a user is
        // stored.
        if (AccountManager.getInstance().isLogin()) {
            builder.addHeader("x-auth-token", AccountManager.getInstance().getToken());
        }
        // These six headers are added unconditionally, also when nobody is logged in.
        builder.addHeader("user-agent", DeviceUtils.getUserAgent());
        builder.addHeader("device-id", DeviceUtils.getDeviceId());
        builder.addHeader("app-version-name", WonderfulCommonUtils.getVersionName());
        builder.addHeader("app-version-code", String.valueOf(WonderfulCommonUtils.getVersionCode()));
        builder.addHeader("app-oa-id", DeviceUtils.getOAId());
        builder.addHeader("app-channel", WonderfulCommonUtils.getChannel());
        return chain.proceed(builder.build());
    }
}
