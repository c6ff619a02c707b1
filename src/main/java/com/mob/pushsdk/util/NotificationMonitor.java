/*
 * Watches whether notifications are granted by polling NotificationPermission on a
 * MobHandlerThread handler about once a second. start makes the handler and schedules the first
 * check; stop cancels pending checks and ends the thread's looper. Each check schedules the next
 * one only after its result arrives, so checks never overlap. The last result is kept in granted,
 * and a change is logged and passed to PushManager.
 */
package com.mob.pushsdk.util;

import android.os.Handler;
import android.os.Message;

import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.common.log.Logger;
import com.mob.pushsdk.common.log.PushLogger;
import com.mob.pushsdk.impl.PushManager;
import com.mob.tools.MobHandlerThread;

public class NotificationMonitor {

    /**
     * Starts false, so the first check that returns true counts as a change and notifies
     * PushManager.
     */
    private volatile boolean granted = false;
    private volatile Handler handler;
    // Re-checks the notification permission every second and reports a change
    private final Handler.Callback messageCallback = new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            try {
                if (1 == msg.what) {
                    NotificationPermission.getInstance().checkGranted(new MobPushCallback<Boolean>() {
                        public void onCallback(Boolean aBoolean) {
                            try {
                                // The Boolean result is unboxed for this comparison; a null result
                                // throws, is printed, and no further check is scheduled.
                                if (granted != aBoolean) {
                                    granted = aBoolean;
                                    Logger.getInstance().log("isGranted=" + granted);
                                    PushManager.getInstance().onNotificationStatusChanged();
                                }
                                // After stop nulls the handler, a result still in flight does not
                                // schedule another check, which ends the polling.
                                if (handler != null)
                                    handler.sendEmptyMessageDelayed(1, 1000);
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                        }
                    });
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return true;
        }
    };

    public void stop() {
        try {
            if (handler == null)
                return;
            handler.removeMessages(1);
            // Ends the handler's thread, so this handler cannot be reused; start must build a new
            // one after stop.
            handler.getLooper().quitSafely();
            handler = null;
            PushLogger.getInstance().info("stopNotificationMonitor quitSafely");
        } catch (Throwable t) {
            PushLogger.getInstance().warn(t);
        }
    }

    public void start() {
        try {
            // Calling start again while running does nothing, so only one polling loop exists per
            // monitor.
            if (handler != null)
                return;
            PushLogger.getInstance().info("startNotificationMonitor:");
            handler = MobHandlerThread.newHandler("n_p_m", messageCallback);
            handler.sendEmptyMessageDelayed(1, 1000);
        } catch (Exception t) {
            PushLogger.getInstance().warn(t);
        }
    }
}
