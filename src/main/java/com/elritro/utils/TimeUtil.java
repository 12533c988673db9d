package com.elritro.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Parsing of server time strings and countdown text.
 */
public class TimeUtil {

    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * Milliseconds since the epoch of a time in the given pattern; 0 when it is empty or does not
     * parse.
     */
    public static long getDatelongMills(String format, String date) {
        if (TextUtils.isEmpty(date)) {
            return 0;
        }
        try {
            // Default time zone and lenient parsing: a 30th of February rolls over into March, and
            // text after a matched prefix is ignored.
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 剩余时间文字：90061000 毫秒得 “1天01时01分01秒”，不足一天时不显示天
     */
    public static String timeStampToDhms(long millis) {
        // Negative input shows as zero, and leftover milliseconds are dropped, so 1999 ms shows
        // 01秒.
        long seconds = Math.max(0, millis / 1000);
        long day = seconds / (24 * 3600);
        long hour = seconds % (24 * 3600) / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        String hms = String.format(Locale.getDefault(), "%02d时%02d分%02d秒", hour, minute, second);
        return day > 0 ? day + "天" + hms : hms;
    }
}
