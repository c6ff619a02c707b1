// Stands in for MobPush's com.mob.pushsdk.MobPushCallback (not served).
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T result);
}
