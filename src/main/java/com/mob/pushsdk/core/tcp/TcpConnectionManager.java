/*
 * Links the push layer to a TCP channel library. It registers one message listener for three
 * business ids plus a connection status listener, answers status queries, and opens or closes the
 * connection on request. Incoming messages are forwarded to the caller's MessageListener. Status
 * changes and switch results go to StatusReporter as 1 for success and 2 otherwise, with status
 * code 10 counted as connected. The registered flag lets registration run once until unregister
 * clears it.
 */
package com.mob.pushsdk.core.tcp;

import com.mob.mcl.BusinessCallBack;
import com.mob.mcl.BusinessMessageCallback;
import com.mob.mcl.BusinessMessageListener;
import com.mob.mcl.MCLSDK;
import com.mob.mcl.MobMCL;
import com.mob.mcl.TcpStatus;
import com.mob.mcl.TcpStatusListener;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.common.log.Logger;
import com.mob.pushsdk.stat.StatusReporter;
import com.mob.pushsdk.util.Checks;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 连接
 */

public class TcpConnectionManager {
    /**
     * Shared by register and unregister; compareAndSet makes each run only on the matching state
     * change.
     */
    private static final AtomicBoolean registered = new AtomicBoolean(false);

    public static void registerMessageListeners(final MessageListener messageListener) {
        if (registered.compareAndSet(false, true)) {
            try {
                BusinessMessageListener messageCallback;
                try {
                    // The four-argument overload forwards to the listener and the three-argument
                    // one only logs; if creating this callback throws, the fallback below forwards
                    // its three-argument calls instead.
                    messageCallback = new BusinessMessageCallback() {
                        @Override
                        public void messageReceived(int status, String protocol, String message) {
                            Logger.getInstance().info("messageReceived od: " + status + " : " + protocol);
                        }

                        @Override
                        public void messageReceived(int status, int type, String protocol, String message) {
                            Logger.getInstance().info("messageReceived: " + protocol + ",st:" + status + ",tp:" + type);
                            messageListener.onMessage(status, protocol, message);
                        }
                    };
                } catch (Throwable t) {
                    Logger.getInstance().warn(t);
                    messageCallback = new BusinessMessageListener() {
                        @Override
                        public void messageReceived(int status, String protocol, String message) {
                            messageListener.onMessage(status, protocol, message);
                        }
                    };
                }

                // The same listener object serves ids 101, 102 and 103; a failure logs event 2001
                // and skips the rest of this block, but the status listener is still tried and the
                // flag stays true.
                MCLSDK.addBusinessMessageListener(101, messageCallback);
                MCLSDK.addBusinessMessageListener(102, messageCallback);
                MCLSDK.addBusinessMessageListener(103, messageCallback);
            } catch (Throwable t) {
                Logger.getInstance().logEvent(2001);
            }

            try {
                MobMCL.registerTcpStatusListener(new TcpStatusListener() {
                    @Override
                    public void onStatus(TcpStatus tcpStatus) {
                        if (Checks.isNotNull(tcpStatus)) {
                            Logger.getInstance().info("TcpStatus:" + tcpStatus);
                            // Code 10 reports 1 with an empty detail; any other code reports 2
                            // with the status text; a null status is only logged.
                            int status = tcpStatus.code == 10 ? 1 : 2;
                            StatusReporter.getInstance().reportStatus(2, status, tcpStatus.code == 10 ? "" : tcpStatus.toString());
                        } else {
                            Logger.getInstance().info("TcpStatus null");
                        }
                    }
                });
            } catch (Throwable t) {
                Logger.getInstance().error(t);
            }
        }
    }

    public static void unregisterMessageListeners() {
        // Runs only when registered; null is passed for each id, and the status listener is left
        // in place. After this, register can run again.
        if (registered.compareAndSet(true, false)) {
            MCLSDK.addBusinessMessageListener(101, null);
            MCLSDK.addBusinessMessageListener(102, null);
            MCLSDK.addBusinessMessageListener(103, null);
        }
    }

    /**
     * The result is cast to Boolean; with a null callback it is dropped.
     */
    public static void queryTcpStatus(final MobPushCallback<Boolean> callback) {
        MCLSDK.getTcpStatus(new BusinessCallBack() {
            public void handleStatus(Boolean status) {
                if (null != callback) {
                    callback.onCallback(status);
                }
            }

            @Override
            public void callback(Object o) {
                handleStatus((Boolean) o);
            }
        });
    }

    public static void switchTcp(final boolean open, final MobPushCallback<Boolean> callback) {
        Logger.getInstance().info(open ? "connectTcp" : "closeTcp");
        // Passed to reportAction: 9 for opening and 10 for closing.
        final int action = open ? 9 : 10;
        try {
            if (open) {
                // Opening reports and calls back from the connect callback; closing does both
                // right away with the boolean returned by closeTcp.
                MobMCL.connectTcp(new BusinessCallBack() {
                    public void handleConnectStatus(TcpStatus status) {
                        Logger.getInstance().info("tcpSwitch connectTcp:" + status.code);
                        // Only code 10 counts as connected; other codes report 2 along with the
                        // status text.
                        boolean result = status.code == 10;
                        int r = result ? 1 : 2;
                        StatusReporter.getInstance().reportAction(action, r, result ? "" : status.toString(), 0L);
                        if (Checks.isNotNull(callback)) {
                            callback.onCallback(result);
                        }
                    }

                    @Override
                    public void callback(Object o) {
                        handleConnectStatus((TcpStatus) o);
                    }
                });
            } else {
                boolean result = MobMCL.closeTcp();
                Logger.getInstance().info("tcpSwitch closeTcp: " + result);
                int r = result ? 1 : 2;
                StatusReporter.getInstance().reportAction(action, r, "", 0L);
                if (Checks.isNotNull(callback)) {
                    callback.onCallback(result);
                }
            }
        } catch (Throwable t) {
            // An exception while connecting or closing reports a failure with its message and
            // calls back false.
            StatusReporter.getInstance().reportAction(action, 2, t.getMessage(), 0L);
            Logger.getInstance().debug(t.getMessage());
            if (Checks.isNotNull(callback)) {
                callback.onCallback(false);
            }
        }
    }

    /**
     * Receives messages from all three registered ids with their status and protocol.
     */
    public interface MessageListener {
        void onMessage(final int status, final String protocol, final String message);
    }

    public interface TcpListenerMarker {
    }
}
