package com.belrovio.manager.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/** Hands a downloaded APK to the system installer. */
public class addgoAppInstallManager {
    private final Activity activity;

    public addgoAppInstallManager(Activity activity) {
        this.activity = activity;
    }

    public void installApk(String dir, String fileName) {
        Uri apk = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(dir, fileName));
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(apk, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The system installer shows its own progress; nothing to draw here. */
    public void updateProgress(int total, int current) {
    }
}
