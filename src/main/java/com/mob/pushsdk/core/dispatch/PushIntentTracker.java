/*
 * Watches activity resumes and turns push data found in a resumed activity's intent into a
 * one-time click report to the server. The singleton adds its tracker to the activity tracker
 * once. Each resume passes the activity's intent to handlePushIntent, which parses it on the
 * calling thread and then deduplicates, builds the payload and sends it on a background task.
 * handledPushIds is the shared in-memory record of ids already handled, and addPushIdIfNew also
 * fills it, so an id recorded by either path is reported once. A report is cached before its first
 * send and removed from the cache after a success.
 */
package com.mob.pushsdk.core.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPushUtils;
import com.mob.pushsdk.common.SimpleActivityTracker;
import com.mob.pushsdk.common.log.Logger;
import com.mob.pushsdk.common.task.RequestCallback;
import com.mob.pushsdk.common.task.TaskRunner;
import com.mob.pushsdk.net.ReportClient;
import com.mob.pushsdk.pushcache.CacheStore;
import com.mob.pushsdk.util.Checks;
import com.mob.pushsdk.util.IntentFactory;
import com.mob.tools.utils.ActivityTracker;
import com.mob.tools.utils.Hashon;
import com.mob.tools.utils.ResHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Reports pushes opened through the intents of resumed activities.
 */

class PushIntentTracker {
    /**
     * Eagerly created singleton; the constructor is private, so this is the only instance.
     */
    private static PushIntentTracker instance = new PushIntentTracker();
    /**
     * Static flag, so the tracker is added at most once even if registerAppTracker is called
     * repeatedly.
     */
    private static AtomicBoolean trackerRegistered = new AtomicBoolean(false);
    /**
     * Ids already reported or recorded; held only in memory, so it starts empty again in a new
     * process.
     */
    private Set<String> handledPushIds = new HashSet<String>();
    /**
     * Runs on every resume, so the same intent can arrive many times; the id check in
     * handlePushIntent keeps repeats from being reported.
     */
    private final ActivityTracker.Tracker activityTracker = new SimpleActivityTracker() {
        @Override
        public void onResumed(Activity activity, String activityId) {
            handlePushIntent(activity.getIntent());
        }
    };

    private PushIntentTracker() {
    }

    public static PushIntentTracker getInstance() {
        return instance;
    }

    /**
     * Any exception is logged and swallowed, so callers never see a failure.
     */
    public void registerAppTracker() {
        try {
            registerTracker(MobSDK.getContext().getApplicationContext());
        } catch (Throwable t) {
            Logger.getInstance().error(t);
        }
    }

    private void registerTracker(Context context) {
        // Returning before the compareAndSet leaves the flag false, so a later call can still
        // register.
        if (Checks.isNull(context)) {
            return;
        }

        // Only the first caller to flip the flag adds the tracker.
        if (trackerRegistered.compareAndSet(false, true)) {
            ActivityTracker at = ActivityTracker.getInstance(context);
            at.addTracker(activityTracker);
        }
    }

    /**
     * Returns false for an empty or already seen id and true after recording a new one; if the set
     * operation throws, the error is logged and it still returns true.
     */
    public boolean addPushIdIfNew(String pushId) {
        try{
            if (TextUtils.isEmpty(pushId)) {
                return false;
            }

            if (handledPushIds.contains(pushId)) {
                return false;
            }

            handledPushIds.add(pushId);
        }catch (Throwable t){
            Logger.getInstance().error(t);
        }

        return true;
    }

    public void handlePushIntent(final Intent intent) {
        if (intent == null) {
            return;
        }
        if (MobSDK.isForb()) {
            return;
        }
        try{
            // Intents carrying from_tcp=true are skipped entirely.
            if (intent.getBooleanExtra("from_tcp", false)) {
                return;
            }

            // Parsing happens on the caller's thread; a null result means no push data, so no task
            // is scheduled.
            final JSONObject pushJson = MobPushUtils.parsePushIntent(intent, false);
            if (Checks.isNull(pushJson)) {
                return;
            }

            TaskRunner.runInBackground(new TaskRunner.TaskCallback() {
                @Override
                public void run() {
                    // A missing key makes getString throw, which is ignored and leaves the value
                    // null, so the empty checks below drop the report.
                    String pushId = null;
                    String channel = null;
                    try {
                        pushId = pushJson.getString("id");
                        channel = pushJson.getString("channel");
                    } catch (Throwable ignore) {
                    }

                    Logger.getInstance().debug("i=" + pushId + ";ch=" + channel);

                    if (TextUtils.isEmpty(pushId) || TextUtils.isEmpty(channel)) {
                        return;
                    }

                    // Ids are recorded only after both fields pass, so an invalid payload never
                    // marks its id as handled.
                    if (handledPushIds.contains(pushId)) {
                        return;
                    }

                    handledPushIds.add(pushId);

                    // check and report
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("triggerType", 2);
                    // Starts at 1 for the first attempt; reportWithRetry raises it on each
                    // failure.
                    params.put("retryNum", 1);

                    Map<String, Object> workExtraMap = new HashMap<String, Object>();
                    workExtraMap.put("workId", pushId);
                    workExtraMap.put("eventTime", System.currentTimeMillis());
                    workExtraMap.put("msgSubtype", 1);
                    Bundle bundle = intent.getExtras();

                    try {
                        // The trace extras arrive as a JSON string and are stored as a map; if
                        // parsing fails, only a warning is logged and the report goes out without
                        // them.
                        String traceExtraString = IntentFactory.getTraceExtras(bundle);
                        if (!TextUtils.isEmpty(traceExtraString)) {
                            workExtraMap.put("traceExtras", new Hashon().fromJson(traceExtraString));
                        }
                    } catch (Throwable t) {
                        Logger.getInstance().warn(t);
                    }

                    try {
                        if (Checks.isNotNull(bundle)) {
                            // Button info is added only when both fields are non-empty, e.g.
                            // pushData {"mobpush_btn_id":"b1","mobpush_btn_name":"Open"} yields
                            // extras {clickButtonId=b1, clickButtonName=Open}.
                            String data = (String) ResHelper.forceCast(bundle.get("pushData"));
                            if (!TextUtils.isEmpty(data)) {
                                HashMap<String, Object> hashMap = new Hashon().fromJson(data);
                                String id = (String) ResHelper.forceCast(hashMap.get("mobpush_btn_id"));
                                String name = (String) ResHelper.forceCast(hashMap.get("mobpush_btn_name"));
                                if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(name)) {
                                    Map<String, Object> clickExtraMap = new HashMap<String, Object>();
                                    clickExtraMap.put("clickButtonId", id);
                                    clickExtraMap.put("clickButtonName", name);
                                    workExtraMap.put("extras", clickExtraMap);
                                }
                            }
                        }
                    } catch (Throwable t) {
                        Logger.getInstance().warn(t);
                    }

                    // The server payload takes a list, here always holding this single entry.
                    List<Map<String, Object>> workExtraList = new ArrayList<Map<String, Object>>();
                    workExtraList.add(workExtraMap);
                    params.put("workExtras", workExtraList);
                    params.put("type", 4);
                    params.put("channel", channel);

                    // request to server
                    reportWithRetry(channel, params, 1);
                }


            });
        }catch (Throwable t){
            Logger.getInstance().error(t);
        }

    }

    /**
     * Serializes params, caches the JSON only on the first attempt and stops at count 3. Trace:
     * count 1 sends with retryNum 1; on failure count 2 sends with retryNum 2; on failure count 3
     * returns without sending, leaving the cached entry in place. So at most two requests go out.
     */
    private void reportWithRetry(final String channel, final Map<String, Object> params, final int retryCount) {
        final String json = new Hashon().fromObject(params);
        if (retryCount == 1) {
            // Only the first attempt reaches this line, so the cached JSON always holds retryNum
            // 1.
            CacheStore.savePendingReport(json);
        }
        if (retryCount >= 3) {
            return;
        }

        ReportClient.getInstance().sendRequest(null, "mobpush", params, new RequestCallback() {
            @Override
            public void onSuccess(Object data) {
                super.onSuccess(data);
                Logger.getInstance().debug("au ac ok");
                List<String> jsonList = new ArrayList<String>();
                // Removal has to match the cached string, so retryNum is set to 1 while
                // serializing and then put back. For example, on success in the second attempt
                // params holds 2, is serialized with 1, then restored to 2.
                Object sentRetryNum = params.get("retryNum");
                params.put("retryNum", 1);
                jsonList.add(new Hashon().fromObject(params));
                params.put("retryNum", sentRetryNum);
                CacheStore.removePendingReports(jsonList);
            }

            @Override
            public void onFailure(final int errorCode, final Throwable t) {
                super.onFailure(errorCode, t);
                Logger.getInstance().info("request failed, retry count: " + retryCount + ", error: " + errorCode, new Object[0]);
                // The shared params map is changed before recursing, so the next serialization and
                // request carry the new count.
                int newCount = retryCount + 1;
                params.put("retryNum", newCount);
                reportWithRetry(channel, params, newCount);
            }
        });
    }

}
