package com.elritro.utils;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.elritro.app.MyApplication;

/**
 * App-wide facts: the installed version, the distribution channel and display switches.
 */
public class WonderfulCommonUtils {

    /**
     * Manifest meta-data key holding the distribution channel.
     */
    private static final String CHANNEL_KEY = "CHANNEL";

    /**
     * 是否展示区块链信息（链上哈希等）
     */
    private static final boolean SHOW_BLOCKCHAIN = true;

    /**
     * Callers catch NameNotFoundException and return a default value instead.
     */
    private static PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        MyApplication app = MyApplication.getApp();
        return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
    }

    /**
     * "" when the version cannot be read.
     */
    public static String getVersionName() {
        try {
            String versionName = getPackageInfo().versionName;
            // versionName is null when the manifest sets none, so "" is returned in its place.
            return versionName == null ? "" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 0 when the version cannot be read.
     */
    public static int getVersionCode() {
        try {
            return getPackageInfo().versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The channel from the manifest's application meta-data "CHANNEL"; "" when it is not set.
     */
    public static String getChannel() {
        try {
            MyApplication app = MyApplication.getApp();
            // Without GET_META_DATA, info.metaData is null.
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                // get() is used instead of getString() because Android stores a number-looking
                // meta-data value as a number, and getString would then return null.
                Object channel = metaData.get(CHANNEL_KEY);
                if (channel != null) {
                    return String.valueOf(channel);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * This is a compile-time constant, so every call returns true.
     */
    public static boolean isShowBlockchain() {
        return SHOW_BLOCKCHAIN;
    }
}
