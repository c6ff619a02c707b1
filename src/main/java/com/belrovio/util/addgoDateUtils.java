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
}
