/*
 * Reads device and system facts and caches the identifier lookups in static fields, so each is
 * fetched from the system once per process. getDeviceId builds a single id by trying the Android
 * ID, then IMEI, then IMSI, then Wi-Fi MAC, and keeps the first non-empty one. The screen,
 * language, OS and network helpers feed getUserAgent, which joins them into one bracketed string.
 * The telephony values need the READ_PHONE_STATE permission and come back empty without it.
 */
package com.elritro.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.elritro.app.MyApplication;
import com.elritro.common.BaseApplication;
import com.elritro.common.util.PermissionUtil;

public class DeviceUtils {

    /**
     * Holds the id chosen by getDeviceId; null means not computed yet, while an empty string is a
     * computed result that is never recomputed.
     */
    private static String sDeviceId;
    /**
     * Public and mutable, so other code can set or clear it; getMac only asks the system while it
     * is null.
     */
    public static String sMac;
    private static String sIMSI;
    private static String sAndroidId;
    private static String sIMEI;

    private DeviceUtils() {
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * The result is cached even when empty, so if the permission is missing on the first call,
     * later calls return an empty string without asking again.
     */
    public static String getIMEI() {
        if (sIMEI != null) {
            return sIMEI;
        }
        TelephonyManager telephonyManager = (TelephonyManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = null;
        // Both the permission and a non-null service are required, because getDeviceId throws a
        // SecurityException without the permission.
        if (PermissionUtil.hasPermission("android.permission.READ_PHONE_STATE") && telephonyManager != null) {
            deviceId = telephonyManager.getDeviceId();
        }
        if (deviceId == null) {
            deviceId = "";
        }
        sIMEI = deviceId;
        return sIMEI;
    }

    /**
     * Works like getIMEI but reads the subscriber id, with the same permission check and the same
     * caching of an empty result.
     */
    public static String getIMSI() {
        if (sIMSI != null) {
            return sIMSI;
        }
        TelephonyManager telephonyManager = (TelephonyManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        String id = null;
        if (PermissionUtil.hasPermission("android.permission.READ_PHONE_STATE") && telephonyManager != null) {
            id = telephonyManager.getSubscriberId();
        }
        if (id == null) {
            id = "";
        }
        sIMSI = id;
        return sIMSI;
    }

    /**
     * A missing WifiManager or connection info leaves sMac null, so each later call repeats the
     * lookup and may return null.
     */
    public static String getMac() {
        if (sMac != null) {
            return sMac;
        }
        Context context = BaseApplication.getInstance().getApplicationContext();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        String macAddress = null;
        if (null != info) {
            macAddress = info.getMacAddress();
        }

        sMac = macAddress;
        return sMac;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        // An empty string is returned and cached when there is no context or the setting is empty.
        if (sAndroidId != null) {
            return sAndroidId;
        }
        String androidId = "";
        Context context = BaseApplication.getInstance().getApplicationContext();
        if (context != null) {
            String aid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(aid)) {
                androidId = aid;
            }
        }
        sAndroidId = androidId;
        return sAndroidId;
    }

    /**
     * 获取缓存的 OAId
     */
    public static String getOAId() {
        return SharedPreferenceInstance.getInstance().getOAId();
    }

    /**
     * 获取缓存的设备ID
     */
    public static String getDeviceId() {
        // Fallback order is Android ID, IMEI, IMSI, MAC. For example, with an empty Android ID and
        // IMEI but a readable subscriber id, the IMSI becomes the id and is cached.
        if (sDeviceId != null) {
            return sDeviceId;
        }
        String androidId = getAndroidId();
        if (!TextUtils.isEmpty(androidId)) {
            sDeviceId = androidId + "";
            return sDeviceId;
        }
        String imei = getIMEI();
        if (!TextUtils.isEmpty(imei)) {
            sDeviceId = imei + "";
            return sDeviceId;
        }
        String imsi = getIMSI();
        if (!TextUtils.isEmpty(imsi)) {
            sDeviceId = imsi + "";
            return sDeviceId;
        }

        String mac = getMac();
        if (!TextUtils.isEmpty(mac)) {
            sDeviceId = mac + "";
            return sDeviceId;
        }

        // When every source is empty, an empty id is cached, so later calls retry none of the
        // sources.
        sDeviceId = "";
        return sDeviceId;
    }

    public static String getScreenString() {
        Context context = BaseApplication.getInstance().getApplicationContext();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        // Formats the default display's metrics as width*height*densityDpi, for example
        // 1080*2340*440.
        return dm.widthPixels + "*" + dm.heightPixels + "*" + dm.densityDpi;
    }


    public static int getOSVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getLanguage() {

        Context applicationContext = BaseApplication.getInstance().getApplicationContext();
        Resources resource = applicationContext.getResources();
        Configuration configuration = resource.getConfiguration();
        // If the configuration or locale is missing, an empty string is returned in place of a
        // language code such as en.
        if (null != configuration && null != configuration.locale) {
            return resource.getConfiguration().locale.getLanguage();
        }
        return "";
    }



    public static boolean isPad() {
        Context context = BaseApplication.getInstance();
        Configuration conf = context.getResources().getConfiguration();
        // Masks out the size bits of screenLayout, so LARGE and XLARGE count as a pad and NORMAL
        // and SMALL do not.
        return (conf.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static String getUserAgent() {
        NetworkInfoUtils.NETWORK_TYPE type = NetworkInfoUtils.getAPNType();
        // Any type other than NONE or WIFI is reported as Mobile.
        String ntwName = type == NetworkInfoUtils.NETWORK_TYPE.NONE ? "None" : (type == NetworkInfoUtils.NETWORK_TYPE.WIFI ? "Wifi" : "Mobile");
        String sysName = "Android";
        String brand = getBrand();
        String model = getModel();
        String screenString = getScreenString();
        String lang = getLanguage();
        int system = getOSVersion();
        String channel = WonderfulCommonUtils.getChannel();
        // The field order is network, system name, SDK level, channel, brand, model, screen and
        // language, separated by semicolons inside square brackets, for example Wifi;Android;30
        // followed by the other fields.
        String userAgent = String.format("[%s;%s;%s;%s;%s;%s;%s;%s]",
                ntwName, sysName, system, channel, brand, model, screenString, lang);
        return userAgent;
    }
}
