/*
 * Gives the push SDK one entry point that forwards plugin calls to a PluginGateway and TCP calls
 * to a TcpControl. Every forwarding method wraps its call in a catch of Throwable that logs a
 * warning, so boolean queries fall back to false on failure. Plugin calls only take effect after
 * initPlugins has let the delegate build its manager. Raw Android messages bypass both
 * collaborators and go straight to the MessageReceiver singleton.
 */
package com.mob.pushsdk.core;

import android.os.Message;

import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.common.PushMessage;
import com.mob.pushsdk.common.log.Logger;
import com.mob.pushsdk.core.dispatch.PluginDelegate;
import com.mob.pushsdk.core.dispatch.PluginGateway;
import com.mob.pushsdk.core.tcp.MessageReceiver;
import com.mob.pushsdk.core.tcp.TcpControl;
import com.mob.pushsdk.core.tcp.TcpController;

public class PushFacade implements PushService {
    /**
     * Built when the class loads, so getInstance needs no locking and always returns this same
     * object, typed as the interface.
     */
    private static PushService instance = new PushFacade();
    /**
     * Callers that go through getInstance share this gateway and controller, and so share the
     * plugin manager state inside them.
     */
    private PluginGateway pluginDelegate = new PluginDelegate();
    private TcpControl tcpController = new TcpController();

    public static PushService getInstance() {
        return instance;
    }

    //////////////////// plugins

    @Override
    public void startPlugins() {
        try {
            pluginDelegate.startPlugins();
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
    }

    @Override
    public void stopPlugins() {
        try {
            pluginDelegate.stopPlugins();
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
    }

    @Override
    public void destroyPlugins() {
        try {
            pluginDelegate.destroyPlugins();
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
    }

    /**
     * False comes back both when the delegate reports not running and when the query throws, so
     * callers cannot tell a failure from a stopped plugin. The same holds for the three queries
     * below.
     */
    @Override
    public boolean isPluginRunning() {
        try {
            return pluginDelegate.isPluginRunning();
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
        return false;
    }

    @Override
    public boolean isPluginEnabled() {
        try {
            return pluginDelegate.isPluginEnabled();
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
        return false;
    }

    @Override
    public boolean isPluginReady() {
        try {
            return pluginDelegate.isPluginReady();
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
        return false;
    }

    @Override
    public boolean isPluginConnected() {
        try {
            return pluginDelegate.isPluginConnected();
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
        return false;
    }

    /**
     * Attaches the controller's listener to the TCP connection so received payloads reach
     * MessageReceiver.parseMessage; unregisterTcpListener detaches it.
     */
    @Override
    public void registerTcpListener() {
        try {
            tcpController.registerTcpListener();
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
    }

    @Override
    public void unregisterTcpListener() {
        try {
            tcpController.unregisterTcpListener();
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
    }

    /**
     * Must run before startPlugins and dispatchMessage, because until then the delegate has no
     * manager and those calls only log or do nothing.
     */
    @Override
    public void initPlugins(PushMessage msg) {
        try {
            pluginDelegate.initPlugins(msg);
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
    }

    @Override
    public void dispatchMessage(PushMessage pushMessage) {
        try {
            pluginDelegate.dispatchMessage(pushMessage);
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
    }

    /**
     * A thrown error also yields false, which matches the tracker's own false result.
     */
    @Override
    public boolean addPushId(String pushId) {
        try {
            return pluginDelegate.addPushId(pushId);
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
        return false;
    }

    @Override
    public void queryTcpStatus(MobPushCallback<Boolean> callback) {
        try {
            tcpController.queryTcpStatus(callback);
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
    }

    @Override
    public void setPushEnabled(boolean isEnable) {
        try {
            tcpController.setPushEnabled(isEnable);
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
    }

    @Override
    public void switchTcp(boolean open, MobPushCallback<Boolean> callback) {
        try {
            tcpController.switchTcp(open, callback);
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
    }

    /**
     * Errors from the receiver are caught and logged here, so the declared Throwable does not
     * reach callers from the dispatch itself.
     */
    @Override
    public void handleTcpMessage(Message msg) throws Throwable {
        try {
            MessageReceiver.getInstance().dispatchMessage(msg);
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
    }

}
