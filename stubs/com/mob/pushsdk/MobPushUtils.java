// Stands in for MobPush's com.mob.pushsdk.MobPushUtils (not served). No vendor push plugin runs here,
// so an Intent never carries plugin push data: the answer is an empty array.
package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;

public class MobPushUtils {
    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        return new JSONArray();
    }
}
