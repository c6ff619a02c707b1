package com.belrovio.util;

public class addgoStringUtils {
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static float parseFloat(String s, float def) {
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return def;
        }
    }

    /** A count for display: 10000 and more as "1.2w". */
    public static String formatCount(String count) {
        float n = parseFloat(count, -1);
        return n >= 10000 ? String.format(java.util.Locale.CHINA, "%.1fw", n / 10000) : nullToEmpty(count);
    }

    public static double toDouble(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static int parseIntOrDefault(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The number in s, 0 when s holds none. */
    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
