/*
 * Resolves OkHttp hostnames through the HttpDns service and falls back to system DNS when it
 * returns no address.
 */
package com.elritro.net;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.httpdns.HttpDns;
import com.alibaba.sdk.android.httpdns.HttpDnsService;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

public class AliDns implements Dns {
    /**
     * Static, so each new AliDns replaces the service that every instance uses; both Retrofit
     * clients create one.
     */
    public static HttpDnsService httpDns;


    public AliDns(Context context) {
        httpDns = HttpDns.getService(context, "YOUR_HTTPDNS_ACCOUNT_ID");
    }


    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        String mainIp = httpDns.getIpByHostAsync(hostname);
        Log.e("bokey", "拿到ip地址：" + mainIp);
        if (mainIp != null) {
            // getAllByName on an IP literal parses it without a lookup and gives a one-element
            // list.
            List<InetAddress> inetAddressList = Arrays.asList(InetAddress.getAllByName(mainIp));
            return inetAddressList;
        } else {
            return Dns.SYSTEM.lookup(hostname);
        }
    }
}
