// Stand-in for Aliyun HttpDNS (com.alibaba.sdk.android.httpdns), not served: a resolver that has no answers.
package com.alibaba.sdk.android.httpdns;

/**
 * No HTTP DNS service is reachable, so no host has an address here and callers use the system
 * resolver.
 */
public class HttpDnsService {

    public String getIpByHostAsync(String host) {
        return null;
    }
}
