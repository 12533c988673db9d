/*
 * Turns epoch milliseconds into text in the device's default time zone; each call builds its own
 * SimpleDateFormat because that class is not safe to share between threads.
 */
package com.elritro.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch milliseconds as dates.
 */
public class WonderfulDateUtils {

    /**
     * “yyyy-MM-dd HH:mm:ss”
     */
    public static String getDateTimeFromMillisecond(long millisecond) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millisecond));
    }

    /**
     * “yyyy-MM-dd”
     */
    public static String getDateYMD(long millisecond) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millisecond));
    }
}
