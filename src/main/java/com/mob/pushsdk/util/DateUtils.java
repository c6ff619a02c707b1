/*
 * Answers day-level date questions with "yyyy-MM-dd" strings, comparing a given day against
 * today's date in the same format. Each method catches all errors, logs them, and returns a fixed
 * fallback: true for isExpired, false for isToday, and "" for the string methods. Today's value is
 * produced by formatting the current time and parsing it back. This drops the time of day, so the
 * comparisons work on whole days.
 */
package com.mob.pushsdk.util;

import android.text.TextUtils;

import com.mob.pushsdk.common.log.PushLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {


    /**
     * Not expired only when both dates parse and today is not after endDate. If endDate is today,
     * the result is false; from the next day on, it is true. An empty or unparseable endDate
     * counts as expired.
     */
    public static boolean isExpired(String endDate) {
        try {
            boolean isExpired = true;
            // Each call makes its own formatter, so the calls share no formatter state; with no
            // locale given, the default locale is used.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date end = null;
            if (!TextUtils.isEmpty(endDate)) {
                try {
                    end = sdf.parse(endDate);
                } catch (Throwable t) {
                    PushLogger.getInstance().warn(t);
                }
            }
            if (Checks.isNotNull(end)) {
                final String today = getToday();
                Date todayDate = null;
                try {
                    todayDate = sdf.parse(today);
                } catch (Throwable t) {
                    PushLogger.getInstance().warn(t);
                }
                if (Checks.isNotNull(todayDate)) {
                    if (!todayDate.after(end)) {
                        isExpired = false;
                    }
                }
            }
            return isExpired;
        } catch (Throwable t) {
            PushLogger.getInstance().error(t);
        }
        return true;
    }

    /**
     * Both strings parse to midnight of their day, so Date.equals matches when they name the same
     * day; an empty or bad date gives false.
     */
    public static boolean isToday(String date) {
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date push = null;
            if (!TextUtils.isEmpty(date)) {
                try {
                    push = sdf.parse(date);
                } catch (Throwable t) {
                    PushLogger.getInstance().warn(t);
                }
            }
            if (Checks.isNotNull(push)) {
                final String today = getToday();
                Date todayDate = null;
                try {
                    todayDate = sdf.parse(today);
                } catch (Throwable t) {
                    PushLogger.getInstance().warn(t);
                }
                if (Checks.isNotNull(todayDate)) {
                    if (todayDate.equals(push)) {
                        return true;
                    }
                }
            }
        } catch (Throwable t) {
            PushLogger.getInstance().error(t);
        }
        return false;
    }

    /**
     * The separator is placed between pattern letters, so "/" gives "yyyy/MM/dd". A separator
     * containing letters the pattern cannot accept makes the constructor throw, and the method
     * returns "".
     */
    public static String getDateWithSeparator(String separator) {
        String date = "";
        try {
            String pattern = "yyyy" + separator + "MM" + separator + "dd";
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            Date now = new Date();
            // Formats, parses and formats again, which yields the same text as a single format of
            // now.
            date = simpleDateFormat.format(simpleDateFormat.parse(simpleDateFormat.format(now)));
        } catch (Throwable t) {
            PushLogger.getInstance().warn(t);
        }
        return date;
    }

    /**
     * Any pattern the formatter rejects is logged and turned into "".
     */
    public static String formatCurrentDate(String datePattern) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(datePattern, Locale.getDefault());
            return sdf.format(new Date());
        } catch (Throwable t) {
            PushLogger.getInstance().warn(t);
        }
        return "";
    }

    public static String getToday() {
        String date = "";
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date now = new Date();
            date = sdf.format(sdf.parse(sdf.format(now)));
        } catch (Throwable t) {
            PushLogger.getInstance().warn(t);
        }
        return date;
    }

    public static String getTodayString() {
        String today = formatCurrentDate("yyyy-MM-dd");
        return today;
    }

}
