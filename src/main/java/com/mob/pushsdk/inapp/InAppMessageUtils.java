/*
 * Turns server-sent maps into MobPushInAppMessage objects, decides when cached in-app messages
 * expire, removes expired ones from the cache and reports them, opens click targets, and forwards
 * show, click and receive events to a receiver. parseMessage builds one message object and hands
 * it to parseTextStyle, parseButton and parseImageClick, which each write their part into it.
 * expireMessages reads cached JSON strings from CacheStore and checks each with isExpired. It
 * groups expired strings for InAppManager.updateCache and passes event data to reportShowFail,
 * which reports on a background task and resends once on error. The shared Hashon instance is the
 * class's only static state.
 */
package com.mob.pushsdk.inapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;

import com.mob.pushsdk.MobPushInAppMessage;
import com.mob.pushsdk.MobPushInAppMessageReceiver;
import com.mob.pushsdk.base.MessageCallback;
import com.mob.pushsdk.base.log.Logger;
import com.mob.pushsdk.base.utils.JsonHelper;
import com.mob.pushsdk.base.utils.TaskRunner;
import com.mob.pushsdk.base.utils.RequestCallback;
import com.mob.pushsdk.report.ReportClient;
import com.mob.pushsdk.pushcache.CacheStore;
import com.mob.pushsdk.util.ClickHandler;
import com.mob.pushsdk.util.CollectionUtils;
import com.mob.pushsdk.util.Checks;
import com.mob.tools.utils.Hashon;
import com.mob.tools.utils.ResHelper;
import com.mob.tools.utils.UIHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 应用内消息相关工具类
 */
public class InAppMessageUtils {

    /**
     * Shared parser that expireMessages uses to turn cached JSON strings into plain maps and then
     * into message objects.
     */
    private static final Hashon hashon = new Hashon();

    /**
     * 标记消息过期到过期页
     */
    public static void expireMessages(String page) {
        // Everything runs inside one try, so a failure in cache reads, parsing, cache updates or
        // reporting is logged and never reaches the caller.
        try {
            List<String> tempMessages;
            // "allPage" and "inAppNotify" are special keys that select whole lists; any other
            // value is read as a page name.
            boolean isAllPage = "allPage".equals(page);
            boolean isInAppNotify = "inAppNotify".equals(page);
            if(isAllPage) {
                tempMessages = CacheStore.getAllPageMessages();
            } else if(isInAppNotify) {
                tempMessages = CacheStore.getInAppNotifyMessages();
            } else {
                tempMessages = CacheStore.getPageMessages(page);
            }
            if(CollectionUtils.isEmpty(tempMessages)) {
                return;
            }
            List<String> inAppNotifyMessages = new ArrayList<String>();
            List<Map<String, Object>> locationInfos = new ArrayList<Map<String, Object>>();
            List<Map<String, Object>> workExtras = new ArrayList<Map<String, Object>>();
            HashMap<String, List<String>> inAppMessages = new HashMap<String, List<String>>();
            for (String message : tempMessages) {
                // Strings that are empty, or that do not parse to a non-empty map, are skipped
                // before the typed parse is tried.
                if(TextUtils.isEmpty(message) || CollectionUtils.isEmpty(hashon.fromJson(message))) {
                    continue;
                }
                MobPushInAppMessage messageObject = hashon.fromJson(message, MobPushInAppMessage.class);
                if(Checks.isNull(messageObject)) {
                    continue;
                }
                // Example of the cutoff: expiration time 1000 and show-off time 800 with a
                // geofence id gives min(1000, 800) = 800; without a geofence id the cutoff is also
                // 800, and it would still be 800 even if the expiration time were 500.
                boolean isExported = isExpired(messageObject);
                if(isExported) {
                    Logger.getInstance().log("ia id:" + messageObject.getMessageId() + ",isExport", new Object[0]);
                    // Each expired message adds one report entry with msgSubtype 3; trace extras
                    // are attached only when the message has them.
                    Map<String, Object> workExtra = new HashMap<String, Object>();
                    workExtra.put("workId", messageObject.getMessageId());
                    workExtra.put("eventTime", System.currentTimeMillis());
                    workExtra.put("msgSubtype", 3);
                    if(!CollectionUtils.isEmpty(messageObject.getServiceTempExtras())) {
                        workExtra.put("traceExtras", messageObject.getServiceTempExtras());
                    }
                    workExtras.add(workExtra);
                    HashMap<String, Object> locationInfo = messageObject.getLocationInfo();
                    if(!CollectionUtils.isEmpty(locationInfo)) {
                        locationInfos.add(locationInfo);
                    }
                    // From the inAppNotify list, expired raw strings are collected as they are;
                    // from any other list they are grouped by each message's own target page, so
                    // an "allPage" read can update several pages.
                    if(isInAppNotify) {
                        inAppNotifyMessages.add(message);
                    } else {
                        //应用内消息 页面过期 加入list为后续批量更新
                        String tempPage = messageObject.getTargetPage();
                        List<String> temp;
                        // A key that holds an empty or null list gets a fresh list, and the put
                        // below stores it back, which also covers the first message seen for a
                        // page.
                        if(inAppMessages.containsKey(tempPage)) {
                            temp = inAppMessages.get(tempPage);
                            if(CollectionUtils.isEmpty(temp)) {
                                temp = new ArrayList<String>();
                            }
                        } else {
                            temp = new ArrayList<String>();
                        }
                        temp.add(message);
                        inAppMessages.put(tempPage, temp);
                    }
                }
            }
            // Page updates and the notify update never both run: pages are grouped only when
            // isInAppNotify is false, and notify strings are collected only when it is true. The
            // first argument of updateCache is false for a page cache and true for the notify
            // cache, which gets an empty page name.
            if(!CollectionUtils.isEmpty(inAppMessages)) {
                Set<Map.Entry<String, List<String>>> messages = inAppMessages.entrySet();
                for (Map.Entry<String, List<String>> map : messages) {
                    Logger.getInstance().log("inAppMessages expire s:" + inAppNotifyMessages.size(), new Object[0]);
                    InAppManager.getInstance().updateCache(false, map.getKey(), map.getValue());
                }
            } else {
                if(!CollectionUtils.isEmpty(inAppNotifyMessages)) {
                    Logger.getInstance().log("inAppNotifyMessages expire s:" + inAppNotifyMessages.size(), new Object[0]);
                    InAppManager.getInstance().updateCache(true, "", inAppNotifyMessages);
                }
            }
            //过期上报
            if(!CollectionUtils.isEmpty(workExtras)) {
                reportShowFail("Time has expired and the specified page has not been reached", workExtras, locationInfos);
            }
        } catch (Throwable t) {
            Logger.getInstance().log(t);
        }
    }

    /**
     * Builds the same single-entry payload that expireMessages builds for an expired message, but
     * does not touch the cache; a null message throws inside the try and is only logged.
     */
    public static void reportExpired(final MobPushInAppMessage message) {
        try {
            List<Map<String, Object>> workExtras = new ArrayList<Map<String, Object>>();
            Map<String, Object> workExtra = new HashMap<String, Object>();
            workExtra.put("workId", message.getMessageId());
            workExtra.put("eventTime", System.currentTimeMillis());
            workExtra.put("msgSubtype", 3);
            if(!CollectionUtils.isEmpty(message.getServiceTempExtras())) {
                workExtra.put("traceExtras", message.getServiceTempExtras());
            }
            workExtras.add(workExtra);
            List<Map<String, Object>> locationInfos = new ArrayList<Map<String, Object>>();
            HashMap<String, Object> locationInfo = message.getLocationInfo();
            if(!CollectionUtils.isEmpty(locationInfo)) {
                locationInfos.add(locationInfo);
            }
            reportShowFail("Time has expired and the specified page has not been reached", workExtras, locationInfos);
        } catch (Throwable t) {
            Logger.getInstance().log(t);
        }
    }

    /**
     * The cutoff is the expiration time unless a positive show-off time exists. In that case it
     * replaces the expiration time, or, when a geofence id is set, the earlier of the two wins.
     * Expiry needs the current time to be strictly past the cutoff, so a message with expiration
     * time 0 and no show-off time is already expired.
     */
    private static boolean isExpired (MobPushInAppMessage message) {
        long offTime = message.getExpirationTime();
        if(message.getShowOffTime() > 0) {
            if(!TextUtils.isEmpty(message.getGeofenceId())) {
                offTime = Math.min(offTime, message.getShowOffTime());
            } else {
                offTime = message.getShowOffTime();
            }
        }
        return System.currentTimeMillis() > offTime;
    }

    /**
     * Logs the message with an "ia " prefix and then always throws, so callers must catch or
     * declare Throwable.
     */
    public static void throwError(String msg) throws Throwable {
        Logger.getInstance().log("ia " + msg, new Object[0]);
        throw new Throwable(msg);
    }

    /**
     * Fills either the right or the left button from one map: text from "t", style from "bs",
     * action from "ac". A missing style or action map leaves those fields untouched, and any
     * nonzero "b" means bold.
     */
    private static void parseButton(Map<String, Object> map, MobPushInAppMessage message, boolean isRightButton) {
        String buttonText = ResHelper.forceCast(map.get("t"), "");
        if(isRightButton) {
            message.setRightButtonText(buttonText);
        } else {
            message.setLeftButtonText(buttonText);
        }
        Map<String, Object> buttonTextStyle = ResHelper.forceCast(map.get("bs"));
        if(!CollectionUtils.isEmpty(buttonTextStyle)) {
            boolean buttonTextBold = ResHelper.forceCast(buttonTextStyle.get("b"), 0) == 0 ? false : true;
            String btnTextColor = ResHelper.forceCast(buttonTextStyle.get("tc"), "");
            String btnBgColor = ResHelper.forceCast(buttonTextStyle.get("bc"), "");
            if(isRightButton) {
                message.setRightButtonTextBold(buttonTextBold);
                message.setRightButtonTextColor(btnTextColor);
                message.setRightButtonBackgroundColor(btnBgColor);
            } else {
                message.setLeftButtonTextBold(buttonTextBold);
                message.setLeftButtonTextColor(btnTextColor);
                message.setLeftButtonBackgroundColor(btnBgColor);
            }
        }
        Map<String, Object> linkDetail = ResHelper.forceCast(map.get("ac"));
        if (!CollectionUtils.isEmpty(linkDetail)) {
            int buttonClickType = ResHelper.forceCast(linkDetail.get("a"), 0);
            String buttonDeeplink = ResHelper.forceCast(linkDetail.get("dp"), "");
            if(isRightButton) {
                message.setRightButtonClickType(buttonClickType);
                message.setRightButtonDeeplink(buttonDeeplink);
            } else {
                message.setLeftButtonClickType(buttonClickType);
                message.setLeftButtonDeeplink(buttonDeeplink);
            }
        }
    }

    /**
     * Public entry to the private cutoff rule in isExpired.
     */
    public static boolean isMessageExpired(MobPushInAppMessage message) {
        return isExpired(message);
    }

    /**
     * Notification-type messages go to the notify click handler and ignore targetUrl; other
     * messages open a non-empty URL as an ACTION_VIEW intent, and an empty URL does nothing.
     */
    public static void openInAppMessage(String targetUrl, MobPushInAppMessage message) {
        try {
            if(message.isShowInApp()) {
                //通知类型
                Logger.getInstance().info("ia nfy ck");
                ClickHandler.handleNotifyClick(message);
            } else if(!TextUtils.isEmpty(targetUrl)) {
                //自定义页面
                Logger.getInstance().info("ia SDP");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(targetUrl));
                HashMap<String, String> extrasMap = message.getExtrasMap();
                // The package hint comes from the message extras; it stays empty when the extras
                // are empty, and is null when the extras lack the key.
                String mobLinkPkg = "";
                if(!CollectionUtils.isEmpty(extrasMap)) {
                    mobLinkPkg = extrasMap.get("mobpush_link_pkg");
                }
                ClickHandler.openIntent(intent, message, extrasMap, mobLinkPkg, 7);
            }
        } catch (Throwable t) {
            Logger.getInstance().log(t);
        }
    }

    /**
     * Type 1 means show, 2 means click and 3 means receive; any other value posts a callback that
     * calls nothing. A null receiver returns before anything is posted.
     */
    public static void dispatchCallback(final MobPushInAppMessageReceiver receiver, final int type, final Context context, final MobPushInAppMessage inAppMessage ) {
        try {
            if(Checks.isNull(receiver)) {
                return;
            }
            // The receiver is called from inside the posted MessageCallback rather than directly
            // here, so it runs on UIHandler's dispatch and not on the caller's stack.
            UIHandler.sendEmptyMessage(0, new MessageCallback() {
                @Override
                public boolean onMessage(Message msg) {
                    if(1 == type) {
                        receiver.onInAppMessageShow(context, inAppMessage);
                    } else if(2 == type) {
                        receiver.onInAppMessageClick(context, inAppMessage);
                    } else if(3 == type) {
                        receiver.onInAppMessageReceive(context, inAppMessage);
                    }
                    return false;
                }
            });
        } catch (Throwable t) {
            Logger.getInstance().log(t);
        }
    }

    /**
     * The payload is built and sent inside a TaskRunner task, so the caller returns before
     * reporting happens. The message is prefixed with "Show Fail:", and locationInfos is added
     * only when it is non-empty.
     */
    public static void reportShowFail(final String msg, final List<Map<String, Object>> workExtras, final List<Map<String, Object>> locationInfos) {
        TaskRunner.execute(new TaskRunner.TaskCallback(){
            @Override
            public void onExecute() {
                // The map is final so that the error callback can change retryNum and resend the
                // same map.
                final Map<String, Object> reportMap = new HashMap<String, Object>();
                reportMap.put("triggerType", 2);
                reportMap.put("retryNum", 1);
                reportMap.put("type", 11);
                reportMap.put("msg" , "Show Fail:" + msg);
                reportMap.put("workExtras", workExtras);
                reportMap.put("channel" , "mobpush");
                reportMap.put("msgSubtype", 3);
                if(!CollectionUtils.isEmpty(locationInfos)) {
                    reportMap.put("locationInfos", locationInfos);
                }
                ReportClient.getInstance().report(reportMap, new RequestCallback() {
                    @Override
                    public void onError(int errorCode, Throwable throwable) {
                        //失败重发一次
                        reportMap.put("retryNum", 2);
                        ReportClient.getInstance().report(reportMap, null);
                    }
                });
            }
        });
    }

    /**
     * Returns null when "ap" is missing or empty, or when any step throws, for example a missing
     * "pp", a missing type body, an unknown type, a non-String "id", "c" or "e", or a null map.
     * Otherwise the result holds the common fields plus the fields for its type.
     */
    public static MobPushInAppMessage parseMessage(Map<String, Object> map) {
        MobPushInAppMessage messageObj = null;
        try {
            long timestamp = ResHelper.forceCast (map.get("t"), 0L);
            // These are direct casts: a non-String value throws ClassCastException, the catch
            // below logs it, and the message is dropped.
            String messageId = (String) map.get("id");
            Logger.getInstance().log("MessagePool ReceiveMsg messageId" + messageId, new Object[0]);

            String content = (String) map.get("c");
            String extras = (String) map.get("e");
            // The second argument of each forceCast call is the fallback; the offline flag falls
            // back to -1.
            int o = ResHelper.forceCast(map.get("o"), -1);
            String mobNotifyId = ResHelper.forceCast(map.get("nid"), "");

            HashMap<String, Object> extrasMap = null;
            // The extras JSON is parsed only when it is non-empty; otherwise the message is built
            // with a null extras map.
            if (!TextUtils.isEmpty(extras)) {
                extrasMap = (HashMap<String, Object>) JsonHelper.HASHON.fromJson(extras);
            }
            messageObj = new MobPushInAppMessage(content, extrasMap, messageId, timestamp);
            //收到 tex
            if (map.containsKey("tex")) {
                HashMap<String, Object> tempExtras = ResHelper.forceCast(map.get("tex"));
                messageObj.setServiceTempExtras(tempExtras);
            }
            messageObj.setOfflineFlag(o);
            // The rph flag is set only when "tr" is present, with false as its fallback.
            if (map.containsKey("tr")) {
                messageObj.setRph(ResHelper.forceCast(map.get("tr"), false));
            }
            messageObj.setMobNotifyId(mobNotifyId);

            HashMap<String, Object> appParams = ResHelper.forceCast(map.get("ap"));
            // Unlike the failures below, a missing "ap" returns null directly without logging
            // anything.
            if(CollectionUtils.isEmpty(appParams)) {
                return null;
            }
            //sd 过期时间
            messageObj.setExpirationTime(ResHelper.forceCast(appParams.get("sd"), 0L));
            Map<String, Object> pageParams = ResHelper.forceCast(appParams.get("pp"));
            if(CollectionUtils.isEmpty(pageParams)) {
                throw new Throwable("ia page error no page");
            }
            //页面标记
            messageObj.setTargetPage(ResHelper.forceCast(pageParams.get("pg"), ""));
            //1：内容，2：banner，3：整屏
            int type = ResHelper.forceCast(appParams.get("t"), 0);
            if(1 == type) {
                //找到int结构体
                Map<String, Object> interstial = ResHelper.forceCast(appParams.get("tp"));
                if(CollectionUtils.isEmpty(interstial)) {
                    throw new Throwable("ia error no int");
                }
                int style = ResHelper.forceCast(interstial.get("st"), 0);
                messageObj.setStyle(style);
                parseTextStyle(interstial, messageObj, true);
                parseTextStyle(interstial, messageObj, false);

                // Style 3 has one button under "s", stored as the right button; style 1 has a left
                // button "l" and a right button "r"; other styles parse no buttons.
                if(3 == style) {
                    Map<String, Object> rightButton = ResHelper.forceCast(interstial.get("s"));
                    if(!CollectionUtils.isEmpty(rightButton)) {
                        parseButton(rightButton, messageObj, true);
                    }

                } else if(1 == style) {
                    Map<String, Object> leftButton = ResHelper.forceCast(interstial.get("l"));
                    if(!CollectionUtils.isEmpty(leftButton)) {
                        parseButton(leftButton, messageObj, false);
                    }
                    Map<String, Object> rightButton = ResHelper.forceCast(interstial.get("r"));
                    if(!CollectionUtils.isEmpty(rightButton)) {
                        parseButton(rightButton, messageObj, true);
                    }
                }

                //pic
                Map<String, Object> pic = ResHelper.forceCast(interstial.get("im"));
                if(!CollectionUtils.isEmpty(pic)) {
                    parseImageClick(pic, messageObj);
                }

                Map<String, Object> cn = ResHelper.forceCast(interstial.get("c"));
                if(!CollectionUtils.isEmpty(cn)) {
                     int cnPos;
                    // The fallback close position depends on style: 3 for styles 2 and 4, 2 for
                    // style 3, 1 for style 1. Any other style forces 1 whatever "p" holds, and the
                    // position is set only when a "c" map exists.
                    if(4 == style || 2 == style) {
                        cnPos = ResHelper.forceCast(cn.get("p"), 3);
                    } else if(3 == style) {
                        cnPos = ResHelper.forceCast(cn.get("p"), 2);
                    } else if(1 == style) {
                        cnPos = ResHelper.forceCast(cn.get("p"), 1);
                    } else {
                        cnPos = 1;
                    }
                    messageObj.setCloseButtonPosition(cnPos);
                }

                // The mask layer is on unless "m" is present and not 1.
                int m = ResHelper.forceCast(interstial.get("m"), 1);
                messageObj.setHasMaskLayer(m == 1);
            }
            //banner
            else if(2 == type) {
                Map<String, Object> banner = ResHelper.forceCast(appParams.get("b"));
                if(CollectionUtils.isEmpty(banner)) {
                    throw new Throwable("ia error no ban");
                }
                int style = ResHelper.forceCast(banner.get("st"), 0);
                messageObj.setStyle(style + 4);
                parseTextStyle(banner, messageObj, true);
                parseTextStyle(banner, messageObj, false);
                // Banner style 1 takes its image from "ic", style 2 from "im", and any other style
                // stores an empty image.
                if(1 == style) {
                    messageObj.setImage((String)ResHelper.forceCast(banner.get("ic"), ""));
                } else if(2 == style) {
                    messageObj.setImage((String)ResHelper.forceCast(banner.get("im"), ""));
                } else {
                    messageObj.setImage("");
                }
                messageObj.setBannerPosition(ResHelper.forceCast(banner.get("sp"), 1));
                // "ss" is read as seconds and stored as milliseconds: the fallback of 5 gives
                // 5000.
                messageObj.setCloseDelay(ResHelper.forceCast(banner.get("ss"), 5) * 1000);

                Map<String, Object> linkDetail = ResHelper.forceCast(banner.get("a"));
                if (!CollectionUtils.isEmpty(linkDetail)) {
                    int a = ResHelper.forceCast(linkDetail.get("a"), 0);
                    String dp = ResHelper.forceCast(linkDetail.get("dp"), "");
                    messageObj.setClickType(a);
                    messageObj.setDeeplinkUrl(dp);
                }
                // The banner close button is shown only when "cb" is exactly 1.
                int cb = ResHelper.forceCast(banner.get("cb"), 0);
                messageObj.setShowBannerCloseButton(cb == 1);
            }
            //full page
            else if(3 == type) {
                // The style is set before the "f" check, but a missing "f" throws and the whole
                // result becomes null anyway.
                messageObj.setStyle(7);
                Map<String, Object> fl = ResHelper.forceCast(appParams.get("f"));
                if(CollectionUtils.isEmpty(fl)) {
                    throw new Throwable("ia error no fl");
                }
                Map<String, Object> imap = ResHelper.forceCast(fl.get("im"));
                if (!CollectionUtils.isEmpty(imap)) {
                    parseImageClick(imap, messageObj);
                }

                Map<String, Object> button = ResHelper.forceCast(fl.get("b"));
                if (!CollectionUtils.isEmpty(button)) {
                    messageObj.setFullCloseText(ResHelper.forceCast(button.get("t"), ""));

                    Map<String, Object> buttonTextStyle = ResHelper.forceCast(button.get("bs"));
                    if(!CollectionUtils.isEmpty(buttonTextStyle)) {
                        boolean buttonTextBold = ResHelper.forceCast(buttonTextStyle.get("b"), 0) == 0 ? false : true;
                        messageObj.setFullCloseTextBold(buttonTextBold);
                        messageObj.setFullCloseTextColor(ResHelper.forceCast(buttonTextStyle.get("tc"), ""));
                        messageObj.setFullCloseBackgroundColor(ResHelper.forceCast(buttonTextStyle.get("bc"), ""));
                        // Unlike parseButton, the full-page close button also reads a text size
                        // from "fP".
                        messageObj.setFullCloseTextSize(ResHelper.forceCast(buttonTextStyle.get("fP"), 0));
                    }
                    Map<String, Object> linkDetail = ResHelper.forceCast(button.get("ac"));
                    if (!CollectionUtils.isEmpty(linkDetail)) {
                        // The close type falls back to 4 when "ac" exists without "a"; with no
                        // "ac" map the type is not set at all.
                        messageObj.setFullCloseType(ResHelper.forceCast(linkDetail.get("a"), 4));
                    }
                    // The full-page close delay is set only when the "b" map exists, using the
                    // same seconds-to-milliseconds rule as banners.
                    messageObj.setCloseDelay(ResHelper.forceCast(button.get("ss"), 5) * 1000);
                }
            } else {
                throw new Throwable("ia style error:" + type);
            }
        } catch (Throwable t) {
            Logger.getInstance().log(t);
            return null;
        }

        return messageObj;
    }

    /**
     * For a title it reads map "tt", text "te" and style "ts"; for content it reads map "ct", text
     * "ct" and style "cs". The text is set even without a style map, and the four style fields are
     * set together only when one exists.
     */
    private static void  parseTextStyle (Map<String, Object> map, MobPushInAppMessage message, boolean isTitle) {
        String prefix = isTitle? "ts" : "cs";
        Map<String, Object> title = ResHelper.forceCast(map.get(isTitle? "tt" : "ct"));
        if(CollectionUtils.isEmpty(title)) {
            return;
        }
        if(isTitle) {
            message.setTitle((String)ResHelper.forceCast(title.get("te"), ""));
        } else {
            message.setContent((String)ResHelper.forceCast(title.get("ct"), ""));
        }

        Map<String, Object> ts = ResHelper.forceCast(title.get(prefix));
        if(CollectionUtils.isEmpty(ts)) {
            return;
        }
        boolean bold = ResHelper.forceCast(ts.get("b"), 0) == 0 ? false : true;
        String color = ResHelper.forceCast(ts.get("tc"), "");
        int size = ResHelper.forceCast(ts.get("fP"), 0);
        int align = ResHelper.forceCast(ts.get("a"), 0);
        if(isTitle) {
            message.setTitleColor(color);
            message.setTitleSize(size);
            message.setTitleAlign(align);
            message.setTitleBold(bold);
        } else {
            message.setContentColor(color);
            message.setContentSize(size);
            message.setContentAlign(align);
            message.setContentBold(bold);
        }
    }

    /**
     * Sets the image URL from "u", the click type from "a" (falling back to 0) and the deeplink
     * from "d". These are the same click fields a banner's "a" map writes; within one message type
     * only one of the two runs.
     */
    private static void parseImageClick (Map<String, Object> pic, MobPushInAppMessage message) {
        message.setImage((String)ResHelper.forceCast(pic.get("u"), ""));
        int al = ResHelper.forceCast(pic.get("a"), 0);
        String dl = ResHelper.forceCast(pic.get("d"), "");
        message.setClickType(al);
        message.setDeeplinkUrl(dl);
    }

}
