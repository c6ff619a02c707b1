package com.belrovio.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class addgoDateUtils {
    /** Today as yyyy-MM-dd. */
    public static String getTodayDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }

    /** chart date label "MM-dd" of a server time in seconds */
    public static String formatChartDate(long time) {
        return new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(time * 1000));
    }

    /** "yyyy-MM-dd HH:mm:ss" of a server time in seconds */
    public static String formatDateTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(time * 1000));
    }

    /** Seconds from now to a server time in seconds (negative once past). */
    public static long secondsUntil(long time) {
        return time - System.currentTimeMillis() / 1000;
    }

    /** A countdown "HH:mm:ss" of milliseconds left. */
    public static String formatCountdown(long millis) {
        long s = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /** "MM.dd HH:mm" of a server time in seconds. */
    public static String formatActivityTime(long time) {
        return new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(new Date(time * 1000));
    }

    /** "MM月dd日 HH:mm" of a server time in seconds. */
    public static String formatStartTime(long time) {
        return new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA).format(new Date(time * 1000));
    }

    /** Milliseconds from now to a time written in the pattern (negative once past; 0 if it does not parse). */
    public static long getTimeDiff(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime() - System.currentTimeMillis();
        } catch (Exception e) {
            return 0;
        }
    }

    /** "yyyy-MM-dd" of a server time in seconds; any other text is kept as it is. */
    public static String formatTime(String time) {
        return time != null && time.matches("\\d+") ? new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(time) * 1000)) : time;
    }
}
