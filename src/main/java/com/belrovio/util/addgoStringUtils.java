package com.belrovio.util;

public class addgoStringUtils {
    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
