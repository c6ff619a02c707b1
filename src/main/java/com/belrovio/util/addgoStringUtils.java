package com.belrovio.util;

public class addgoStringUtils {
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    /** the number in s, or def when s is not one */
    public static float parseFloat(String s, float def) {
        try {
            return Float.parseFloat(s);
        } catch (Exception e) {
            return def;
        }
    }
}
