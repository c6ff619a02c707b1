package com.belrovio.util;

/** Picture URLs: a protocol-relative URL ("//img...") gets https. */
public class addgoPicSizeUtils {
    public static String formatUrl(String url) {
        return url != null && url.startsWith("//") ? "https:" + url : url;
    }
}
