/*
 * Wraps package and application lookups made through the DH requester into MobPushCallback
 * results. Each lookup hands its answer to a DHResponder, which unpacks it and calls back, passing
 * null when unpacking or issuing the request throws. The methods differ in how they treat a null
 * callback, and resolveActivity never reports failure to its callback. Two static helpers read the
 * ANDROID_ID setting, caching the value once found, and decide whether it may be used.
 */
package com.mob.pushsdk.util;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.commons.CSCenter;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.common.log.PushLogger;
import com.mob.pushsdk.pushcache.CacheStore;
import com.mob.tools.utils.DH;

public class DeviceInfo {

    /**
     * Created lazily on first getInstance call; the class holds no instance state, so every
     * instance behaves the same.
     */
    private static DeviceInfo instance;
    /**
     * Holds only a non-empty id, so an empty or failed read is tried again on the next call.
     */
    private static volatile String androidId;

    public static DeviceInfo getInstance() {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    /**
     * A null callback returns at once without issuing the request.
     */
    public void getApplicationInfo(final String pkg, final int flags, final MobPushCallback<ApplicationInfo> callback) {
        try {
            if (Checks.isNull(callback)) {
                return;
            }
            DH.requester(MobSDK.getContext()).getAInfoForPkg(pkg, flags).request(new DH.DHResponder() {
                public void onResponse(DH.DHResponse r) {
                    try {
                        ApplicationInfo info = r.getAInfoForPkg(0);
                        if (Checks.isNotNull(callback))
                            callback.onCallback(info);
                    } catch (Throwable t) {
                        PushLogger.getInstance().error(t);
                        if (Checks.isNotNull(callback))
                            callback.onCallback(null);
                    }
                }
            });
        } catch (Throwable t) {
            PushLogger.getInstance().error(t);
            if (Checks.isNotNull(callback))
                callback.onCallback(null);
        }
    }

    /**
     * Hands the raw DHResponse to the callback, so the caller does its own unpacking; the callback
     * is used without a null check inside the responder.
     */
    public void getPackageResponse(final String pkg, final int flags, final MobPushCallback<DH.DHResponse> callback) {
        try {
            DH.requester(MobSDK.getContext()).getPInfo(pkg, flags).request(new DH.DHResponder() {
                public void onResponse(DH.DHResponse r) {
                    try {
                        callback.onCallback(r);
                    } catch (Throwable t) {
                        PushLogger.getInstance().error(t);
                        callback.onCallback(null);
                    }
                }
            });
        } catch (Throwable t) {
            PushLogger.getInstance().error(t);
            if (Checks.isNotNull(callback))
                callback.onCallback(null);
        }
    }

    public void getPackageInfo(final String pkg, final int flags, final MobPushCallback<PackageInfo> callback) {
        try {
            if (Checks.isNull(callback)) {
                // Thrown inside the try, so a null callback ends as a logged error and no request
                // is made.
                throw new NullPointerException("gPI cb is null");
            }
            DH.requester(MobSDK.getContext()).getPInfo(pkg, flags).request(new DH.DHResponder() {
                public void onResponse(DH.DHResponse r) {
                    try {
                        PackageInfo pi = r.getPInfo(0);
                        callback.onCallback(pi);
                    } catch (Throwable t) {
                        PushLogger.getInstance().error(t);
                        callback.onCallback(null);
                    }
                }
            });
        } catch (Throwable t) {
            PushLogger.getInstance().error(t);
            if (Checks.isNotNull(callback))
                callback.onCallback(null);
        }
    }

    public static String getAndroidId() {
        // A cached id skips the settings lookup, so the context is read only until the first
        // non-empty result.
        if (!TextUtils.isEmpty(androidId)) return androidId;
        try {
            // With no SDK context, returns "" without caching.
            if (MobSDK.getContext() == null) {
                return "";
            }
            String id = Settings.Secure.getString(MobSDK.getContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            if (!TextUtils.isEmpty(id)) {
                androidId = id;
                return id;
            }
        } catch (Throwable t) {
            PushLogger.getInstance().error(t);
        }
        return "";
    }

    /**
     * The CacheStore flag is checked first; when it disallows the id, CSCenter is never consulted.
     * If CSCenter throws, the method falls through and returns true.
     */
    public static boolean isAndroidIdEnabled() {
        if (!CacheStore.isAndroidIdAllowed()) {
            return false;
        }
        try {
            return CSCenter.getInstance().isAndroidIdEnable();
        } catch (Throwable t) {
            PushLogger.getInstance().error(t);
        }
        return true;
    }

    /**
     * A null callback returns before any request, like getApplicationInfo.
     */
    public void getAppInfo(final MobPushCallback<ApplicationInfo> callback) {
        if (callback == null) {
            return;
        }
        try {
            DH.requester(MobSDK.getContext()).getAInfo().request(new DH.DHResponder() {
                public void onResponse(DH.DHResponse r) {
                    try {
                        ApplicationInfo info = r.getAInfo();
                        callback.onCallback(info);
                    } catch (Throwable t) {
                        PushLogger.getInstance().error(t);
                        if (Checks.isNotNull(callback))
                            callback.onCallback(null);
                    }
                }
            });
        } catch (Throwable t) {
            PushLogger.getInstance().error(t);
            if (Checks.isNotNull(callback))
                callback.onCallback(null);
        }
    }

    /**
     * Unlike the other lookups, a failure here is only logged; the callback is not called with
     * null.
     */
    public void resolveActivity(final Intent intent, final int flags, final MobPushCallback<ResolveInfo> callback) {
        try {
            DH.requester(MobSDK.getContext()).resolveActivity(intent, flags).request(new DH.DHResponder() {
                public void onResponse(DH.DHResponse r) {
                    try {
                        if (Checks.isNotNull(callback))
                            callback.onCallback(r.resolveActivity(0));
                    } catch (Throwable t) {
                        PushLogger.getInstance().error(t);
                    }
                }
            });
        } catch (Throwable t) {
            PushLogger.getInstance().error(t);
        }
    }
}
