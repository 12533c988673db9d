/*
 * Builds the app's main Retrofit instance once, lazily, on the first get(); callers obtain API
 * interfaces through create(). Its OkHttp client runs four application interceptors in the order
 * they are added and resolves hosts through HttpDns with a system fallback. It is limited to
 * HTTP/1.1 and wrapped so that the base URL can be switched at runtime. The Rx call adapter
 * subscribes every call on the io scheduler.
 */
package com.elritro.net;

import com.google.gson.GsonBuilder;
import com.elritro.app.MyApplication;
import com.elritro.sdk.logs.HMLog;
import com.elritro.utils.UIhelper;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

public class RetrofitUtils {
    /**
     * Read from UrlFactory when this class initializes; RetrofitUtils2 appends fs/app/ to the same
     * host.
     */
    private static final String BASE_URL = com.elritro.app.UrlFactory.host;

    private Retrofit retrofit;

    /**
     * The JVM initializes this holder only when get() first touches it, which gives a lazy,
     * thread-safe singleton without locks.
     */
    private static final class SingletonHolder {
        static final RetrofitUtils INSTANCE = new RetrofitUtils();
    }

    public static RetrofitUtils get() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Every interface created here shares one client, with the same timeouts and interceptor
     * chain.
     */
    public <T> T create(final Class<T> service) {
        return retrofit.create(service);
    }

    private RetrofitUtils() {
        // Dates are parsed with the pattern shown. Because calls subscribe on Schedulers.io(),
        // subscribers must switch threads for UI work, as LoginManager does with observeOn.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .setDateFormat("yyyy-MM-dd HH:mm:ss")
                        .create()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()));
        OkHttpClient.Builder okClientBuilder = new OkHttpClient.Builder();

        okClientBuilder.connectTimeout(20, TimeUnit.SECONDS);
        okClientBuilder.readTimeout(20, TimeUnit.SECONDS);
        okClientBuilder.writeTimeout(20, TimeUnit.SECONDS);
        //HttpLoggingInterceptor log日志拦截器
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
            if (UIhelper.isJson(message) || UIhelper.isJsonArray(message)) {
                HMLog.json(message);
            } else {
                HMLog.d(message);
            }
        });
        // BODY level logs full request and response bodies. This logger is added first, so the
        // request it logs lacks the headers that HeaderInterceptor adds next.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        okClientBuilder.addInterceptor(interceptor);
        //header拦截器
        okClientBuilder.addInterceptor(new HeaderInterceptor());
        okClientBuilder.addInterceptor(new LogInterceptor());
        //token拦截器
        okClientBuilder.addInterceptor(new TokenInterceptor());
        okClientBuilder.hostnameVerifier(SSLSocketClient.getHostnameVerifier());
        okClientBuilder.sslSocketFactory(SSLSocketClient.getSSLSocketFactory(),
                (X509TrustManager) SSLSocketClient.getTrustManager()[0]);
        //阿里云DNS拦截器
        okClientBuilder.dns(new AliDns(MyApplication.getApp()));

        // Restricts the client to HTTP/1.1, so HTTP/2 is never negotiated.
        okClientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));

        // RetrofitUrlManager wraps the builder so the base URL can be replaced per request at
        // runtime; the result then passes through the NBS instrumentation before the client is
        // built.
        OkHttpClient.Builder builder1 = RetrofitUrlManager.getInstance().with(okClientBuilder);
        retrofit = builder.client(NBSOkHttp3Instrumentation.builderInit(builder1)).build();
    }


    private static SSLSocketFactory getSSLSocketFactory()  throws Exception  {
        TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
            // 检查客户端证书
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

            }

            //检查服务器端证书，这里任何情况下都信任服务器端证书。
            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {

            }

            // 返回受信任的X509证书数组。
            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }};
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustAllCerts, new SecureRandom());
        return sslContext.getSocketFactory();
    }



}
