package com.elritro.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elritro.app.MyApplication;

/**
 * The kind of the current network connection.
 */
public class NetworkInfoUtils {

    public enum NETWORK_TYPE {
        NONE, WIFI, MOBILE
    }

    /**
     * NONE without a connected network; any connection other than Wi-Fi counts as MOBILE.
     * Needs the ACCESS_NETWORK_STATE permission.
     */
    public static NETWORK_TYPE getAPNType() {
        // Application context, so it works without an activity.
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return NETWORK_TYPE.NONE;
        }
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnected()) {
            return NETWORK_TYPE.NONE;
        }
        // Only TYPE_WIFI is told apart; Ethernet, Bluetooth or VPN connections are reported as
        // MOBILE.
        return networkInfo.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_TYPE.WIFI : NETWORK_TYPE.MOBILE;
    }
}
