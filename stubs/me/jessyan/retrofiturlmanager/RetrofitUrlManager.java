// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), not served: the app sets no domain to
// switch to, so what is left is dropping the Domain-Name header that picks one.
package me.jessyan.retrofiturlmanager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * A client set up with {@link #with} sends each request to its own URL, without the
 * {@code Domain-Name} header that names a domain.
 */
public class RetrofitUrlManager {

    private static final String DOMAIN_NAME_HEADER = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Interceptor interceptor = chain ->
            chain.proceed(chain.request().newBuilder().removeHeader(DOMAIN_NAME_HEADER).build());

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }
}
