package com.belrovio.manager;

import android.Manifest;
import android.app.Activity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Asks for runtime permissions for a screen.
 */
public class addgoPermissionManager {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Activity activity;

    public addgoPermissionManager(Activity activity) {
        this.activity = activity;
    }

    public void requestStoragePermission(PermissionResultListener listener) {
        if (EasyPermissions.hasPermissions(activity, STORAGE)) {
            listener.onGranted();
        } else {
            EasyPermissions.requestPermissions(activity, "需要存储权限", 100, STORAGE);
        }
    }

    public interface PermissionResultListener {
        void onGranted();
    }
}
