/*
 * Holds a lazily built plugin manager and routes lifecycle calls, status queries and message
 * dispatch to it. The manager is built only once, from the first message passed to initPlugins.
 * Until then, startPlugins only logs, stopPlugins, destroyPlugins and dispatchMessage do nothing,
 * and the status queries return false.
 */
package com.mob.pushsdk.core.dispatch;

import com.mob.pushsdk.common.PushMessage;
import com.mob.pushsdk.common.log.Logger;
import com.mob.pushsdk.common.log.PushLogger;
import com.mob.pushsdk.plugins.Plugin;
import com.mob.pushsdk.plugins.PluginManager;
import com.mob.pushsdk.util.Checks;

public class PluginDelegate implements PluginGateway {
    /**
     * Null until the first initPlugins; lifecycle and query methods either check for it or catch
     * the error its absence causes.
     */
    private PluginManager pluginManager;

    @Override
    public void initPlugins(PushMessage message) {
        // This runs on every call, even when the manager already exists.
        PushIntentTracker.getInstance().registerAppTracker();
        Logger.getInstance().info("MobPush --PushPluginsManager init--");
        if (null == pluginManager) {
            pluginManager = PluginManager.create(message);
        }
    }

    @Override
    public void startPlugins() {
        try {
            if (pluginManager != null) {
                // A manager without a plugin is skipped silently, whereas a missing manager is
                // logged.
                Plugin plugin = pluginManager.getPlugin();
                if (plugin != null) {
                    plugin.start();
                }
            }else {
                PushLogger.getInstance().log("plugin not init");
            }
        } catch (Throwable t) {
            Logger.getInstance().warn(t);
        }
    }

    @Override
    public void stopPlugins() {
        if(pluginManager != null){
            pluginManager.stop();
        }
    }

    @Override
    public void destroyPlugins() {
        if(pluginManager != null){
            pluginManager.destroy();
        }
    }

    @Override
    public boolean isPluginRunning() {
        try{
            // Before initPlugins this dereferences null; the exception is caught below and false
            // is returned, the same as the three queries that follow.
            return pluginManager.isRunning();
        }catch(Throwable t){
            Logger.getInstance().warn(t);
        }
        return false;
    }

    @Override
    public boolean isPluginEnabled() {
        try{
            return pluginManager.isEnabled();
        }catch(Throwable t){
            Logger.getInstance().warn(t);
        }
        return false;
    }

    @Override
    public boolean isPluginReady() {
        try{
            return pluginManager.isReady();
        }catch(Throwable t){
            Logger.getInstance().warn(t);
        }
        return false;
    }

    @Override
    public boolean isPluginConnected() {
        try{
            return pluginManager.isConnected();
        }catch(Throwable t){
            Logger.getInstance().warn(t);
        }
        return false;
    }

    @Override
    public boolean addPushId(String pushId) {
        // Does not touch the plugin manager, so it works before initPlugins.
        return PushIntentTracker.getInstance().addPushIdIfNew(pushId);
    }

    @Override
    public void dispatchMessage(PushMessage message) {
        try{
            if(Checks.isNotNull(pluginManager)){
                pluginManager.dispatch(message);
            }
        }catch(Throwable t){
            // Dispatch failures are logged at error level, whereas the status queries log
            // warnings.
            Logger.getInstance().error(t);
        }
    }
}
