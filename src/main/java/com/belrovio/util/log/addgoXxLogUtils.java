package com.belrovio.util.log;

import android.util.Log;

public class addgoXxLogUtils {
    private static final addgoXxLogUtils INSTANCE = new addgoXxLogUtils();

    public static addgoXxLogUtils getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
