// Stands in for MobPush's public API (com.mob.pushsdk.MobPush, not served). No push service runs here:
// the receivers, alias and tags are kept in memory, and a test or a run delivers a message the way the
// service would, by calling each receiver in `receivers`.
package com.mob.pushsdk;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.LinkedHashSet;

public class MobPush {
    public static final List<MobPushReceiver> receivers = new CopyOnWriteArrayList<>();
    public static final Set<String> tags = new LinkedHashSet<>();
    public static String alias;
    public static String registrationId = "local-registration-id";

    public static void addPushReceiver(MobPushReceiver receiver) {
        receivers.add(receiver);
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
        callback.onCallback(registrationId);
    }

    public static void setAlias(String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias() {
        alias = null;
    }

    public static void cleanTags() {
        tags.clear();
    }

    public static void addTags(String[] newTags) {
        java.util.Collections.addAll(tags, newTags);
    }
}
