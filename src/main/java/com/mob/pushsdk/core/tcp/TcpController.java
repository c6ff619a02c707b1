/*
 * Connects push TCP traffic to the message receiver and guards the push-enabled setting. The
 * constructor builds a listener that logs each incoming message's status and protocol, then hands
 * the payload and status to MessageReceiver.parseMessage. registerTcpListener attaches it to the
 * static TcpConnectionManager, and unregisterTcpListener logs an event and then detaches
 * listeners. Status queries and TCP switching go straight to the manager.
 */
package com.mob.pushsdk.core.tcp;

import android.text.TextUtils;

import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.common.log.Logger;
import com.mob.pushsdk.common.log.PushLogger;
import com.mob.pushsdk.common.task.ServerSync;
import com.mob.pushsdk.common.task.TaskRunner;
import com.mob.pushsdk.pushcache.CacheStore;

public class TcpController implements TcpControl {
    private final TcpConnectionManager.MessageListener messageListener;
    private final TcpConnectionManager.TcpListenerMarker listenerMarker;

    public TcpController() {
        messageListener = new TcpConnectionManager.MessageListener() {
            @Override
            public void onMessage(final int status, final String protocol, final String message) {
                Logger.getInstance().info("messageReceived: " + status + " : " + protocol);
                PushLogger.getInstance().log("messageReceived: " + status + " : " + protocol);
                // The protocol is only logged; parsing uses the payload and status alone.
                MessageReceiver.getInstance().parseMessage(message, status);
            }
        };
        listenerMarker = new TcpConnectionManager.TcpListenerMarker() {
        };
    }

    @Override
    public void queryTcpStatus(final MobPushCallback<Boolean> callback) {
        TcpConnectionManager.queryTcpStatus(callback);
    }

    @Override
    public void registerTcpListener() {
        TcpConnectionManager.registerMessageListeners(messageListener);
    }

    @Override
    public void unregisterTcpListener() {
        Logger.getInstance().logEvent(2002);
        TcpConnectionManager.unregisterMessageListeners();
    }

    @Override
    public void setPushEnabled(final boolean isEnable) {
        // Without a stored registration id, nothing is changed or synced, whatever isEnable holds.
        if (TextUtils.isEmpty(CacheStore.getRegistrationId())) {
            return;
        }
        // only switches the stored flag on, then syncs it to the server
        if (!CacheStore.isPushEnabled()) {
            // When the flag is already on, the whole branch is skipped, so repeated calls trigger
            // no extra sync.
            CacheStore.setPushEnabled(true);
            // The task reads the cached flag when it runs rather than capturing a value here.
            TaskRunner.execute(new TaskRunner.TaskCallback() {
                @Override
                public void run() {
                    ServerSync.syncPushEnabled(CacheStore.isPushEnabled());
                }
            });
        }
    }

    @Override
    public void switchTcp(final boolean open, final MobPushCallback<Boolean> callback) {
        TcpConnectionManager.switchTcp(open, callback);
    }

}
