/*
 * Logs elapsed time, request headers and the full response body, then returns a rebuilt response
 * so the callers can still read the body.
 */
package com.elritro.net;

import com.elritro.sdk.logs.HMLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LogInterceptor implements Interceptor{
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        Response response = chain.proceed(chain.request());
        long t2 = System.nanoTime();
        MediaType mediaType = response.body().contentType();
        String content = response.body().string();
        //这里不能直接使用response.body().string()的方式输出日志
        //因为response.body().string()之后，response中的流会被关闭，程序会报错，我们需要创建出一
        //个新的response给应用层处理
        HMLog.d("耗时--->"+(t2 - t1) / 1e6d + "    " + request);
        // Includes the headers added by HeaderInterceptor, which runs before this one in both
        // clients.
        HMLog.d("请求头:"+ chain.request().headers().toString());
        HMLog.d(content);
        return response.newBuilder()
                .body(ResponseBody.create(mediaType, content))
                .build();
    }
}
