/*
 * Shows in-app messages inside an activity. showMessage parses the first JSON string of the list
 * into a message, createView picks a view type by style, and the view is rendered and then shown.
 * Views call back into onDisplay, onMessageClicked and onClosed, which update the shared shown
 * flag and currentView, drop the message from the cache, pass events to the registered receiver
 * and send show, click and close reports. A main-looper handler closes banners after their close
 * delay, and a click cancels that pending close. onPause and onDestroy close an open view along
 * with the activity lifecycle.
 */
package com.mob.pushsdk.inapp;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPushInAppMessage;
import com.mob.pushsdk.MobPushInAppMessageReceiver;
import com.mob.pushsdk.base.async.RequestCallback;
import com.mob.pushsdk.base.async.TaskRunner;
import com.mob.pushsdk.base.log.Logger;
import com.mob.pushsdk.inapp.interstitial.BannerView;
import com.mob.pushsdk.inapp.interstitial.FloatView;
import com.mob.pushsdk.inapp.interstitial.InAppView;
import com.mob.pushsdk.inapp.interstitial.InterstitialView;
import com.mob.pushsdk.pushcache.CacheStore;
import com.mob.pushsdk.report.ReportClient;
import com.mob.pushsdk.stats.MessageStats;
import com.mob.pushsdk.util.Checks;
import com.mob.pushsdk.util.CollectionUtils;
import com.mob.tools.utils.Hashon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InAppManager {

    /**
     * Bound to the main looper, so a timed close always runs on the UI thread whichever thread
     * scheduled it.
     */
    private final Handler handler;
    /**
     * The what code shared by scheduleDismiss, the handler callback and onMessageClicked; the
     * callback ignores messages with any other code.
     */
    private final int dismissWhat = 999;
    /**
     * Turns messages into JSON strings and back; the same form is used to parse input and to build
     * the keys passed to updateCache.
     */
    private final Hashon hashon = new Hashon();
    /**
     * True from onDisplay until onClosed, a timed close, onPause or onDestroy clears it; volatile
     * so isShown sees writes made on the main thread.
     */
    private volatile boolean shown;
    /**
     * BannerView reports back through getInstance, so its callbacks reach this instance even
     * though the constructor is public.
     */
    private static final InAppManager instance = new InAppManager();
    /**
     * Set only after a view's show call returns without throwing; onClosed clears it.
     */
    private InAppView currentView;
    /**
     * May be null; it is handed to dispatchCallback unchanged.
     */
    private MobPushInAppMessageReceiver receiver;


    public InAppManager() {
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    if (dismissWhat == msg.what) {
                        Logger.getInstance().debug("ia timed", new Object[0]);
                        // Closes the view captured when the close was scheduled, not currentView,
                        // so a newer view is left alone.
                        InAppView currentView = (InAppView) msg.obj;
                        if (Checks.notNull(currentView)) {
                            currentView.dismiss(true);
                            shown = false;
                        }
                    }
                } catch (Throwable t) {
                    Logger.getInstance().error(t);
                }
                return false;
            }
        });
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * Only interstitial and banner views close on pause; a float view stays open.
     */
    public void onPause() {
        try {
            if (shown && Checks.notNull(currentView)) {
                if (currentView instanceof InterstitialView ||
                        currentView instanceof BannerView) {
                    shown = false;
                    Logger.getInstance().debug("ia int onPaused cls", new Object[0]);
                    currentView.dismiss(true);
                }
            }
        } catch (Throwable t) {
            Logger.getInstance().debug(t);
        }
    }

    /**
     * Unlike onPause, closes the current view whatever its type.
     */
    public void onDestroy() {
        try {
            if (shown) {
                shown = false;
                Logger.getInstance().debug("ia Destroyed cls", new Object[0]);
                currentView.dismiss(true);
            }
        } catch (Throwable t) {
            Logger.getInstance().debug(t);
        }
    }

    /**
     * 获取 InAppManager 实例
     */
    public static InAppManager getInstance() {
        return instance;
    }


    public void onMessageClicked(Context context, MobPushInAppMessage message) {
        try {
            // removeMessages drops every pending timed close, not only the one for this message.
            if (handler.hasMessages(dismissWhat)) {
                handler.removeMessages(dismissWhat);
            }
            MessageStats.recordClick(message, 0, true);
            // Callback code 2 marks a click; onDisplay sends 1 and reportClosed sends 3.
            InAppMessageUtils.dispatchCallback(receiver, 2, context, message);
        } catch (Throwable t) {
            Logger.getInstance().warn("ia afterClick E:" + t, new Object[0]);
        }
    }


    public void setReceiver(MobPushInAppMessageReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Shows with no banner image (resource 0) and an empty fallback title.
     */
    public void show(Activity sa, List<String> messageId) {
        showMessage(sa, messageId, 0, "");
    }

    /**
     * 调用 SDK 的弹窗，展示消息
     */
    public void showMessage(Activity sa, List<String> messageIds, int resId, String title) {
        // Any exception, including an empty list from messageIds.get(0), is caught by the outer
        // catch and only logged.
        try {
            if (Checks.isNull(sa)) {
                Logger.getInstance().debug("ia sa null", new Object[0]);
                return;
            }
            // Only the first element is read, and it must be a JSON-serialized message rather than
            // a bare id.
            String snMessageReservoir = messageIds.get(0);
            if(!TextUtils.isEmpty(snMessageReservoir)) {
                MobPushInAppMessage message = hashon.fromJson(snMessageReservoir, MobPushInAppMessage.class);
                if (Checks.isNull(message)) {
                    Logger.getInstance().debug("ia msg null", new Object[0]);
                    return;
                }
                Logger.getInstance().debug("ia sw,id:" + message.getMessageId() + "style:" + message.getStyle(), new Object[0]);
                // Null for styles outside 1 to 7, which ends in the log below.
                InAppView view = createView(message, resId, title);
                if (Checks.notNull(view)) {
                    try {
                        // render builds the view that show then adds, so the order matters; a
                        // failure in either call falls through to the failure report.
                        view.render(sa, message);
                        if (Checks.notNull(view.getView())) {
                            view.show(sa, message);
                            this.currentView = view;
                        } else {
                            // Throwing here sends a render that produced no view through the same
                            // failure report as other errors.
                            InAppMessageUtils.throwError("no notifyView");
                        }
                    } catch (Throwable t) {
                        Logger.getInstance().debug(t);
                        // The failure report carries a single work entry with subtype 3, plus
                        // location info when the message has any.
                        List<Map<String, Object>> failedWorks = new ArrayList<>();
                        Map<String, Object> failedWork = new HashMap<String, Object>();
                        failedWork.put("workId", message.getMessageId());
                        failedWork.put("msgSubtype", 3);
                        failedWork.put("eventTime", System.currentTimeMillis());
                        if (!CollectionUtils.isEmpty(message.getServiceTempExtras())) {
                            failedWork.put("traceExtras", message.getServiceTempExtras());
                        }
                        failedWorks.add(failedWork);
                        List<Map<String, Object>> locationInfos = new ArrayList<>();
                        HashMap<String, Object> locationInfo = message.getLocationInfo();
                        if (!CollectionUtils.isEmpty(locationInfo)) {
                            locationInfos.add(locationInfo);
                        }
                        InAppMessageUtils.reportShowFail(t.getMessage(), failedWorks, locationInfos);
                        Logger.getInstance().debug("ia rm msg by sw fail", new Object[0]);
                        // The failed message is removed from the cache so it is not offered again;
                        // the key is the message serialized again.
                        List<String> messageIdList = new ArrayList<>();
                        messageIdList.add(hashon.fromObject(message));
                        updateCache(message.isShowInApp(), message.getTargetPage(), messageIdList);
                    }
                    // Outside the inner try, so this runs even after a failure; the delay is in
                    // milliseconds, e.g. 5000 closes the banner five seconds after scheduling.
                    if (view instanceof BannerView && message.getCloseDelay() > 0) {
                        scheduleDismiss(view, message.getCloseDelay());
                    }
                } else {
                    Logger.getInstance().debug("ia no meet s,s:" + message.getStyle(), new Object[0]);
                }
            }
        } catch (Throwable e) {
            Logger.getInstance().debug(e);
        }
    }

    /**
     * 创建View
     */
    private InAppView createView(MobPushInAppMessage message, int resId, String title) {
        // Styles 1 to 4 give an interstitial, 5 and 6 a banner given the image resource and
        // fallback title, 7 a float view; e.g. style 6 yields a BannerView.
        InAppView view = null;
        // 创建 View
        if (message.getStyle() >= 1 && message.getStyle() <= 4) {
            Logger.getInstance().debug("ia int", new Object[0]);
            view = new InterstitialView();
        } else if (message.getStyle() == 5 || message.getStyle() == 6) {
            Logger.getInstance().debug("ia ban", new Object[0]);
            BannerView bannerView = new BannerView();
            bannerView.setImageRes(resId);
            bannerView.setFallbackTitle(title);
            view = bannerView;
        } else if (message.getStyle() == 7) {
            Logger.getInstance().debug("ia fl", new Object[0]);
            view = new FloatView();
        }
        return view;
    }
    /**
     * 定时消失
     */
    private void scheduleDismiss(final InAppView view, long delay) {
        try {
            Message msg = new Message();
            msg.what = dismissWhat;
            // The view rides in obj so the handler closes the exact view scheduled.
            msg.obj = view;
            handler.sendMessageDelayed(msg, delay);
        } catch (Throwable t) {
            Logger.getInstance().debug(t);
        }
    }

    /**
     * Called by a view once it is on screen: marks shown, removes the message from the cache,
     * sends callback 1 and reports the show off the main thread.
     */
    public void onDisplay(Context aty, final MobPushInAppMessage message) {
        shown = true;
        List<String> messageIds = new ArrayList<>();
        messageIds.add(hashon.fromObject(message));
        updateCache(message.isShowInApp(), message.getTargetPage(), messageIds);
        InAppMessageUtils.dispatchCallback(receiver, 1, aty, message);
        TaskRunner.execute(new TaskRunner.Task() {
            @Override
            public void run() {
                String messageId = message.getMessageId();
                // Final because the failure callback below changes retryNum before resending.
                final HashMap<String, Object> trackParams = new HashMap<>();
                trackParams.put("repeat", 0);
                trackParams.put("showType", "inApp");
                trackParams.put("retryNum", 1);
                trackParams.put("triggerType", 2);
                Map<String, Object> workExtra = new HashMap<String, Object>();
                workExtra.put("workId", messageId);
                workExtra.put("eventTime", System.currentTimeMillis());
                workExtra.put("traceExtras", message.getServiceTempExtras());
                workExtra.put("msgSubtype", 3);
                List<Map<String, Object>> workExtras = new ArrayList<>();
                workExtras.add(workExtra);
                trackParams.put("workExtras", workExtras);
                if (!TextUtils.isEmpty(message.getGeofenceId()) && !CollectionUtils.isEmpty(message.getLocationInfo())) {
                    List<HashMap<String, Object>> locationInfos = new ArrayList<>();
                    HashMap<String, Object> locationInfo = message.getLocationInfo();
                    locationInfos.add(locationInfo);
                    trackParams.put("locationInfos", locationInfos);
                }
                RequestCallback callback = new RequestCallback() {
                    @Override
                    public void onSuccess(Object responseObj) {
                        super.onSuccess(responseObj);
                    }

                    @Override
                    public void onFailure(int code, Throwable throwable) {
                        super.onFailure(code, throwable);
                        // On failure the report is sent once more with retryNum 2 and no callback,
                        // so there are at most two attempts.
                        trackParams.put("retryNum", 2);
                        ReportClient.getInstance().reportShow((String) null, trackParams, (RequestCallback) null);
                    }
                };
                ReportClient.getInstance().reportShow((String) null, trackParams, callback);
            }
        });
    }

    /**
     * notify is false when a view closes on a click that must not count as a close, so only the
     * shown state is reset.
     */
    public void onClosed(MobPushInAppMessage message, boolean notify) {
        this.shown = false;
        this.currentView = null;
        if (notify) {
            MessageStats.recordClose(message, false);
        }
    }

    /**
     * In-app messages live in one store, page messages in a store keyed by target page.
     */
    public void updateCache(boolean isShowInApp, String targetPage, List<String> messageId) {
        try {
            if (isShowInApp) {
                CacheStore.removeInAppMessages(messageId);
            } else {
                CacheStore.removePageMessages(targetPage, messageId);
            }
        } catch (Throwable t) {
            Logger.getInstance().debug(t);
        }
    }

    /**
     * Only in-app messages send the close report, but every message gets callback 3.
     */
    public void reportClosed(boolean isShowInApp, MobPushInAppMessage message) {
        try {
            if (isShowInApp) {
                Map<String, Object> params = new HashMap<String, Object>();
                if (!CollectionUtils.isEmpty(message.getServiceTempExtras())) {
                    params.put("traceExtras", message.getServiceTempExtras());
                }
                params.put("msgSubtype", 3);
                ReportClient.getInstance().reportClose(message.getMessageId(), params, message.getOfflineFlag(), true);
            }
            InAppMessageUtils.dispatchCallback(receiver, 3, MobSDK.getContext(), message);
        } catch (Throwable t) {
            Logger.getInstance().debug(t);
        }
    }

}
