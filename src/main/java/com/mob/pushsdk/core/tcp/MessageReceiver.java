/*
 * Turns push payloads that arrive as JSON text into notification, pass-through or in-app message
 * objects on a background task, then hands them to PushManager, the notification builder, the
 * geofence cache and the report client. parseMessage parses the text and, when the payload's ans
 * flag is 1, first asks DeviceInfo2 for the notification permission status so the task can show
 * the notification in-app when system notifications are off. MessageTask.run checks the app key,
 * reads the shared fields, then branches on the p field: 1 builds a MobPushNotifyMessage filled in
 * by parseNotificationMessage, 2 builds a MobPushCustomMessage, and 3 caches and handles an in-app
 * message. Android Messages reach PushManager only through dispatchMessage, which throws for what
 * codes 1 to 100. The single shared instance holds a SharePrefrenceHelper opened on the
 * db_msg_task store.
 */
package com.mob.pushsdk.core.tcp;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushInAppMessage;
import com.mob.pushsdk.MobPushNotifyButton;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushProgressSegment;
import com.mob.pushsdk.NotificationEmitterFactory;
import com.mob.pushsdk.base.log.Logger;
import com.mob.pushsdk.base.util.JsonHelper;
import com.mob.pushsdk.base.util.TaskRunner;
import com.mob.pushsdk.geofence.GeofenceManager;
import com.mob.pushsdk.geofence.cache.GeofenceCache;
import com.mob.pushsdk.impl.PushManager;
import com.mob.pushsdk.inapp.InAppMessageManager;
import com.mob.pushsdk.notify.NotifyBuilderFactory;
import com.mob.pushsdk.notify.style.top.TopConfig;
import com.mob.pushsdk.pushcache.CacheStore;
import com.mob.pushsdk.report.ReportClient;
import com.mob.pushsdk.util.Checks;
import com.mob.pushsdk.util.CollectionUtils;
import com.mob.pushsdk.util.DeviceInfo2;
import com.mob.tools.utils.BitmapHelper;
import com.mob.tools.utils.Hashon;
import com.mob.tools.utils.ResHelper;
import com.mob.tools.utils.SharePrefrenceHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageReceiver {

    /**
     * Created lazily by the synchronized getInstance, so tasks running on TaskRunner threads all
     * share one instance.
     */
    private static MessageReceiver instance;
    private byte[] keyBytes = null;
    /**
     * Opened on the db_msg_task store once, in the private constructor.
     */
    private SharePrefrenceHelper spHelper;

    private MessageReceiver() {
        // MobSDK.getContext() has to be available by the time getInstance is first called, because
        // the helper is built here.
        spHelper = new SharePrefrenceHelper(MobSDK.getContext());
        spHelper.open("db_msg_task");
    }

    /**
     * Synchronized so that two threads calling this at the same moment cannot each create an
     * instance.
     */
    public static synchronized MessageReceiver getInstance() {
        if (instance == null) {
            instance = new MessageReceiver();
        }
        return instance;
    }

    /**
     * A null msg is ignored. A what value from 1 to 100 throws before anything reaches
     * PushManager. The codes MessageTask uses (1001, 1002 and 1004) pass the check; a what of 50
     * would throw. sendMessageToHandler catches that Throwable and logs it.
     */
    public void dispatchMessage(Message msg) throws Throwable {
        if (null == msg) {
            return;
        }
        if (msg.what > 0 && msg.what < 101) {
            throw new Throwable("msg.what in [1, 100] is the keep field");
        }
        PushManager.getInstance().handleMessage(msg);
    }

    /**
     * A dt value of 2 updates the already shown notification with the new content. A value of 3
     * cancels the notification whose id is the drop id, passing 0 as the second argument. Any
     * other value does nothing.
     */
    private void handleDropType(MobPushNotifyMessage notifyMessage) {
        if (notifyMessage == null) {
            return;
        }
        int type = notifyMessage.getDropType();
        switch (type) {
            case 2:
                NotificationEmitterFactory.getNotificationEmitter().updateNotification(notifyMessage);
                break;
            case 3:
                NotificationEmitterFactory.getNotificationEmitter().cancelById(notifyMessage.getDropId(), 0);
                break;
        }
    }

    /**
     * A msgType of 1 sets notifyCopy, which becomes the task's isTp flag. Any other msgType clears
     * it. Empty content or JSON that parses to null returns quietly. Every Throwable is logged,
     * not rethrown, so callers never see a parse failure.
     */
    public void parseMessage(final String content, int msgType) {
        try {
            if (TextUtils.isEmpty(content)) {
                return;
            }
            Logger.getInstance().log("MobPush parseMessage :" + content);
            final HashMap<String, Object> map = new Hashon().fromJson(content);
            if (map == null) {
                return;
            }
            final boolean notifyCopy = (msgType == 1);
            // A missing ans field counts as 0, which takes the direct path without the permission
            // query.
            int isAnswer = ResHelper.forceCast(map.get("ans"), 0);
            Logger.getInstance().log("cs ia:" + (isAnswer == 1));
            if (isAnswer == 1) {
                // The task is created inside the asynchronous callback, so it starts only after
                // the status is known. The negated status becomes showInApp. For example, if
                // notifications are disabled, isNotify is false and showInApp is true, so run()
                // sends the message to InAppMessageManager.
                DeviceInfo2.getInstance().requestNotifyStatus(new MobPushCallback<Boolean>() {
                    @Override
                    public void onCallback(final Boolean isNotify) {
                        Logger.getInstance().log("isNotify:" + isNotify);
                        // This constructor keeps the parsed map itself rather than a copy.
                        TaskRunner.execute(new MessageTask(map, !isNotify, notifyCopy));
                    }
                });
            } else {
                // This constructor copies the map and leaves showInApp at false.
                TaskRunner.execute(new MessageTask(map, notifyCopy));
            }
        } catch (Throwable e) {
            Logger.getInstance().logError(e);
        }

    }

    /**
     * Runs on a TaskRunner thread, reading one parsed payload and routing it by its p field. The
     * notification branch performs blocking image downloads on this thread.
     */
    public static class MessageTask extends TaskRunner.TaskCallback {
        /**
         * Written to the message objects as IsTp 1 when true and 2 when false, and reported as
         * isReceived.
         */
        private boolean isTp;
        /**
         * Read only in the p = 1 branch, where it is copied onto the notify message and picks the
         * in-app route.
         */
        public boolean showInApp = false; //控制应用内消息显示，true显示，false不显示
        /**
         * Holds the raw payload map. The p = 3 branch writes a fresh t value into it.
         */
        public Map<String, Object> data;

        private MessageTask(Map<String, Object> data, boolean isTp) {
            this.data = new HashMap<>(data);
            this.isTp = isTp;
        }

        public MessageTask(Map<String, Object> data, boolean isNotify, boolean isTp) {
            this.data = data;
            this.showInApp = isNotify;
            this.isTp = isTp;
        }

        @Override
        public void run() {
            // Taken from uptimeMillis so that the cost logged in sendMessageToHandler is not
            // thrown off by wall-clock changes.
            long time = SystemClock.uptimeMillis();
            String lsiStr = "";
            long lsep = 0L;
            Thread.currentThread().setName("MessageTask");
            if (data == null || data.isEmpty()) {
                //解析错误
                return;
            }
            String ak = (String) data.get("ak");
            // Drops payloads addressed to another app key, and also payloads with no ak field,
            // since equals(null) is false.
            if (!MobSDK.getAppkey().equals(ak)) {
                return;
            }
            long serverTimeL = ResHelper.forceCast(data.get("t"), 0L);
            String messageId = (String) data.get("id");
            Logger.getInstance().log("MessagePool ReceiveMsg messageId" + messageId);
            String c = (String) data.get("c");
            String e = (String) data.get("e");
            // Both o and guard default to -1 when absent. Only a guard value of exactly 1 marks
            // the message as a guard message.
            int offlineFlag = ResHelper.forceCast(data.get("o"), -1);
            int smg = ResHelper.forceCast(data.get("guard"), -1);
            String notifyId = null;
            if (data.containsKey("nid")) {
                notifyId = (String) data.get("nid");
            }
            HashMap<String, String> extrasMap = null;
            // The e field is a JSON string of extras. When it is empty, extrasMap stays null.
            if (!TextUtils.isEmpty(e)) {
                extrasMap = JsonHelper.hashon.fromJson(e);
            }
            Message msgHandler = new Message();
            Bundle bundle = new Bundle();
            // A payload with no p field is treated as a notification.
            int mtype = ResHelper.forceCast(data.get("p"), 1); //1:通知，2:透传
            int showType = ResHelper.forceCast(data.get("s"), 0);
            // The geofence fields are read in their own try block so that a malformed ls entry
            // cannot stop delivery. The location scopes are saved before the p branch, so they are
            // cached for every message type. The defaults, "" and 0, mean the message has no
            // geofence.
            try {
                lsiStr = ResHelper.forceCast(data.get("lsi"), "");
                lsep = ResHelper.forceCast(data.get("lsep"), 0L);

                HashMap<String, HashMap<String, Object>> lsMap = ResHelper.forceCast(data.get("ls"), null);
                if (!CollectionUtils.isEmptyMap(lsMap)) {
                    GeofenceCache.saveLocationScopes(lsMap);
                }
            } catch (Throwable throwable) {
                Logger.getInstance().logError(throwable);
            }
            HashMap<String, Object> tex = null;
            // tex is optional. A failed cast is logged as a warning and leaves tex null.
            try {
                if (data.containsKey("tex")) {
                    tex = ResHelper.forceCast(data.get("tex"));
                }
            } catch (Throwable throwable) {
                Logger.getInstance().logWarning(throwable);
            }
            long receiverTime = System.currentTimeMillis();
            if (1 == mtype) {
                // 通知
                msgHandler.what = 1002;
                // n may be missing. In that case parseNotificationMessage logs and returns, and
                // the message keeps only the content, extras and id.
                HashMap<String, Object> n = (HashMap<String, Object>) data.get("n");
                long currentTime = System.currentTimeMillis();
                // Stamped with the local receive time, not the server's t field.
                MobPushNotifyMessage notifyMessage = new MobPushNotifyMessage(c,
                        extrasMap, messageId, currentTime);
                notifyMessage.setOfflineFlag(offlineFlag);
                notifyMessage.setGuardMsg(smg == 1);
                if (!CollectionUtils.isEmptyMap(tex)) {
                    notifyMessage.setServiceTempExtras(tex);
                }
                try {
                    // 如果有tr字段时，按照服务端返回的值来
                    if (data.containsKey("tr")) {
                        // Applied only when the payload carries tr. Otherwise the message's own
                        // default stands.
                        notifyMessage.setRph((Boolean) data.get("tr"));
                    }
                } catch (Throwable t) {
                    Logger.getInstance().logError(t);
                }
                // Has to run before the downloads below, because it is what sets the image and
                // icon URLs they read.
                parseNotificationMessage(n, notifyMessage);
                // Only http and https URLs are downloaded, on this thread. If a download fails,
                // the error is logged and the image path stays unset.
                if (!TextUtils.isEmpty(notifyMessage.getImage()) && (notifyMessage.getImage().startsWith("http://")
                        || notifyMessage.getImage().startsWith("https://"))) {
                    try {
                        String notificationImgPath = BitmapHelper.downloadBitmap(MobSDK.getContext(), notifyMessage.getImage());
                        notifyMessage.setImagePath(notificationImgPath);
                    } catch (Throwable t) {
                        Logger.getInstance().logError(t);
                    }
                }

                if (!TextUtils.isEmpty(notifyMessage.getIcon()) && (notifyMessage.getIcon().startsWith("http://")
                        || notifyMessage.getIcon().startsWith("https://"))) {
                    try {
                        String notificationIconPath = BitmapHelper.downloadBitmap(MobSDK
                                .getContext(), notifyMessage.getIcon());
                        notifyMessage.setIconPath(notificationIconPath);
                    } catch (Throwable t) {
                        Logger.getInstance().logError(t);
                    }
                }
                if (!TextUtils.isEmpty(notifyId)) {
                    notifyMessage.setMobNotifyId(notifyId);
                }
                // For example, a parseMessage call with msgType 1 gives isTp true and IsTp 1. Any
                // other msgType gives 2.
                int tpValue = isTp ? 1 : 2;
                notifyMessage.setIsTp(tpValue);
                // A missing of field gives a show-off time of 0.
                long showoffTime = ResHelper.forceCast(data.get("of"), 0L);
                notifyMessage.setShowInApp(showInApp);
                notifyMessage.setShowOffTime(showoffTime);
                //处理地理围栏数据
                if (!TextUtils.isEmpty(lsiStr) && lsep > 0) {
                    notifyMessage.setGeofenceId(lsiStr);
                    notifyMessage.setExpirationTime(lsep);
                }
                // Reported as msgSubtype when the message is shown in-app. Otherwise 1 is
                // reported.
                int subtype = 3;
                // Drop messages (dt 2 or 3) skip the in-app route and the geofence caching. They
                // are dispatched first, and then the local notification is updated or cancelled.
                if (isDropMessage(data)) {
                    int type = (int) data.get("dt");
                    // di is read only for dt 3, because only cancelling needs a target id.
                    if (type == 3 && data.containsKey("di")) {
                        String dropId = (String) data.get("di");
                        notifyMessage.setDropId(dropId);
                    }
                    notifyMessage.setDropType(type);
                    bundle.putSerializable("msg", notifyMessage);
                    sendMessageToHandler(msgHandler, bundle, time, 2);
                    MessageReceiver.getInstance().handleDropType(notifyMessage);
                    if (3 == type) {
                        // For a cancel, the geofence manager is also told the drop id.
                        GeofenceManager.getInstance().handleNotifyClick(notifyMessage.getDropId());
                    }
                } else {
                    bundle.putSerializable("msg", notifyMessage);
                    // An in-app message replaces the handler dispatch. showNotification below
                    // still runs in both cases unless the message has a geofence.
                    if (notifyMessage.isShowInApp()) {
                        MobPushInAppMessage inAppMessage = InAppMessageManager.getInstance().fromNotifyMessage(notifyMessage);
                        InAppMessageManager.getInstance().showMessage(inAppMessage);
                    } else {
                        sendMessageToHandler(msgHandler, bundle, time, 2);
                    }
                    // A geofenced notification is not shown now. Its message id and its JSON form
                    // are stored under the geofence id, and monitoring is started with false.
                    if (!TextUtils.isEmpty(lsiStr) && lsep > 0) {
                        GeofenceCache.saveMessageId(notifyMessage.getGeofenceId(), messageId);
                        //保存lsMap携带的lsi点的信息到缓存
                        GeofenceCache.saveMessageContent(notifyMessage.getGeofenceId(),
                                JsonHelper.hashon.fromObject(notifyMessage));
                        GeofenceManager.getInstance().startGeofence(false);
                    } else {
                        NotifyBuilderFactory.getInstance().showNotification(notifyMessage);
                    }
                }
                // Style 4 is reported through reportStyleMessage. Every other style goes through
                // reportReceive with the extras built below.
                if (notifyMessage.getStyle() == 4) {
                    //上报收到
                    ReportClient.getInstance().reportStyleMessage(notifyMessage);
                } else {
                    Map<String, Object> extras = new HashMap<>();
                    // For example, an in-app message reports msgSubtype 3 and a system
                    // notification reports 1. isReceived carries the IsTp value, 1 or 2.
                    extras.put("msgSubtype", notifyMessage.isShowInApp() ? subtype : 1);
                    extras.put("isReceived", notifyMessage.getIsTp());
                    if (!CollectionUtils.isEmptyMap(notifyMessage.getServiceTempExtras())) {
                        extras.put("traceExtras", notifyMessage.getServiceTempExtras());
                    }
                    //如果是地理围栏，围栏id
                    if (!TextUtils.isEmpty(notifyMessage.getGeofenceId())) {
                        List<Map<String, Object>> lists = new ArrayList<>();
                        Map<String, Object> items = new HashMap<>();
                        items.put("locationScopId", notifyMessage.getGeofenceId());
                        List<String> workIds = new ArrayList<>();
                        workIds.add(notifyMessage.getMessageId());
                        items.put("workids", workIds);
                        lists.add(items);
                        extras.put("locationInfos", lists);
                    }
                    ReportClient.getInstance().reportReceive(messageId, extras, offlineFlag, true);
                }
            } else if (2 == mtype) { // 透传
                // 1001 marks a pass-through message. It becomes 1004 below when the message
                // carries a geofence.
                msgHandler.what = 1001;
                long currentTime = System.currentTimeMillis();
                MobPushCustomMessage customMessage = new MobPushCustomMessage(c,
                        extrasMap, messageId, currentTime);
                if (!CollectionUtils.isEmptyMap(tex)) {
                    customMessage.setServiceTempExtras(tex);
                }
                customMessage.setOfflineFlag(offlineFlag);
                int tpValue = isTp ? 1 : 2;
                customMessage.setIsTp(tpValue);
                //处理围栏信息
                int subtype = 3;
                // Unlike a notification, a geofenced pass-through message is still dispatched
                // right away, tagged with what 1004 and its location info. It is also cached by
                // geofence id.
                if (!TextUtils.isEmpty(lsiStr) && lsep > 0) {
                    msgHandler.what = 1004;

                    HashMap<String, Object> locationInfo = new HashMap<>();
                    locationInfo.put("locationScopId", lsiStr);
                    //获取消息id
                    List<String> workids = new ArrayList<>();
                    workids.add(messageId);
                    locationInfo.put("workids", workids);
                    customMessage.setLocationInfo(locationInfo);

                    customMessage.setGeofenceId(lsiStr);
                    customMessage.setExpirationTime(lsep);
                    GeofenceCache.saveMessageId(customMessage.getGeofenceId(), messageId);
                    //保存透传内容到缓存
                    GeofenceCache.saveMessageContent(customMessage.getGeofenceId(), JsonHelper.hashon.fromObject(customMessage));
                    GeofenceManager.getInstance().startGeofence(false);
                }
                bundle.putSerializable("msg", customMessage);
                sendMessageToHandler(msgHandler, bundle, time, subtype);
            } else if (3 == mtype) {
                //APP端内消息缓存实体
                try {
                    // Replaces the payload's t with the device's receive time before the in-app
                    // message is built, so the cached entry carries local time.
                    data.put("t", System.currentTimeMillis());
                    HashMap<String, String> apMap = (HashMap<String, String>) data.get("ap");
                    // Without an ap map, nothing is built, cached or handled.
                    if (!CollectionUtils.isEmptyMap(apMap)) {
                        MobPushInAppMessage inAppMessage = InAppMessageManager.getInstance().fromMap(data);
                        if (Checks.isValid(inAppMessage)) {
                            // An entry with no target page is neither cached nor handled.
                            if (!TextUtils.isEmpty(inAppMessage.getTargetPage())) {
                                String inAppMessageStr = JsonHelper.hashon.fromObject(inAppMessage);
                                // The JSON is cached under the target page. The object just built,
                                // not the cached one, is passed on for handling.
                                CacheStore.saveInAppMessage(inAppMessage.getTargetPage(), inAppMessageStr);
                                //不使用缓存的实体
                                InAppMessageManager.getInstance().handleMessage(inAppMessage);
                            }
                        }
                    }
                } catch (Throwable throwable) {
                    Logger.getInstance().logWarning(throwable);
                }
            }
        }

        /**
         * Attaches the bundle, dispatches through the singleton and logs the time elapsed since
         * run() started. For example, a start of 1000 and an end of 1250 logs a cost of 250. Any
         * Throwable, including the reserved-code throw, is logged and swallowed.
         */
        private void sendMessageToHandler(Message msgHandler, Bundle bundle, long time, int type) {
            if (msgHandler == null) {
                return;
            }
            try {
                if (bundle != null) {
                    msgHandler.setData(bundle);
                }
                MessageReceiver.getInstance().dispatchMessage(msgHandler);
                long endTime = SystemClock.uptimeMillis();
                long time1 = endTime - time;
                Logger.getInstance().log("ps msg cost:" + time1);
            }  catch (Throwable e) {
                Logger.getInstance().logError(e);
            }
        }

        /**
         * 解析并处理消息
         */
        private void parseNotificationMessage(Map<String, Object> n, MobPushNotifyMessage notifyMessage) {
            // A null or empty n leaves notifyMessage untouched apart from the log line.
            if (n == null || n.isEmpty() || notifyMessage == null) {
                Logger.getInstance().log("mobpush parseNotificationMessage map is Empty?" + CollectionUtils.isEmptyMap(n) + ";notifyMessage == null is " + (notifyMessage == null));
                return;
            }
            Logger.getInstance().log("mobpush parseNotificationMessage...");
            // Each key is applied only when present, so the message keeps its own defaults for any
            // missing key.
            if (n.containsKey("image")) {
                notifyMessage.setImage((String) n.get("image"));
            }
            if (n.containsKey("icon")) {
                notifyMessage.setIcon((String) n.get("icon"));
            }
            if (n.containsKey("iconC")) {
                notifyMessage.setIconColor(ResHelper.forceCast(n.get("iconC"), ""));
            }
            if (n.containsKey("androidBadgeType")) {
                notifyMessage.setAndroidBadgeType(ResHelper.forceCast(n.get("androidBadgeType"), 0));
            }
            if (n.containsKey("androidBadge")) {
                notifyMessage.setAndroidBadge(ResHelper.forceCast(n.get("androidBadge"), 0));
            }
            // w is a string of flag digits, decoded below only when it is non-empty.
            String w = (String) n.get("w");
            notifyMessage.setTitle((String) n.get("t"));
            // A style of 4 is handled later in run(), where it switches reporting to
            // reportStyleMessage.
            int style = ResHelper.forceCast(n.get("s"), 0); // 0 普通样式 1长文本  2 大图 3 文件夹
            notifyMessage.setStyle(style);
            String d = null;
            // d is applied as the sound only when the voice flag is set below.
            if (n.containsKey("d")) {
                d = (String) n.get("d");
            }
            String styleContent = null;
            String[] inboxStyleContent = null;
            // How the c list is used depends on the style. Style 3 takes every line, 1 takes the
            // first item as text, and 2 takes the first item as an image URL to download. Any
            // other style ignores the list. Both setters run afterwards, so the unused one gets
            // null.
            ArrayList<String> contents = (ArrayList<String>) n.get("c");
            if (contents != null && contents.size() > 0) {
                if (style == 3) {
                    inboxStyleContent = contents.toArray(new String[0]);
                } else if (style == 1) {
                    styleContent = contents.get(0);
                } else if (style == 2) {
                    styleContent = contents.get(0);
                    if (!TextUtils.isEmpty(styleContent)) {
                        try {
                            String contentImgPath = BitmapHelper.downloadBitmap(MobSDK.getContext(), styleContent);
                            // If the download returns an empty path, the original URL string is
                            // kept as the style content.
                            if (TextUtils.isEmpty(contentImgPath)) {
                                contentImgPath = styleContent;
                            }
                            styleContent = contentImgPath;
                        } catch (Throwable t) {
                            Logger.getInstance().logError(t);
                        }
                    }
                }
            }
            notifyMessage.setInboxStyleContent(inboxStyleContent);
            notifyMessage.setStyleContent(styleContent);

            // For example, a w of "14" enables voice and the lockscreen flag and disables shake
            // and bubbles. An empty w leaves all four unchanged.
            if (!TextUtils.isEmpty(w)) {
                notifyMessage.setVoice(w.contains("1"));
                notifyMessage.setShake(w.contains("2"));
                notifyMessage.setAllowBubbles(w.contains("3"));
                notifyMessage.setLockscreenVisible(w.contains("4"));
            }
            // If the voice flag is not set, a sound name in d is ignored.
            if (notifyMessage.isVoice() && !TextUtils.isEmpty(d)) {
                notifyMessage.setNotifySound(d);
            }
            // Importance, the channel name and the channel id are read only on API 26 and above,
            // where notification channels exist.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (n.containsKey("prio")) {
                    notifyMessage.setImportance(ResHelper.forceCast(n.get("prio"), 0));
                }
                if (n.containsKey("cn")) {
                    notifyMessage.setNotificationChannelName(ResHelper.forceCast(n.get("cn"), ""));
                }
                if (n.containsKey("androidChannelId")) {
                    notifyMessage.setAndroidChannelId(ResHelper.forceCast(n.get("androidChannelId"), ""));
                }
            }
            if (n.containsKey("nativeCategory")) {
                notifyMessage.setCategory(ResHelper.forceCast(n.get("nativeCategory"), ""));
            }
            try {
                //推送消息置顶开关，0关闭，1打开
                int tbStatus = CacheStore.getTopStatus();
                boolean containTbKey = n.containsKey("top");
                Logger.getInstance()
                        .log("mobpush parse msg: tb switch=" + TopConfig.isEnabled() + ";tbStatus=" + tbStatus + ";containTbKey=" + containTbKey);
                // All three conditions are needed: the feature switch, a cached top status of 1,
                // and a top key in the payload. If any one fails, no top data is set.
                if (TopConfig.isEnabled() && (tbStatus == 1) && containTbKey) {
                    boolean tb = ResHelper.forceCast(n.get("top"), false);
                    Logger.getInstance().log("mobpush parse msg: is tb=" + tb);
                    if (tb) {
                        notifyMessage.setSpec(true);
                        // A new map replaces any existing temp extras, and the top marker is
                        // stored in it.
                        notifyMessage.setTempExtras(new HashMap<String, Object>());
                        notifyMessage.getTempExtras().put("top", true);
                        // Each optional top field has its own try block, so one badly typed value
                        // does not stop the others from being stored.
                        try {
                            if (n.containsKey("scheduleFlush")) {
                                long scheduleFlush = ResHelper.forceCast(n.get("scheduleFlush"), 0L);
                                notifyMessage.getTempExtras().put("scheduleFlush", scheduleFlush);
                            }
                        } catch (Throwable t) {
                            Logger.getInstance().logError(t);
                        }
                        try {
                            if (n.containsKey("transactionFlush")) {
                                long transactionFlush = ResHelper.forceCast(n.get("transactionFlush"), 0L);
                                notifyMessage.getTempExtras().put("transactionFlush", transactionFlush);
                            }
                        } catch (Throwable t) {
                            Logger.getInstance().logError(t);
                        }
                        try {
                            if (n.containsKey("topNeedDelete")) {
                                boolean topNeedDelete = ResHelper.forceCast(n.get("topNeedDelete"), true);
                                notifyMessage.getTempExtras().put("topNeedDelete", topNeedDelete);
                            }
                        } catch (Throwable t) {
                            Logger.getInstance().logError(t);
                        }
                        try {
                            // 过期时间
                            if (n.containsKey("topExpire")) {
                                // Float.MAX_VALUE is passed to forceCast as the fallback value for
                                // topExpire.
                                float topExpire = ResHelper.forceCast(n.get("topExpire"), Float.MAX_VALUE);
                                notifyMessage.getTempExtras().put("topExpire", topExpire);
                            }
                        } catch (Throwable t) {
                            Logger.getInstance().logError(t);
                        }
                    }
                }
            } catch (Throwable t) {
                Logger.getInstance().logError(t);
            }
            try {
                // 设置重复提醒
                if (n.containsKey("repeat") && (int) n.get("repeat") == 1) {
                    notifyMessage.setRp(true);
                    if (n.containsKey("repeatTimes")) {
                        notifyMessage.setRpTs((int) n.get("repeatTimes"));
                    }
                    if (n.containsKey("repeatInterval")) {
                        notifyMessage.setRpIv((int) n.get("repeatInterval"));
                    }
                } else {
                    Logger.getInstance().logInfo("n rpt");
                }
            } catch (Throwable t) {
                Logger.getInstance().logError(t);
            }

            try {
                // st carries the custom layout: style number, background, small icon, button text
                // and link, and colors.
                if (n.containsKey("st")) {
                    //自定义样式
                    HashMap<String, Object> style1 = (HashMap<String, Object>) n.get("st");
                    if (!CollectionUtils.isEmptyMap(style1)) {
                        try {
                            int stype = ResHelper.forceCast(style1.get("sn"), 0);
                            notifyMessage.setCustomStyleType(stype);
                        } catch (Throwable throwable) {
                            Logger.getInstance().logError(throwable);
                        }
                        try {
                            String bgPath = ResHelper.forceCast(style1.get("bu"), "");
                            notifyMessage.setBackGroundUrl(bgPath);
                            // The URL is always stored. A local path is added only after an http
                            // or https download.
                            if (!TextUtils.isEmpty(bgPath) && (bgPath.startsWith("http://") || bgPath.startsWith("https://"))) {
                                String path = BitmapHelper.downloadBitmap(MobSDK.getContext(), bgPath);
                                notifyMessage.setBackGroundPath(path);
                            }
                        } catch (Throwable throwable) {
                            Logger.getInstance().logError(throwable);
                        }
                        try {
                            String smallIconPath = ResHelper.forceCast(style1.get("si"), "");
                            notifyMessage.setSmallIconUrl(smallIconPath);
                            if (!TextUtils.isEmpty(smallIconPath) && (smallIconPath.startsWith("http://") || smallIconPath.startsWith("https://"))) {
                                String path = BitmapHelper.downloadBitmap(MobSDK.getContext(), smallIconPath);
                                notifyMessage.setSmallIconPath(path);
                            }
                        } catch (Throwable throwable) {
                            Logger.getInstance().logError(throwable);
                        }
                        try {
                            String bc = ResHelper.forceCast(style1.get("bc"), "");
                            notifyMessage.setButtonText(bc);
                        } catch (Throwable throwable) {
                            Logger.getInstance().logError(throwable);
                        }
                        try {
                            String bj = ResHelper.forceCast(style1.get("bj"), "");
                            notifyMessage.setButtonSkipIntentUri(bj);
                        } catch (Throwable throwable) {
                            Logger.getInstance().logError(throwable);
                        }
                        try {
                            // All three colors are cast before any setter runs, so a failed cast
                            // leaves all three unset.
                            String ccStr = ResHelper.forceCast(style1.get("cc"), "");
                            String tcStr = ResHelper.forceCast(style1.get("tc"), "");
                            String bclStr = ResHelper.forceCast(style1.get("bcl"), "");
                            notifyMessage.setTextColor(ccStr);
                            notifyMessage.setTitleColor(tcStr);
                            notifyMessage.setButtonFontColor(bclStr);
                        } catch (Throwable throwable) {
                            Logger.getInstance().logError(throwable);
                        }
                    }
                }
            } catch (Throwable throwable) {
                Logger.getInstance().logError(throwable);
            }

            try {
                if (n.containsKey("btn")) {
                    // Every button is built from its own id, n and e entries. Keys that are
                    // missing leave the button's own defaults.
                    List<HashMap<String, Object>> btns = (List<HashMap<String, Object>>) n.get("btn");
                    if (!CollectionUtils.isEmptyList(btns)) {
                        List<MobPushNotifyButton> datas = new ArrayList<>();
                        for (HashMap<String, Object> btn : btns) {
                            MobPushNotifyButton mobPushNotifyButton = new MobPushNotifyButton();
                            if (btn.containsKey("id")) {
                                mobPushNotifyButton.setSortId(ResHelper.forceCast(btn.get("id"), 1));
                            }
                            if (btn.containsKey("n")) {
                                mobPushNotifyButton.setName(ResHelper.forceCast(btn.get("n"), ""));
                            }
                            if (btn.containsKey("e")) {
                                String extrasStr = ResHelper.forceCast(btn.get("e"), "");
                                HashMap<String, String> extrasMap = null;
                                if (!TextUtils.isEmpty(extrasStr)) {
                                    extrasMap = JsonHelper.hashon.fromJson(extrasStr);
                                }
                                mobPushNotifyButton.setExtrasMap(extrasMap);
                            }
                            //btn按钮颜色，在上一级，可能为空
                            if (n.containsKey("btnc")) {
                                mobPushNotifyButton.setColor(ResHelper.forceCast(n.get("btnc"), ""));
                            }
                            datas.add(mobPushNotifyButton);
                        }

                        // Sorted in ascending sortId order. For example, ids 3, 1 and 2 end up as
                        // 1, 2 and 3.
                        Collections.sort(datas, new Comparator<MobPushNotifyButton>() {
                            @Override
                            public int compare(MobPushNotifyButton o1, MobPushNotifyButton o2) {
                                return o1.getSortId() - o2.getSortId();
                            }
                        });
                        notifyMessage.setButton(datas);
                    }
                }
            } catch (Throwable t) {
                Logger.getInstance().logWarning(t);
            }

            try {
                // pgs carries the progress value, the tracker icon, a task id, the display time
                // and an optional list of segments.
                if (n.containsKey("pgs")) {
                    HashMap<String, Object> progressMap = (HashMap<String, Object>) n.get("pgs");
                    if (!CollectionUtils.isEmptyMap(progressMap)) {
                        int p = ResHelper.forceCast(progressMap.get("p"), 0);
                        notifyMessage.setProgress(p);

                        String trackerPathStr = ResHelper.forceCast(progressMap.get("pic"), "");
                        notifyMessage.setProgressTrackerIcon(trackerPathStr);

                        //进度条状态唯一id
                        String pid = ResHelper.forceCast(progressMap.get("pid"), "");
                        notifyMessage.setProgressTaskId(pid);

                        // 进度条显示时长
                        int pt = ResHelper.forceCast(progressMap.get("pt"), 0);
                        notifyMessage.setShowTime(pt);

                        // Segments keep their payload order. Each one takes its length from l and
                        // its color from c, with 0 and "" as the forceCast fallbacks.
                        List<HashMap<String, Object>> psgs = (List<HashMap<String, Object>>) progressMap.get("psgs");
                        if (!CollectionUtils.isEmptyList(psgs)) {
                            List<MobPushProgressSegment> segmentList = new ArrayList<>();
                            for (HashMap<String, Object> map : psgs) {
                                int l = ResHelper.forceCast(map.get("l"), 0);
                                String color = ResHelper.forceCast(map.get("c"), "");
                                MobPushProgressSegment segment = new MobPushProgressSegment();
                                segment.setLength(l);
                                segment.setColor(color);
                                segmentList.add(segment);
                            }
                            notifyMessage.setProgressSegments(segmentList);
                        }
                    }
                }
            } catch (Throwable throwable) {
                Logger.getInstance().logWarning(throwable);
            }
        }

        /**
         * Returns true only for a dt value of 2 or 3. A missing dt, or a value such as 1, gives
         * false.
         */
        private boolean isDropMessage(Map<String, Object> data) {
            boolean isDrop = false;
            if (data.containsKey("dt")) {
                int type = (int) data.get("dt");
                isDrop = (2 == type
                        || 3 == type);
            }

            return isDrop;
        }

    }

}
