// Stands in for MobPush's com.mob.pushsdk.MobPushNotifyMessage (not served): a notification message and
// the channel it came through (vendor channels 1 and 2 carry the link in extra `mobpush_link_v`).
package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

public class MobPushNotifyMessage implements Serializable {
    private HashMap<String, String> extrasMap;
    private int channel;

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }

    public void setExtrasMap(HashMap<String, String> extrasMap) {
        this.extrasMap = extrasMap;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }
}
