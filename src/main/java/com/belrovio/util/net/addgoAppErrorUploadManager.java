package com.belrovio.util.net;

import android.util.Log;

/**
 * Reports an app error; here it is logged.
 */
public class addgoAppErrorUploadManager {
    public static void uploadError(String url, String params, String code, String msg, String type, String error, String extra) {
        Log.w("AppError", type + ": " + error);
    }
}
