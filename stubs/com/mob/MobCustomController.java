// Stands in for MobSDK's com.mob.MobCustomController (not served): the app's switches for what the SDK may collect.
package com.mob;

public abstract class MobCustomController {
    public boolean isAppListDataEnable() {
        return true;
    }
}
