/*
 * Turns a millisecond timestamp into chat-style text. friendlyTime gives a relative text for
 * earlier today and otherwise hands the timestamp to getNewChatTime. getNewChatTime picks one of
 * four absolute formats by calendar day and year in the default time zone. Both rely on isSameDay,
 * and both format through a new SimpleDateFormat for each call.
 */
package com.elritro.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Chat-style time texts relative to now.
 */
public class DateFormatUtil {

    private static final long MINUTE = 60 * 1000;
    private static final long HOUR = 60 * MINUTE;

    /**
     * 刚刚 / N分钟前 / N小时前（今天内），更早的按 {@link #getNewChatTime(long)} 显示
     */
    public static String friendlyTime(long timestamp) {
        long diff = System.currentTimeMillis() - timestamp;
        // A negative diff (a future time) and times on earlier days both fall through to the
        // absolute format.
        if (diff >= 0 && isSameDay(timestamp, System.currentTimeMillis())) {
            if (diff < MINUTE) {
                return "刚刚";
            }
            if (diff < HOUR) {
                // The division floors: a diff of 150000 ms gives "2分钟前", and 90 minutes gives
                // "1小时前".
                return diff / MINUTE + "分钟前";
            }
            return diff / HOUR + "小时前";
        }
        return getNewChatTime(timestamp);
    }

    /**
     * 今天 “HH:mm”，昨天 “昨天 HH:mm”，今年 “MM-dd HH:mm”，更早 “yyyy-MM-dd HH:mm”
     */
    public static String getNewChatTime(long timestamp) {
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(timestamp);
        Date date = new Date(timestamp);
        if (isSameDay(timestamp, now.getTimeInMillis())) {
            return format("HH:mm", date);
        }
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls across month and year ends; for example, on Jan 1 this lands on Dec
        // 31 of the previous year.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(timestamp, yesterday.getTimeInMillis())) {
            return "昨天 " + format("HH:mm", date);
        }
        if (time.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", date);
        }
        return format("yyyy-MM-dd HH:mm", date);
    }

    private static boolean isSameDay(long t1, long t2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(t1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(t2);
        // Year plus day-of-year, both taken in the default time zone, identify one calendar day.
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    private static String format(String pattern, Date date) {
        // A new formatter per call, so no formatter state is shared between calls or threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
