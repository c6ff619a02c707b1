/*
 * Runs a repeating location check against the cached geofence configuration and turns each
 * geofence the device enters, stays in or leaves into notifications, custom messages, callbacks
 * and reports. startGeofence optionally refreshes the config, drops cached messages whose geofence
 * is no longer configured, and arms a one-shot timer on a main-thread Handler. Each timer tick
 * runs checkLocation on a TaskRunner worker. checkLocation waits for a location fix, compares it
 * with every configured geofence, shows or reports the cached messages, clears expired data, and
 * re-arms the timer while both messages and config remain. The delay between ticks is held in
 * intervalMillis, which the config and the per-check fast-interval decision change;
 * handleNotifyClick, removeGeofence and stop act on the same cache and timer.
 */
package com.mob.pushsdk.geofence;

import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushGeofence;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.base.MessageCallback;
import com.mob.pushsdk.base.log.Logger;
import com.mob.pushsdk.base.task.TaskRunner;
import com.mob.pushsdk.core.tcp.MessageReceiver;
import com.mob.pushsdk.geofence.data.GeofenceCache;
import com.mob.pushsdk.geofence.data.GeofenceConfig;
import com.mob.pushsdk.notification.NotifyBuilderFactory;
import com.mob.pushsdk.pushcache.CacheStore;
import com.mob.pushsdk.util.CollectionUtils;
import com.mob.pushsdk.util.Checks;
import com.mob.tools.utils.DH;
import com.mob.tools.utils.Hashon;
import com.mob.tools.utils.ResHelper;
import com.mob.tools.utils.UIHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class GeofenceManager {

    /**
     * The only message code the handler reacts to. The code checks hasMessages for it before each
     * post, so at most one timer tick is pending at a time.
     */
    private static final int TIMER_LOOP = 1001;

    // 默认15m
    private long intervalMillis = 1000 * 60 * 15;

    /**
     * A single shared instance, reached through getInstance, so that the handler, the interval and
     * the permission-warning flag are shared by every caller.
     */
    private static final GeofenceManager instance = new GeofenceManager();
    /**
     * Receives the list of matched geofences after a check. It is called only when the config's
     * callbackEnabled flag is set and this field is non-null at that moment.
     */
    public MobPushCallback<List<MobPushGeofence>> callback;
    /**
     * Parses the cached message JSON strings into maps or into push message objects during click
     * handling and location checks.
     */
    private final Hashon json = new Hashon();

    /**
     * Bound to the main looper, so timer messages are delivered on the main thread. The check
     * itself blocks for up to three minutes while it waits for a location, so it must not run
     * here.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (Checks.isNull(msg)) {
                return;
            }

            // Any other message code, or a null message, is ignored.
            if (TIMER_LOOP == msg.what) {
                // Hands the check to a worker thread. Any throwable is logged, so a failed check
                // never reaches the main looper.
                TaskRunner.execute(new TaskRunner.TaskCallback() {
                    @Override
                    public void run() {
                        try {
                            checkLocation();
                        } catch (Throwable t) {
                            Logger.getInstance().logThrowable(t);
                        }
                    }
                });
            }
        }
    };

    /**
     * report and clear cached messages of geofences that are no longer configured
     */
    private void flushCachedMessages() {
        // Failures are logged and swallowed, so startGeofence still goes on to scheduleLocation.
        try {
            // Nothing is flushed when the config is missing or has no items. In that case every
            // cached message is left alone.
            GeofenceConfig geofenceConfig = GeofenceCache.getConfig();
            if (Checks.isNotNull(geofenceConfig) && !CollectionUtils.isEmpty(geofenceConfig.items)) {
                // Collects the configured ids. Example: items A and B give [A, B], and a cached id
                // map keyed A and C then marks only C as invalid.
                List<String> geofenceIds = new ArrayList<String>();
                for (GeofenceConfig.GeofenceItem item : geofenceConfig.items) {
                    geofenceIds.add(item.id);
                }

                // message ids of geofences not contained in config
                Map<String, List<String>> gMTIds = GeofenceCache.getMessageIdMap();
                // With no cached message ids there is nothing to compare, so the method returns
                // before reading the message map.
                if (CollectionUtils.isEmpty(gMTIds)) {
                    return;
                }

                // Holds the geofence ids whose cached message ids no longer match any configured
                // item, mapped to those message ids.
                Map<String, List<String>> invalidGeofences = new HashMap<String, List<String>>();
                for (Map.Entry<String, List<String>> entry : gMTIds.entrySet()) {
                    if (!geofenceIds.contains(entry.getKey())) {
                        Logger.getInstance().debug("gf id:" + entry.getKey() + " no contains in config");
                        invalidGeofences.put(entry.getKey(), entry.getValue());
                    }
                }

                // messages in cache
                Map<String, List<String>> gMIds = GeofenceCache.getMessageMap();

                // Reporting and clearing happen only when at least one invalid geofence exists and
                // the message map is non-empty. Otherwise the invalid entries stay in the cache
                // until a later call.
                if (!CollectionUtils.isEmpty(invalidGeofences) && !CollectionUtils.isEmpty(gMIds)) {
                    List<Map<String, Object>> invalidGeofencesList = new ArrayList<Map<String, Object>>();
                    List<Map<String, Object>> ivdMessageList = new ArrayList<Map<String, Object>>();

                    // Each invalid geofence adds one geofence entry (its id and cached message
                    // ids) and one message entry per non-empty cached message string.
                    for (Map.Entry<String, List<String>> entry : invalidGeofences.entrySet()) {
                        Map<String, Object> ivGeofenceMap = new HashMap<String, Object>();

                        // The keys locationScopId and workids are the same keys checkLocation uses
                        // for its geofence report entries.
                        ivGeofenceMap.put("locationScopId", entry.getKey());
                        ivGeofenceMap.put("workids", entry.getValue());

                        invalidGeofencesList.add(ivGeofenceMap);

                        // All messages of one invalid geofence share a single event time, taken
                        // once per geofence.
                        long nowTime = System.currentTimeMillis();

                        // The message map is looked up by the same geofence id as the id map. Its
                        // strings are passed to buildMessageReport, and empty results are dropped.
                        List<String> messageIds = gMIds.get(entry.getKey());
                        if (!CollectionUtils.isEmpty(messageIds)) {
                            for (String msgId : messageIds) {
                                if (!TextUtils.isEmpty(msgId)) {
                                    Map<String, Object> mp = GeofenceReporter.buildMessageReport(msgId, nowTime);
                                    if (!CollectionUtils.isEmpty(mp)) {
                                        ivdMessageList.add(mp);
                                    }
                                }
                            }
                        }

                        // Both the messages and the message ids of the geofence are cleared after
                        // its report entries are built, so the report still carries them.
                        GeofenceCache.clearMessages(entry.getKey());
                        GeofenceCache.clearMessageIds(entry.getKey());
                    }

                    // Inside this branch invalidGeofencesList always has at least one entry, so
                    // one report is sent per flush that reaches here.
                    if (!CollectionUtils.isEmpty(invalidGeofencesList) || !CollectionUtils.isEmpty(ivdMessageList)) {
                        GeofenceReporter.report("Cache Message No Geofence Config", invalidGeofencesList, ivdMessageList);
                    }
                }
            }
        } catch (Throwable t) {
            Logger.getInstance().logThrowable(t);
        }
    }


    /**
     * schedule the next location check
     */
    private void scheduleLocation() {
        try {
            Logger.getInstance().debug("start g location");

            // The local switch. Both it and the server config's enabled flag must be true before a
            // timer is armed.
            boolean st = CacheStore.isGeofenceEnabled();

            // 本地配置
            GeofenceConfig geofenceConfig = GeofenceCache.getConfig();

            // A missing config counts as disabled and is reported in the status string as
            // HasConfig:false.
            boolean sfg = Checks.isNotNull(geofenceConfig);
            boolean sst = false;

            // 服务器配置开关
            if (sfg && geofenceConfig.enabled) {
                // The server switch is read only when the config exists, which avoids
                // dereferencing a null config.
                sst = true;
            }

            // When both switches are on but the config has no items, nothing is scheduled and no
            // status is reported.
            if (st && sst) {
                List<GeofenceConfig.GeofenceItem> gs = geofenceConfig.items;
                if (!CollectionUtils.isEmpty(gs)) {
                    Logger.getInstance().debug("gf c:" + gs.size());
                    // A non-positive interval from the config keeps the current value. On first
                    // use that value is the 15-minute default of 900000 ms.
                    long tval = geofenceConfig.interval;
                    // Example: interval 600000 sets the delay to 10 minutes, while an interval of
                    // 0 keeps 900000.
                    intervalMillis = tval <= 0 ? intervalMillis : tval;
                    Logger.getInstance().debug("gf t:" + intervalMillis);
                    // delay
                    if (!handler.hasMessages(TIMER_LOOP)) {
                        // delay
                        handler.sendEmptyMessageDelayed(TIMER_LOOP, intervalMillis);
                    } else {
                        // A pending tick is left as it is. Its delay was fixed when it was posted
                        // and does not pick up the new interval.
                        Logger.getInstance().debug("gf hd has msg");
                    }
                }
            } else {
                // Runs when either switch is off. The reported status string records the local
                // switch, whether a config exists, and the server switch.
                Logger.getInstance().debug("gf st:" + st + ",sfg:" + sfg + ",sst:" + sst);
                GeofenceReporter.reportStatus("SDK GfStatus:" + st + ",HasConfig:" + sfg + ",SER GfStatus:" + sst);
            }
        } catch (Throwable t) {
            Logger.getInstance().logThrowable(t);
        }
    }


    /**
     * Removes only the pending timer tick. A check already running on a worker thread is not
     * interrupted, and its finally block can post a new tick.
     */
    public void stop() {

        // Any failure is logged and not thrown to the caller.
        try {
            if (handler.hasMessages(TIMER_LOOP)) {
                // 中断当前定位过程
                Logger.getInstance().debug("gf stop");
                handler.removeMessages(TIMER_LOOP);
            }

        } catch (Throwable t) {
            Logger.getInstance().logThrowable(t);
        }
    }


    /**
     * Returns the single eager instance, created when the class loads.
     */
    public static GeofenceManager getInstance() {
        return instance;
    }


    /**
     * msgId msgjson geofenceId
     *
     * @param mobNotifyId gid->mid->msgJson{mobNotifyId}
     */
    public void handleNotifyClick(String mobNotifyId) {
        // Failures while parsing or updating the cache are logged and swallowed, so a click never
        // throws.
        try {
            if (TextUtils.isEmpty(mobNotifyId)) {
                // An empty id cannot match a cached message, so the scan is skipped.
                Logger.getInstance().debug("gf dpd nu");
                return;
            }
            // Scans every cached message JSON across all geofences. The first one whose
            // mobNotifyId equals the clicked id wins, and later duplicates are not examined.
            List<String> messages = GeofenceCache.getAllMessages();
            String gid = "";
            String mid = "";
            String minfo = "";
            if (!CollectionUtils.isEmpty(messages)) {
                for (String msg : messages) {
                    if (TextUtils.isEmpty(msg)) {
                        continue;
                    }
                    HashMap<String, Object> msgMap = json.fromJson(msg);
                    if (CollectionUtils.isEmpty(msgMap)) {
                        continue;
                    }
                    if (!msgMap.containsKey("mobNotifyId")) {
                        continue;
                    }
                    // The cached value is cast to String, and "" is used when the cast cannot be
                    // made. A message without a usable id therefore never equals the non-empty
                    // clicked id.
                    String msgNotifyId = ResHelper.forceCast(msgMap.get("mobNotifyId"), "");
                    if (mobNotifyId.equals(msgNotifyId)) {
                        gid = ResHelper.forceCast(msgMap.get("geofenceId"), "");
                        mid = ResHelper.forceCast(msgMap.get("messageId"), "");
                        minfo = msg;
                        break;
                    }
                }
            }
            // All three values stay empty when no message matched, and the same happens when the
            // matching JSON lacks geofenceId or messageId.
            if (TextUtils.isEmpty(gid) || TextUtils.isEmpty(mid) || TextUtils.isEmpty(minfo)) {
                Logger.getInstance().debug("gf gp no msg");
                return;
            }
            Logger.getInstance().debug("gf gp,gfId:" + gid + ",msgId:" + mid);
            List<String> msgIds = new ArrayList<String>();
            msgIds.add(mid);
            // Removes only the clicked message id and its JSON from its geofence. Other messages
            // of the same geofence keep being checked.
            GeofenceCache.removeMessageIds(gid, msgIds);

            List<String> geofenceMessages = new ArrayList<String>();
            geofenceMessages.add(minfo);
            GeofenceCache.removeMessages(gid, geofenceMessages);

            // Records the click for this geofence and message pair after the cached entries are
            // removed.
            GeofenceCache.recordClick(gid, mid);
        } catch (Throwable throwable) {

            Logger.getInstance().logThrowable(throwable);
        }
    }

    /**
     * Replaces any earlier callback. Passing null turns off delivery of matched geofences.
     */
    public void setCallback(MobPushCallback<List<MobPushGeofence>> l) {
        this.callback = l;
    }

    /**
     * Clears the geofence and both of its message caches by id. checkLocation calls it for ids
     * found in the deleted-id list.
     */
    public void removeGeofence(String geofenceid) {
        //clear all data
        GeofenceCache.clearGeofence(geofenceid);
        GeofenceCache.clearMessages(geofenceid);
        GeofenceCache.clearMessageIds(geofenceid);
    }


    /**
     * start location checks
     *
     * @param reporter refresh through the reporter before starting
     */
    public void startGeofence(final boolean reporter) {
        // Runs on a TaskRunner worker so that the config refresh and the cache reads stay off the
        // caller's thread.
        TaskRunner.execute(new TaskRunner.TaskCallback() {
            @Override
            public void run() {
                try {
                    if (reporter) {
                        // The callback goes on whatever Boolean the refresh reports. Flushing and
                        // scheduling then use whatever config the cache holds at that point.
                        GeofenceReporter.refreshConfig(new MobPushCallback<Boolean>() {
                            public void handleResult(Boolean b) {
                                // With no cached messages there is nothing to show, so no timer is
                                // armed and the check loop stays idle.
                                if (GeofenceCache.hasMessages()) {
                                    // Flushing comes before scheduling, so messages of geofences
                                    // that are no longer configured are cleared before any check
                                    // can show them.
                                    flushCache(GeofenceManager.this);
                                    scheduleCheck(GeofenceManager.this);
                                } else {
                                    Logger.getInstance().debug("gf no msg");
                                }
                            }

                            @Override
                            public void onCallback(Boolean b) {
                                // onCallback only delegates, so the same flush-then-schedule path
                                // runs whether or not a refresh was requested.
                                handleResult(b);
                            }
                        });
                    } else {

                        // Same path as the refresh case, run straight away on the worker thread.
                        if (GeofenceCache.hasMessages()) {
                            flushCache(GeofenceManager.this);
                            scheduleCheck(GeofenceManager.this);
                        } else {
                            Logger.getInstance().debug("gf no msg");
                        }
                    }
                } catch (Throwable t) {
                    Logger.getInstance().logThrowable(t);
                }
            }
        });
    }

    /**
     * Static entry point that lets the anonymous callbacks in startGeofence reach the private
     * flush on a given instance.
     */
    public static void flushCache(GeofenceManager manager) {
        manager.flushCachedMessages();
    }

    /**
     * Static entry point for the private scheduling step, used alongside flushCache.
     */
    public static void scheduleCheck(GeofenceManager manager) {
        manager.scheduleLocation();
    }

    /**
     * Set on the first check that finds location permission missing. Nothing in this class resets
     * it, so the status report is sent at most once per process for this instance.
     */
    private boolean locationPermissionWarned;

    /**
     * request location
     */
    public void checkLocation() {
        // This early return skips the finally block further down, so a check with no config or no
        // items does not re-arm the timer.
        GeofenceConfig geofenceConfig = GeofenceCache.getConfig();
        if (Checks.isNull(geofenceConfig) || CollectionUtils.isEmpty(geofenceConfig.items)) {
            Logger.getInstance().debug("gf no cg");
            return;
        }


        // Without permission the timer is re-armed with the current interval, so the check retries
        // later instead of stopping.
        if (!DH.SyncMtd.checkPermission("android.permission.ACCESS_FINE_LOCATION")) {
            Logger.getInstance().warn("no lc premiss");

            // The re-arm is skipped when a tick is already pending, which keeps a single
            // outstanding timer.
            if (!handler.hasMessages(TIMER_LOOP)) {
                // delay
                handler.sendEmptyMessageDelayed(TIMER_LOOP, intervalMillis);
            } else {
                Logger.getInstance().debug("gf hd has msg");
            }
            // Reports the missing permission only once, even though every later tick lands here
            // again while permission is still denied.
            if (!locationPermissionWarned) {
                GeofenceReporter.reportStatus("No Location Permission");
                locationPermissionWarned = true;
            }
            return;
        }

        try {
            Logger.getInstance().debug("gf s gl");
            // The latch turns the asynchronous location response into a blocking wait on this
            // worker thread. locations is a one-element array so the anonymous responder can write
            // into it.
            final CountDownLatch latch = new CountDownLatch(1);
            final Location[] locations = new Location[1];
            final long startTime = SystemClock.uptimeMillis();

            // Starts the location request and passes a responder that stores the result.
            DH.RequestBuilder builder = DH.requester(MobSDK.getContext()).getLocation(5, 3, false);
            builder.request(new DH.DHResponder() {
                @Override
                public void onResponse(DH.DHResponse response) {
                    try {
                        // got LocationInfo.
                        locations[0] = response.getLocation();
                        Logger.getInstance().debug("gf glc tm:" + (SystemClock.uptimeMillis() - startTime));
                    } catch (Throwable t) {
                        Logger.getInstance().logThrowable(t);
                    } finally {
                        try {
                            // countDown runs in finally, so the waiting thread is released even
                            // when reading the location throws.
                            latch.countDown();
                        } catch (Throwable t1) {
                            Logger.getInstance().logThrowable(t1);
                        }
                    }
                }
            });

            try {
                // Waits at most three minutes. On timeout or interruption the slot may still be
                // null, which the next check handles.
                latch.await(3, TimeUnit.MINUTES);
            } catch (Throwable t) {
                Logger.getInstance().logThrowable(t);
            }

            // A missing location throws into the outer catch. It is logged there, and the finally
            // block still decides whether to re-arm the timer.
            if (Checks.isNull(locations[0])) {
                throw new Throwable("no lct");
            }

            // get location success
            double longitude = locations[0].getLongitude();
            double latitude = locations[0].getLatitude();

            Logger.getInstance().debug("gf lc lon:" + longitude + ",lat:" + latitude);

            List<GeofenceConfig.GeofenceItem> geofenceItems = geofenceConfig.items;
            List<MobPushGeofence> geofenceList = new ArrayList<MobPushGeofence>();
            List<MobPushCustomMessage> messageList = new ArrayList<MobPushCustomMessage>();
            // Geofences whose expireTime has passed. Their data is cleared only after the reports
            // below have read it.
            List<GeofenceConfig.GeofenceItem> expireGeofenceList = new ArrayList<GeofenceConfig.GeofenceItem>();
            List<MobPushNotifyMessage> notifyMessageList = new ArrayList<MobPushNotifyMessage>();
            // geofenceMsgId and geofenceMsg collect, per geofence id, the message ids and JSON
            // strings to remove from the cache at the end.
            Map<String, List<String>> geofenceMsgId = new HashMap<String, List<String>>();
            Map<String, List<String>> geofenceMsg = new HashMap<String, List<String>>();
            // geofences holds report entries for expired geofences, expireMessageGeofences holds
            // entries for geofences with expired messages, and messages holds the matching
            // per-message report entries.
            List<Map<String, Object>> geofences = new ArrayList<Map<String, Object>>();
            List<Map<String, Object>> expireMessageGeofences = new ArrayList<Map<String, Object>>();
            List<Map<String, Object>> messages = new ArrayList<Map<String, Object>>();
            // Maps each expired geofence id to the time it was found expired. That time is later
            // used as the event time of its message reports.
            Map<String, Long> expireGeofences = new HashMap<String, Long>();
            // Becomes true when any processed geofence lies close to its boundary. It stays true
            // for every later item in the loop, which keeps the fast interval.
            boolean merge = false;

            if (CollectionUtils.isEmpty(geofenceItems)) {
                Logger.getInstance().debug("no gf cfg");
                return;
            }

            // Ids in this list are cleared through removeGeofence and skipped. They also skip the
            // interval update at the end of the loop body.
            List<String> removeIds = GeofenceCache.getDeletedIds();

            for (GeofenceConfig.GeofenceItem item : geofenceItems) {
                String id = item.id;
                if (!CollectionUtils.isEmpty(removeIds) && removeIds.contains(id)) {
                    Logger.getInstance().debug("gf del fid:" + id);
                    removeGeofence(id);
                    continue;
                }
                double geolongitude = item.longitude;
                double geolatitude = item.latitude;
                Logger.getInstance().debug("gf:" + id + " lon:" + geolongitude + ",lat:" + geolatitude);

                // compute distance
                double distance = GeofenceReporter.distance(longitude, latitude, geolongitude, geolatitude);
                // The current fix and the geofence centre are passed to GeofenceReporter.distance,
                // and its result is compared with item.radius in the same units.
                Logger.getInstance().debug("gf:" + id + ",ds:" + distance);

                // 1 inside, 4 outside; 2 entered and 3 left since the last check
                boolean r = distance <= item.radius;
                // A distance equal to the radius counts as inside (state 1). Any larger distance
                // gives outside (state 4).
                int fstate = r ? 1 : 4;
                // The state saved by the previous check. Transitions are judged against it, so the
                // first check's result depends on what getState returns for an id it has not
                // stored yet.
                int lfstate = GeofenceCache.getState(id);
                Logger.getInstance().debug("gf:" + id + ",last fs:" + lfstate);
                int transition;
                // Example: last state 4 and now inside gives 2 (entered); last 1 and now inside
                // gives 1; last 1 and now outside gives 3 (left); otherwise outside gives 4.
                if (fstate == 1) {
                    transition = lfstate == 4 ? 2 : 1;
                } else {
                    transition = lfstate == 1 ? 3 : 4;
                }

                // first update state
                GeofenceCache.saveState(id, fstate);

                // check state meet
                boolean bmeet = false;
                // An entry (2) matches geofences triggered on enter (2) and also those triggered
                // while inside (1). Every other transition needs an exact match; for example
                // triggerType 3 matches only the check that sees the device leave.
                if (transition == 2) {
                    bmeet = item.triggerType == 2 || item.triggerType == 1;
                } else {
                    bmeet = item.triggerType == transition;
                }

                if (bmeet) {
                    Logger.getInstance().debug("gf:" + id + ",meet t:" + item.triggerType);

                    // check timeout
                    boolean bmeettime = System.currentTimeMillis() >= item.expireTime;
                    // Expiry is checked only for geofences whose trigger matched. An expired
                    // geofence shows none of its messages and is queued for a report and for
                    // removal.
                    if (bmeettime) {
                        Logger.getInstance().debug("gf Exp fid:" + id);
                        expireGeofenceList.add(item);
                        Map<String, Object> gm = new HashMap<String, Object>();
                        gm.put("locationScopId", id);
                        gm.put("workids", GeofenceCache.getMessageIds(id));
                        gm.put("locationLot", longitude);
                        gm.put("locationLat", latitude);
                        gm.put("locationDistance", distance);
                        geofences.add(gm);
                        expireGeofences.put(id, System.currentTimeMillis());
                    } else {
                        boolean hasValidMessage = false;

                        // message in currnet geofence
                        List<String> msgIds = GeofenceCache.getMessages(id);
                        // With no cached messages there is nothing to show, no merge check runs,
                        // and the geofence is not added to the callback list.
                        if (CollectionUtils.isEmpty(msgIds)) {
                            Logger.getInstance().debug("gf id:" + id + ", no ca msg");
                        } else {
                            Logger.getInstance().debug("gf:" + id + ",mc:" + msgIds.size());

                            List<String> expireMessageIds = new ArrayList<String>();
                            for (String msg : msgIds) {
                                if (!TextUtils.isEmpty(msg)) {
                                    HashMap<String, Object> msgMap = json.fromJson(msg);
                                    if (CollectionUtils.isEmpty(msgMap) || !msgMap.containsKey("expirationTime")
                                            || !msgMap.containsKey("messageId")) {
                                        Logger.getInstance().debug("gf msg n id/ext");
                                        continue;
                                    }
                                    // Messages without expirationTime or messageId were skipped
                                    // above, so messageId is present here.
                                    String messageId = (String) msgMap.get("messageId");
                                    // A value that cannot be cast to long becomes 0, which is
                                    // earlier than now, so that message is handled as expired.
                                    long expTimestamp = ResHelper.forceCast(msgMap.get("expirationTime"), 0l);
                                    long curTimestamp = System.currentTimeMillis();

                                    // An expired message is queued for removal and reported, and
                                    // the continue below keeps it from being shown.
                                    if (expTimestamp < curTimestamp) {
                                        Logger.getInstance().debug("gf Exp mid:" + messageId);

                                        // add expire message to retport messages
                                        geofenceMsg = GeofenceReporter.appendToMap(id, msg, geofenceMsg);
                                        // Both the JSON and the id are queued, so the cleanup at
                                        // the end removes the message from both caches.
                                        geofenceMsgId = GeofenceReporter.appendToMap(id, messageId, geofenceMsgId);

                                        expireMessageIds.add(messageId);

                                        // add message
                                        Map<String, Object> msgReport = new HashMap<String, Object>();
                                        // Example: a message whose JSON has a style and showInApp
                                        // true is reported with msgSubtype 3. With style but no
                                        // showInApp it gets 1, and with no style it gets 2.
                                        msgReport.put("workId", messageId);
                                        msgReport.put("eventTime", System.currentTimeMillis());
                                        HashMap<String, Object> traceV = ResHelper.forceCast(msgMap.get("serviceTempExtras"), null);
                                        if (!CollectionUtils.isEmpty(traceV)) {
                                            msgReport.put("traceExtras", traceV);
                                        }
                                        // Missing or uncastable showInApp values count as false.
                                        boolean showInApp = ResHelper.forceCast(msgMap.get("showInApp"), false);
                                        int msgSubtype;
                                        if (!msgMap.containsKey("style")) {
                                            msgSubtype = 2;
                                        } else {
                                            msgSubtype = showInApp ? 3 : 1;
                                        }
                                        msgReport.put("msgSubtype", msgSubtype);
                                        messages.add(msgReport);
                                        continue;
                                    }

                                    // Repeating messages stay in the cache and are shown until
                                    // their show count reaches repeatCount. Example: repeatCount 3
                                    // with count 2 shows once more, the count becomes 3, and later
                                    // checks skip it.
                                    if (item.repeat && item.repeatCount > 0) {

                                        // Counts recorded by increaseShowCount each time a message
                                        // of this geofence is shown or dispatched.
                                        int reportCount = GeofenceCache.getShowCount(id, messageId);

                                        Logger.getInstance().debug("gf id:" + messageId + ",tsc: " + reportCount + ",rc:" + item.repeatCount);
                                        // A message that has used up its repeats is still counted
                                        // as valid, so the geofence can still reach the callback
                                        // and the event report.
                                        if (reportCount >= item.repeatCount) {
                                            hasValidMessage = true;
                                            continue;
                                        }
                                    } else {
                                        // A non-repeating message is shown in this check and also
                                        // queued for removal, so it is delivered at most once.
                                        Logger.getInstance().debug("gf n rpt");
                                        geofenceMsg = GeofenceReporter.appendToMap(id, msg, geofenceMsg);
                                        geofenceMsgId = GeofenceReporter.appendToMap(id, messageId, geofenceMsgId);
                                    }

                                    // location info attached to the message
                                    Map<String, Object> gm = new HashMap<String, Object>();
                                    // The location info attached to each shown message names only
                                    // that message id, together with the current fix and distance.
                                    gm.put("locationScopId", id);

                                    List<String> cmsgIds = new ArrayList<String>();
                                    cmsgIds.add(messageId);
                                    gm.put("workids", cmsgIds);
                                    gm.put("locationLot", longitude);
                                    gm.put("locationLat", latitude);
                                    gm.put("locationDistance", distance);

                                    // A style key marks a notification message. Messages without
                                    // one are rebuilt as custom messages and dispatched instead of
                                    // shown.
                                    if (msgMap.containsKey("style")) {
                                        MobPushNotifyMessage notifyMessage = json.fromJson(msg, MobPushNotifyMessage.class);
                                        notifyMessage.setLocationInfo(gm);
                                        notifyMessageList.add(notifyMessage);
                                    } else {
                                        MobPushCustomMessage customMessage = json.fromJson(msg, MobPushCustomMessage.class);
                                        customMessage.setLocationInfo(gm);
                                        messageList.add(customMessage);
                                    }
                                    // Set only after a message has been queued for display.
                                    // Expired and malformed messages leave it unchanged.
                                    hasValidMessage = true;
                                }
                            }
                            // One report entry per geofence lists all of its expired message ids,
                            // matching the per-message entries added to messages.
                            if (!CollectionUtils.isEmpty(expireMessageIds)) {
                                Logger.getInstance().debug("gf id:" + id + ",expMsg Ct:" + expireMessageIds.size());
                                Map<String, Object> gm = new HashMap<String, Object>();
                                gm.put("locationScopId", id);
                                gm.put("workids", expireMessageIds);
                                gm.put("locationLot", longitude);
                                gm.put("locationLat", latitude);
                                gm.put("locationDistance", distance);
                                expireMessageGeofences.add(gm);
                            }

                            // valid messages, skipped when report switch is off
                            Logger.getInstance().debug("gf id:" + id + ",hvm:" + hasValidMessage);
                            // The geofence reaches the callback and the event report only when at
                            // least one message was valid and the item allows reporting. Its state
                            // field is the configured triggerType, not the transition that was
                            // just computed.
                            if (hasValidMessage && item.reportEnabled) {
                                MobPushGeofence geofenceData = new MobPushGeofence();
                                geofenceData.setGeofenceName(item.name);
                                geofenceData.setGeofenceId(item.id);
                                geofenceData.setRegistrationId(CacheStore.getRegistrationId());
                                geofenceData.setGeofenceState(item.triggerType);
                                geofenceData.setExtrasMap(new HashMap<String, Object>());
                                geofenceList.add(geofenceData);
                            }

                            // Example: radius 200, distance 180 and threshold 50 give a gap of 20,
                            // which is under 50, so later ticks use the fast interval.
                            if (Math.abs(distance - item.radius) < geofenceConfig.distanceThreshold && !merge) {
                                Logger.getInstance().debug("gf mt fl");
                                merge = true;
                            }
                        }
                    }
                } else {
                    Logger.getInstance().debug("gf:" + id + ",st:" + fstate + ",not meet st:" + item.triggerType);
                }

                // The interval is recomputed for every item that is not skipped, and a
                // non-positive config value keeps the previous delay. After the loop the delay is
                // the fast interval if any item set merge, otherwise the normal interval.
                if (merge) {
                    intervalMillis = geofenceConfig.fastInterval <= 0 ? intervalMillis : geofenceConfig.fastInterval;
                } else {
                    intervalMillis = geofenceConfig.interval <= 0 ? intervalMillis : geofenceConfig.interval;
                }
            }

            // Messages are shown only after the loop, once every geofence has been evaluated and
            // its state saved.
            if (!CollectionUtils.isEmpty(notifyMessageList)) {
                Logger.getInstance().debug("gf mn ct:" + notifyMessageList.size());
                for (MobPushNotifyMessage vm : notifyMessageList) {
                    // In-app messages keep their original timestamp. Every other notification is
                    // stamped with the current time.
                    if (!vm.isShowInApp()) {
                        // replace timestamp
                        vm.setTimestamp(System.currentTimeMillis());
                    }
                    // Each displayed notification raises the show count of its geofence and
                    // message pair, which feeds the repeatCount check on later ticks.
                    NotifyBuilderFactory.getInstance().showNotification(vm);
                    GeofenceCache.increaseShowCount(vm.getGeofenceId(), vm.getMessageId());
                }
            }

            if (!CollectionUtils.isEmpty(messageList)) {
                Logger.getInstance().debug("gf mc ct:" + messageList.size());
                // Custom messages are always stamped with the current time before dispatch.
                for (MobPushCustomMessage vm : messageList) {
                    // replace timestamp
                    vm.setTimestamp(System.currentTimeMillis());
                    // The message object goes into the Bundle as a Serializable under the key
                    // "msg" and is handed to MessageReceiver with what set to 1005.
                    Message message = new Message();
                    message.what = 1005;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("msg", vm);
                    message.setData(bundle);
                    // The show count is raised after dispatch, as for notifications.
                    MessageReceiver.getInstance().dispatchMessage(message);
                    GeofenceCache.increaseShowCount(vm.getGeofenceId(), vm.getMessageId());
                }
            }

            // retport geofence
            if (!CollectionUtils.isEmpty(geofenceList)) {

                // global switch && callback
                if (geofenceConfig.callbackEnabled && Checks.isNotNull(callback)) {
                    // Delivery is posted through UIHandler, and the callback field is read inside
                    // the posted block. The same list is also used for the event report below.
                    Logger.getInstance().debug("gf CB");
                    UIHandler.sendEmptyMessage(0, new MessageCallback() {
                        @Override
                        public boolean onHandleMessage(Message msg) {
                            callback.onCallback(geofenceList);
                            return false;
                        }
                    });
                } else {
                    Logger.getInstance().debug("gf n cb");
                }


                // The event report has its own try, so a failure there does not stop the expiry
                // reports and cache cleanup that follow.
                try {
                    List<Map<String, Object>> ctValues = new ArrayList<Map<String, Object>>();
                    for (MobPushGeofence gc : geofenceList) {
                        Map<String, Object> geofence = new HashMap<String, Object>();
                        String gId = gc.getGeofenceId();
                        geofence.put("locationScopId", gId);
                        List<String> iids = GeofenceCache.getMessageIds(gId);
                        // Joins the geofence's cached message ids with commas and no trailing
                        // separator. Example: [a, b, c] becomes "a,b,c".
                        StringBuilder cfr = new StringBuilder();
                        if (!CollectionUtils.isEmpty(iids)) {
                            int sizei = iids.size();
                            for (int i = 0; i < sizei; i++) {
                                cfr.append(iids.get(i));
                                cfr.append(i == (sizei - 1) ? "" : ",");
                            }
                        }
                        // The StringBuilder itself is stored under workIds, and eventType carries
                        // the configured trigger type.
                        geofence.put("workIds", cfr);
                        geofence.put("eventType", gc.getGeofenceState());
                        geofence.put("eventTime", System.currentTimeMillis());
                        ctValues.add(geofence);
                    }
                    GeofenceReporter.reportEvents(ctValues);
                } catch (Throwable t) {
                    Logger.getInstance().logThrowable(t);
                }
            } else {
                Logger.getInstance().debug("n mt gf cb");
            }


            // Expired geofences are reported before their data is cleared below, so getMessageMap
            // still holds their messages.
            if (!CollectionUtils.isEmpty(geofences) && !CollectionUtils.isEmpty(expireGeofences)) {

                // expire geofence
                Logger.getInstance().debug("rpt ex fes ct:" + geofences.size());

                // The cached message map is read once, and each expired geofence's messages are
                // looked up in it by id.
                Map<String, List<String>> dvgf = GeofenceCache.getMessageMap();

                List<Map<String, Object>> messageList1 = new ArrayList<Map<String, Object>>();

                // Each expired geofence contributes one report entry per cached message, all
                // stamped with the time the expiry was found.
                Iterator<Map.Entry<String, Long>> ied = expireGeofences.entrySet().iterator();

                while (ied.hasNext()) {
                    Map.Entry<String, Long> entry = ied.next();
                    String egfId = entry.getKey();
                    Long evtTime = entry.getValue();
                    if (!TextUtils.isEmpty(egfId) && !CollectionUtils.isEmpty(dvgf) && dvgf.containsKey(egfId)) {
                        List<String> emrs = dvgf.get(egfId);
                        if (!CollectionUtils.isEmpty(emrs)) {
                            for (String msg : emrs) {
                                Map<String, Object> mp = GeofenceReporter.buildMessageReport(msg, evtTime);
                                if (!CollectionUtils.isEmpty(mp)) {
                                    messageList1.add(mp);
                                }
                            }
                        }
                    }
                }

                // The expiry report is sent only if at least one message entry was built. Expired
                // geofences without cached messages are cleared without a report.
                if (!CollectionUtils.isEmpty(geofences) && !CollectionUtils.isEmpty(messageList1)) {
                    GeofenceReporter.report("Geofence Expiration", geofences, messageList1);
                }
            }


            // Sends one report covering the expired messages of every geofence, listing geofence
            // entries and per-message entries separately.
            if (!CollectionUtils.isEmpty(expireMessageGeofences) && !CollectionUtils.isEmpty(messages)) {

                // report expired messages
                Logger.getInstance().debug("rpt ex msg ct:" + expireMessageGeofences.size());

                GeofenceReporter.report("Message Expiration", expireMessageGeofences, messages);
            }

            // Clears the messages, the ids and the config item of each expired geofence after
            // every report above has read them.
            if (!CollectionUtils.isEmpty(expireGeofenceList)) {
                Logger.getInstance().debug("gf rm ivd fes ct:" + expireGeofenceList.size());
                //clear data
                for (GeofenceConfig.GeofenceItem item : expireGeofenceList) {
                    // Both caches are cleared before removeItem drops the geofence from the
                    // config.
                    GeofenceCache.clearMessages(item.id);
                    GeofenceCache.clearMessageIds(item.id);
                    GeofenceCache.removeItem(item);
                }
            }

            // Removes expired and non-repeating messages from the message cache, per geofence,
            // after they were shown or reported.
            if (!CollectionUtils.isEmpty(geofenceMsg)) {
                Logger.getInstance().debug("gf rm ivd gf msg" + geofenceMsg.size());
                Iterator<Map.Entry<String, List<String>>> it = geofenceMsg.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, List<String>> entry = it.next();
                    GeofenceCache.removeMessages(entry.getKey(), entry.getValue());
                }
            }

            // Removes the matching message ids. They were queued together with the JSON strings
            // above, so both caches stay in step.
            if (!CollectionUtils.isEmpty(geofenceMsgId)) {
                Logger.getInstance().debug("gf rm ivd gf msg ids" + geofenceMsg.size());
                Iterator<Map.Entry<String, List<String>>> it = geofenceMsgId.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, List<String>> entry = it.next();
                    GeofenceCache.removeMessageIds(entry.getKey(), entry.getValue());
                }
            }
        } catch (Throwable t) {
            Logger.getInstance().logThrowable(t);
        } finally {
            // Runs after a normal pass, after a missing location and after any failure. It does
            // not run after the early returns for a missing config or missing permission.
            Logger.getInstance().debug("gf LOC NT:" + intervalMillis);

            // Defaults to true, so if reading the cache fails the timer is still re-armed.
            boolean st = true;
            try {
                // The cache is read again because this check may have removed messages or expired
                // geofences.
                GeofenceConfig curConfig = GeofenceCache.getConfig();

                boolean hasMsg = GeofenceCache.hasMessages();
                boolean hasConfig = Checks.isNotNull(curConfig) && !CollectionUtils.isEmpty(curConfig.items);

                Logger.getInstance().debug("gf needContinue,msg:" + hasMsg + ",cof:" + hasConfig);

                // The loop stops once either the cached messages or the configured items run out.
                // A later startGeofence can arm it again.
                st = hasMsg && hasConfig;
            } catch (Throwable t) {
                Logger.getInstance().logThrowable(t);
            }

            // Re-arms the one-shot timer with the interval chosen during this check. That is the
            // fast interval when any geofence lay near its boundary.
            if (st) {
                // delay
                if (!handler.hasMessages(TIMER_LOOP)) {
                    // delay
                    handler.sendEmptyMessageDelayed(TIMER_LOOP, intervalMillis);
                } else {
                    // An already pending tick, for example one posted by startGeofence while this
                    // check ran, is kept, so only one timer is ever outstanding.
                    Logger.getInstance().debug("gf hd has msg");
                }
            }
        }
    }
}
