package com.belrovio.manager;

import android.content.Context;
import android.util.Log;

/** Page statistics: the page events are logged (no statistics SDK in this build). */
public class addgoStatisticsManager {
    private static final String TAG = "addgoStatistics";

    public static void onPageStart(Context context, String page) {
        Log.d(TAG, "start " + page);
    }

    public static void onPageResume(Context context, String page) {
        Log.d(TAG, "resume " + page);
    }

    public static void onPageEnd(Context context, String page) {
        Log.d(TAG, "pause " + page);
    }

    public static void onPageDestroy(Context context, String page) {
        Log.d(TAG, "destroy " + page);
    }

    public static void recordPage(Context context, String url, String page, String ext) {
        Log.d(TAG, "page " + page + " " + url + " " + ext);
    }
}
