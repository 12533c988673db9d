package com.elritro.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * String checks and time-stamp text.
 */
public class StringUtils {

    /**
     * Same as {@link WonderfulStringUtils#isEmpty(String)}.
     */
    public static boolean isEmpty(String str) {
        return WonderfulStringUtils.isEmpty(str);
    }

    /**
     * Epoch milliseconds as text, e.g. "1580608000000" gives "2020-02-02 09:46:40" in UTC+8. A
     * non-numeric value throws NumberFormatException.
     */
    public static String stampToTime(String stamp) {
        // Formatted in the default time zone with a new formatter per call. A null stamp throws
        // NullPointerException at trim.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(Long.parseLong(stamp.trim())));
    }
}
