package com.belrovio.util;

public class addgoStringUtils {
    public static String safeString(String s) {
        return s == null ? "" : s;
    }
}
