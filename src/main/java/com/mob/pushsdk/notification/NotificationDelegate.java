/*
 * Picks one notifier for the running Android release and forwards every Notifier call to it. API
 * 26 and above get OreoNotifier, older releases get LegacyNotifier. Both extend NotifyController
 * and work on the notification, builder, flags, tag, id and manager state they inherit from it.
 * The forwarding methods do nothing, or return null, while no delegate is set. getInstance keeps
 * one shared instance, built on first use.
 */
package com.mob.pushsdk.notification;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.mob.pushsdk.common.ChannelConfig;
import com.mob.pushsdk.notification.base.NotifyListener;
import com.mob.pushsdk.util.Checks;

public class NotificationDelegate implements Notifier {

    /**
     * Set once in the constructor and never replaced, so the release check is made only once per
     * instance.
     */
    private Notifier delegate;

    private static NotificationDelegate instance;

    public NotificationDelegate(Context context) {
        createDelegate(context);
    }

    /**
     * Only the first caller's context builds the shared instance; contexts passed on later calls
     * are ignored.
     */
    public static NotificationDelegate getInstance(Context context) {
        if (Checks.isNull(instance)) {
            synchronized (NotificationDelegate.class) {
                if (Checks.isNull(instance)) {
                    instance = new NotificationDelegate(context);
                }
            }
        }
        return instance;
    }

    private void createDelegate(Context context) {
        // API 26 is the release that added notification channels, so only OreoNotifier deals with
        // channel ids.
        if (Build.VERSION.SDK_INT >= 26) {
            delegate = new OreoNotifier(context);
        } else {
            delegate = new LegacyNotifier(context);
        }
    }

    @Override
    public String getChannelId() {
        return delegate != null ? delegate.getChannelId() : null;
    }

    @Override
    public void notify(String tag, int id, Notification.Builder builder, Bundle msgBundle) {
        if (delegate != null) {
            delegate.notify(tag, id, builder, msgBundle);
        }
    }

    @Override
    public void applyConfig(NotifyListener listener) {
        if (delegate != null) {
            delegate.applyConfig(listener);
        }
    }

    @Override
    public void cancel(int[] ids) {
        if (delegate != null) {
            delegate.cancel(ids);
        }
    }

    public static final class LegacyNotifier extends NotifyController {

        public LegacyNotifier(Context context) {
            super(context);
        }

        @Override
        public void onPrepare() {
            // Reposts a rebuilt notification under the stored tag and id, with the stored flags
            // copied onto it; nothing is posted when the rebuild returns null.
            notification = rebuildNotification();
            if (Checks.isNotNull(notification)) {
                cancelReNotify();
                notification.flags = flags;
                notificationManager.notify(notifyTag, notifyId, notification);
            }
        }

        @Override
        public void onFinish() {
            // Before channels, sound, vibration and lights are set per notification, so each one
            // is switched off here; the vibrate pattern is cleared first and then set to a single
            // zero-length step.
            builder.setVibrate(null);
            builder.setVibrate(new long[]{0L});
            builder.setSound(null);
            builder.setLights(0, 0, 0);
            builder.setDefaults(8);
        }

        @Override
        public void updateConfig(String notifyMsg, int notifyId, Notification.Builder builder, Bundle msgBundle) {
            super.updateConfig(notifyMsg, notifyId, builder, msgBundle);
            // Set after super.updateConfig so the maximum priority is already on the builder when
            // buildNotification runs; the message string is then used as the notify tag.
            builder.setPriority(Notification.PRIORITY_MAX);
            notification = buildNotification(notifyMsg, notifyId, builder, msgBundle);
            notificationManager.notify(notifyMsg, notifyId, notification);
        }
    }

    public static final class OreoNotifier extends NotifyController {

        public OreoNotifier(Context context) {
            super(context);
        }

        @Override
        public void onPrepare() {
            notification = rebuildNotification();
            if (Checks.isNotNull(notification)) {
                cancelReNotify();
                notification.flags = flags;
                notificationManager.notify(notifyTag, notifyId, notification);
            }
        }

        @Override
        public void onFinish() {
            // setChannelId exists only from API 26; the channel id comes from the shared
            // ChannelConfig.
            if (Build.VERSION.SDK_INT >= 26)
                builder.setChannelId(ChannelConfig.getInstance().getChannelId());
        }

        @Override
        public void updateConfig(String notifyMsg, int notifyId, Notification.Builder builder, Bundle msgBundle) {
            super.updateConfig(notifyMsg, notifyId, builder, msgBundle);
            // Puts every notification posted here into the same group key before the notification
            // is built.
            setGroup(builder, "mob_a");
            notification = buildNotification(notifyMsg, notifyId, builder, msgBundle);
            notificationManager.notify(notifyMsg, notifyId, notification);
        }
    }
}
