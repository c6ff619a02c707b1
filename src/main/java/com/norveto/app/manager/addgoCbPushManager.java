package com.norveto.app.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belrovio.addgoCommonConstant;
import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.manager.addgoCbPageManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.galderel.baselib.LogUtils;
import com.mob.MobCustomController;
import com.mob.MobSDK;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.mob.pushsdk.MobPushUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class addgoCbPushManager {
    public static final String LOG_TAG = "kkkkss";

    public MobPushReceiver pushReceiver;

    public static String registrationId = "";

    public static class InstanceMaker {
        public static addgoCbPushManager instance = new addgoCbPushManager();

        public static addgoCbPushManager getInstance() {
            return instance;
        }
    }

    public static addgoCbPushManager getInstance() {
        return InstanceMaker.getInstance();
    }

    public static void submitPrivacyPolicyResult(boolean isAgree) {
        MobCustomController mobCustomController = new MyMobCustomController();
        MobSDK.submitPolicyGrantResult(mobCustomController, isAgree);

    }

    public static class MyMobCustomController extends MobCustomController {
        @Override
        public boolean isAppListDataEnable() {
            return false;
        }
    }

    public void clearAlias() {
        MobPush.deleteAlias();
    }

    public String getNativeFromIntent(Intent intent) {
        try {
            JSONArray pushJsonArray = MobPushUtils.parseMainPluginPushIntent(intent);
            if (pushJsonArray != null && pushJsonArray.length() > 0) {
                JSONObject pushJsonObject = (JSONObject) pushJsonArray.get(pushJsonArray.length() - 1);
                String pushNative = pushJsonObject.optString("native");

                return pushNative;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            try {
                for (String key : bundle.keySet()) {
                    if (key.equals("msg")) {

                        MobPushNotifyMessage mmessage = (MobPushNotifyMessage) bundle.get(key);
                        HashMap<String, String> extrasMap = mmessage.getExtrasMap();
                        if (extrasMap != null && extrasMap.containsKey("native")) {
                            return extrasMap.get("native");
                        }
                    }
                    if (key.equals("key_message")) {
                        String[] pushDataParts = bundle.get(key).toString().split("pushData=");
                        if (pushDataParts.length == 2) {
                            String[] callbackParts = pushDataParts[1].split(", callback");
                            if (callbackParts.length > 0) {
                                String jsonData = callbackParts[0];
                                JSONObject jsonObject = new JSONObject(jsonData);
                                String nativePush = jsonObject.optString("native");

                                return nativePush;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * 推送消息语音播报
     */
    public final void playTts(Context context,HashMap<String, String> extrasMap){
        if(extrasMap == null) return;
        addgoPushTtsManager.getInstance().speak(context,extrasMap.get("tts"));
    }

    public void registerPush(final Context context) {
        //动态注册接收器
        pushReceiver = new MobPushReceiver() {
            @Override
            public void onCustomMessageReceive(Context context, MobPushCustomMessage customMessage) {
                //推送自定义消息回调
                HashMap<String, String> extrasMap = customMessage.getExtrasMap();
                playTts(context,extrasMap);
            }

            @Override
            public void onNotifyMessageReceive(Context context, MobPushNotifyMessage notifyMessage) {
                //推送通知消息回调
                HashMap<String, String> extrasMap = notifyMessage.getExtrasMap();
                playTts(context,extrasMap);
            }

            @Override
            public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage notifyMessage) {
                //推送点击回调
                if(notifyMessage.getExtrasMap() == null) return;
                if(notifyMessage.getChannel() == 1 || notifyMessage.getChannel()==2){
                    HashMap<String, String> extrasMap = notifyMessage.getExtrasMap();
                    Set<String> keySet = extrasMap.keySet();
                    for(String key : keySet){
                        if("mobpush_link_v".equals(key)){
                            openNativeLink(context,extrasMap.get(key));
                            return;
                        }
                    }
                }
                String jsonData = notifyMessage.getExtrasMap().get("native");
                openNativeLink(context,jsonData);

            }

            @Override
            public void onTagsCallback(Context context, String[] tags, int operation, int errorCode) {
                //标签回调。用户也可以选择忽略这个回调，在addTags、setTag、deleteTag、cleanTag之后直接认为设置成功。
            }

            @Override
            public void onAliasCallback(Context context, String alias, int operation, int errorCode) {
                //别名操作回调。用户也可以选择忽略这个回调，在setAlias、deleteAlias之后直接认为设置成功。
            }
        };
        MobPush.addPushReceiver(pushReceiver);

        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String registrationId) {
                addgoCbPushManager.registrationId = registrationId;
            }
        });

        bindUserAlias();
    }

    public final void bindUserAlias(){
        String userId = addgoStringUtils.nullToEmpty(addgoUserManager.getInstance().getUserInfo().getUser_id());
        if(TextUtils.isEmpty(userId)) return;
        MobPush.setAlias(userId);
    }

    public void openNativeLink(Context context, String jsonData) {
        if (TextUtils.isEmpty(jsonData)) return;
        try {
            JSONObject link = new JSONObject(jsonData);
            String extData = link.optString("ext_data");
            JSONObject extras = new JSONObject(TextUtils.isEmpty(extData) ? "{}" : extData);
            Bundle bundle = new Bundle();
            for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bundle.putString(key, extras.optString(key));
            }
            addgoCbPageManager.navigateToPage(bundle, link.optString("page"));
        } catch (Exception e) {
            LogUtils.e(LOG_TAG, "openNativeLink: " + jsonData + " " + e);
        }
    }

    public void updateTags() {
        MobPush.cleanTags();
        ArrayList<String> list = new ArrayList<>();
        list.add(String.valueOf(addgoUserManager.getInstance().getUserInfo().getAgent_level()));//推送标签
        String[] tags = new String[list.size()];
        MobPush.addTags(list.toArray(tags));
    }

    public void updateAlias(Context context) {
        String userId = addgoStringUtils.nullToEmpty(addgoUserManager.getInstance().getUserInfo().getUser_id());
        if (TextUtils.equals(userId, addgoCommonConstant.aliasUserId)) {
            return;
        }

        if (TextUtils.isEmpty(registrationId)) {
            return;
        }

        if(addgoUserManager.getInstance().isLogin()) {
            LogUtils.d(LOG_TAG, "updateAlias cleanOtherAlias=" + "regId=" + registrationId);
            addgoNetManager.getInstance().getApi().cleanOtherAlias(registrationId).enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(context) {
                @Override
                public void onSuccess(addgoBaseEntity entity) {
                    super.onSuccess(entity);
                    addgoCommonConstant.aliasUserId = userId;
                }

                @Override
                public void onError(int code, String msg) {
                    super.onError(code, msg);
                }
            });
        }
        bindUserAlias();
    }
}
