package com.galderel.baselib;

import android.util.Log;

public class LogUtils {
    public static void d(String msg) {
        Log.d("addgo", msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logException(Throwable t) {
        Log.e("addgo", "", t);
    }
}
