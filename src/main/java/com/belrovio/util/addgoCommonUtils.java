package com.belrovio.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.belrovio.addgoBaseApplication;

public class addgoCommonUtils {
    public static String getRandomString(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(new java.util.Random().nextInt(chars.length())));
        return sb.toString();
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(addgoBaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** opens the dialer with the number filled in */
    public static void callPhone(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /** An image url as the loader takes it: protocol-relative "//host/..." gets https. */
    public static String formatImageUrl(String url) {
        return url == null ? "" : url.startsWith("//") ? "https:" + url : url;
    }

    /** Opens an app link (scheme url) with the app that handles it. */
    public static void openSchemeUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
