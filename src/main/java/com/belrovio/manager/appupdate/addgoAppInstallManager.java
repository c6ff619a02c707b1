package com.belrovio.manager.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import java.io.File;

/** Hands a downloaded APK to the system installer, first asking for "install unknown apps" where needed. */
public class addgoAppInstallManager {
    public static final int REQUEST_CODE_INSTALL_PERMISSION = 10086;
    private final Activity activity;
    private File apk;

    public addgoAppInstallManager(Activity activity) {
        this.activity = activity;
    }

    public void installApk(String dir, String fileName) {
        apk = new File(dir, fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !activity.getPackageManager().canRequestPackageInstalls()) {
            activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                    Uri.parse("package:" + activity.getPackageName())), REQUEST_CODE_INSTALL_PERMISSION);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    /** The activity result of the permission screen: installs once the permission is given. */
    public void updateProgress(int requestCode, int resultCode) {
        if (requestCode == REQUEST_CODE_INSTALL_PERMISSION && apk != null
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || activity.getPackageManager().canRequestPackageInstalls())) {
            installApk(apk.getParent(), apk.getName());
        }
    }
}
