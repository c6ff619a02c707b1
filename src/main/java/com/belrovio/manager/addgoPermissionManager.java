package com.belrovio.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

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

    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    public static addgoPermissionManager getInstance(Context context) {
        return new addgoPermissionManager((Activity) context);
    }

    public boolean hasLocationPermission() {
        return EasyPermissions.hasPermissions(activity, LOCATION);
    }

    public void requestLocationPermission(PermissionResultListener listener) {
        requestPermissions("需要定位权限", listener, LOCATION);
    }

    /** Grants at once when the permissions are held, else asks for them with the rationale. */
    public void requestPermissions(String rationale, PermissionResultListener listener, String... perms) {
        if (EasyPermissions.hasPermissions(activity, perms)) {
            listener.onGranted();
        } else {
            EasyPermissions.requestPermissions(activity, rationale, 101, perms);
        }
    }

    public interface PermissionResultListener {
        void onGranted();
    }
}
