/*
 * Reads each response body as text, logs when LoginManager judges the status and text an expired
 * token, and passes on a copy holding the same text.
 */
package com.elritro.net;

import com.elritro.manager.LoginManager;
import com.elritro.sdk.logs.HMLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //获取请求结果
        Response response = chain.proceed(request);

        MediaType mediaType = response.body().contentType();
        //获取返回的内容
        String content = response.body().string();

        //判断登录信息是否过期，过期给出提示
        if (LoginManager.isTokenExpire(response.code(), content)) {
            HMLog.i("token过期，重新登录");
        }
        // string() reads the body to its end, so a fresh body built from the saved text is handed
        // on.
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
