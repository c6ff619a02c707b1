package com.belrovio.util;

import android.content.Context;

public class addgoUniAppUtil {
    public static boolean isUniAppRequest(String path) {
        return path != null && path.contains("/uniapp/");
    }

    public static String getUniAppToken(Context context) {
        return "";
    }
}
