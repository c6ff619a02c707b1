package com.belrovio.util;

public class addgoStringUtils {
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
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
}
