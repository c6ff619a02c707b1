package com.belrovio.util;

public class addgoStringUtils {
    /** null-safe text */
    public static String toSafeText(String text) {
        return text == null ? "" : text;
    }
}
