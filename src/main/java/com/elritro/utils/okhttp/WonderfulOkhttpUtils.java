/*
 * get() and post() start a RequestBuilder that collects the method, address, params and headers.
 * build() wraps that same builder in a RequestCall without copying it, and execute() turns it into
 * an OkHttp Request only at that point. Every request goes through one lazily created
 * OkHttpClient. Outcomes, including an address that cannot be parsed, are posted to the
 * main-thread handler before the StringCallback sees them.
 */
package com.elritro.utils.okhttp;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.elritro.manager.AccountManager;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Builder for plain GET/POST form requests:
 * {@code WonderfulOkhttpUtils.post().url(..).addParams(..).addHeader(..).build().execute(callback)}.
 * GET params go into the query, POST params into a form body. When logged in and no
 * "x-auth-token" header was given, the saved token is sent as that header. The request runs on
 * OkHttp's thread; the callback is called on the main thread.
 */
public class WonderfulOkhttpUtils {

    /**
     * buildRequest checks for this exact key string in the caller's header map before adding the
     * saved token.
     */
    private static final String TOKEN_HEADER = "x-auth-token";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Shared by all requests; getClient creates it on first use.
     */
    private static OkHttpClient client;

    public static RequestBuilder get() {
        return new RequestBuilder("GET");
    }

    public static RequestBuilder post() {
        return new RequestBuilder("POST");
    }

    /**
     * synchronized so threads calling at the same time all get one client rather than each
     * building its own; timeouts are 20 seconds for connect, read and write.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    public static class RequestBuilder {
        private final String method;
        private String url;
        /**
         * Insertion order is kept, so params appear in the query or form in the order they were
         * added; adding a key again replaces its value but keeps its first position.
         */
        private final Map<String, String> params = new LinkedHashMap<>();
        private final Map<String, String> headers = new LinkedHashMap<>();

        RequestBuilder(String method) {
            this.method = method;
        }

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder addParams(String key, String value) {
            params.put(key, value);
            return this;
        }

        /**
         * A null value (e.g. no saved token) sends no header.
         */
        public RequestBuilder addHeader(String key, String value) {
            if (value != null) {
                headers.put(key, value);
            }
            return this;
        }

        /**
         * Later changes to this builder still affect the request, because it is assembled from the
         * builder's state when execute runs.
         */
        public RequestCall build() {
            return new RequestCall(this);
        }
    }

    public static class RequestCall {
        private final RequestBuilder builder;

        RequestCall(RequestBuilder builder) {
            this.builder = builder;
        }

        public void execute(final StringCallback callback) {
            final Request request;
            // OkHttp throws IllegalArgumentException for an address it cannot parse; the error
            // goes to onError with a null request, since none was built.
            try {
                request = buildRequest();
            } catch (IllegalArgumentException e) {
                mainHandler.post(() -> callback.onError(null, e));
                return;
            }
            getClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Covers connection errors, timeouts and cancellation.
                    mainHandler.post(() -> callback.onError(request, e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        // A non-2xx status becomes an error without reading the body, e.g. 404
                        // gives "HTTP 404".
                        if (!response.isSuccessful()) {
                            IOException e = new IOException("HTTP " + response.code());
                            mainHandler.post(() -> callback.onError(request, e));
                            return;
                        }
                        // The body is read fully here on OkHttp's thread, so the main-thread
                        // callback receives a ready String; a missing body gives "".
                        String body = response.body() == null ? "" : response.body().string();
                        mainHandler.post(() -> callback.onResponse(body));
                    } catch (IOException e) {
                        mainHandler.post(() -> callback.onError(request, e));
                    } finally {
                        // Runs on every path, including errors, so the connection is released.
                        response.close();
                    }
                }
            });
        }

        private Request buildRequest() {
            Request.Builder requestBuilder = new Request.Builder();
            // Any method other than "GET" is sent as a POST with a form body, which is empty when
            // no params were added.
            if ("GET".equals(builder.method)) {
                HttpUrl httpUrl = HttpUrl.get(builder.url);
                HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
                for (Map.Entry<String, String> param : builder.params.entrySet()) {
                    urlBuilder.addQueryParameter(param.getKey(), param.getValue());
                }
                requestBuilder.url(urlBuilder.build()).get();
            } else {
                FormBody.Builder bodyBuilder = new FormBody.Builder();
                for (Map.Entry<String, String> param : builder.params.entrySet()) {
                    bodyBuilder.add(param.getKey(), param.getValue());
                }
                requestBuilder.url(builder.url).post(bodyBuilder.build());
            }
            for (Map.Entry<String, String> header : builder.headers.entrySet()) {
                // header() replaces any earlier value with the same name.
                requestBuilder.header(header.getKey(), header.getValue());
            }
            // The token is added only when the user is logged in, the caller did not set this
            // header and the token is not empty.
            if (!builder.headers.containsKey(TOKEN_HEADER) && AccountManager.getInstance().isLogin()) {
                String token = AccountManager.getInstance().getToken();
                if (!TextUtils.isEmpty(token)) {
                    requestBuilder.header(TOKEN_HEADER, token);
                }
            }
            return requestBuilder.build();
        }
    }
}
