package com.belrovio.util;

import android.content.Context;
import android.provider.Settings;

import com.belrovio.addgoBaseApplication;

public class addgoCommonUtils {
    public static String getDeviceId() {
        return Settings.Secure.getString(addgoBaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
