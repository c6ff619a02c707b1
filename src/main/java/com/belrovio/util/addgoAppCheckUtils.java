package com.belrovio.util;

import android.content.Context;
import android.content.pm.PackageManager;

/** Whether a shopping app is installed. */
public class addgoAppCheckUtils {
    public enum PackNameValue {
        PDD("com.xunmeng.pinduoduo"), Vipshop("com.achievo.vipshop");

        final String packageName;

        PackNameValue(String packageName) {
            this.packageName = packageName;
        }
    }

    public static boolean isAppInstalled(Context context, PackNameValue app) {
        try {
            context.getPackageManager().getPackageInfo(app.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
