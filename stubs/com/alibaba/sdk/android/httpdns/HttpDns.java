// Stand-in for Aliyun HttpDNS (com.alibaba.sdk.android.httpdns), not served: hands out the resolver service.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

public class HttpDns {

    public static HttpDnsService getService(Context context, String accountId) {
        return new HttpDnsService();
    }
}
