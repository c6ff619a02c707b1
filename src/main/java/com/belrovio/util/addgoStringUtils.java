package com.belrovio.util;

public class addgoStringUtils {
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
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
