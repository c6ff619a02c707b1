package com.belrovio.util;

public class addgoStringUtils {
    /** null becomes "". */
    public static String safeString(String text) {
        return text == null ? "" : text;
    }
}
