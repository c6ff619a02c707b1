package com.norveto.app.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;

import com.belrovio.addgoCommonConstant;
import com.belrovio.entity.addgoUserEntity;
import com.belrovio.manager.addgoHostManager;
import com.belrovio.manager.addgoUserManager;
import com.google.gson.Gson;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.norveto.app.addgoHomeActivity;
import com.norveto.backend.addgoBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class addgoCbPushManagerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MobPush.receivers.clear();
        MobPush.tags.clear();
        MobPush.alias = null;
        addgoCommonConstant.aliasUserId = "";
        addgoCbPushManager.getInstance().pushReceiver = null;
    }

    private static HashMap<String, String> extras(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /** Hands a notification tap to the receivers, the way the push service does. */
    private Intent tap(MobPushNotifyMessage message) {
        addgoCbPushManager.getInstance().registerPush(app);
        for (MobPushReceiver receiver : MobPush.receivers) receiver.onNotifyMessageOpenedReceive(app, message);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void customMessageIsSpoken() {
        addgoCbPushManager.getInstance().registerPush(app);
        MobPushCustomMessage message = new MobPushCustomMessage();
        message.setExtrasMap(extras("tts", "您有一笔新订单"));
        for (MobPushReceiver receiver : MobPush.receivers) receiver.onCustomMessageReceive(app, message);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("您有一笔新订单", shadowOf(tts).getLastSpokenText());
    }

    @Test
    public void notificationTapOpensItsNativeRoute() {
        MobPushNotifyMessage message = new MobPushNotifyMessage();
        message.setExtrasMap(extras("native", "{\"type\":\"native\",\"page\":\"HomePage\",\"ext_data\":{\"tab\":\"2\"}}"));
        Intent started = tap(message);
        assertEquals(addgoHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("tab"));
    }

    @Test
    public void vendorChannelTapUsesTheLinkExtra() {
        MobPushNotifyMessage message = new MobPushNotifyMessage();
        message.setChannel(1);
        HashMap<String, String> map = extras("mobpush_link_v", "{\"page\":\"HomePage\",\"ext_data\":\"{\\\"tab\\\":\\\"3\\\"}\"}");
        map.put("native", "{\"page\":\"SearchPage\"}");
        message.setExtrasMap(map);
        Intent started = tap(message);
        assertEquals(addgoHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3", started.getStringExtra("tab"));
    }

    @Test
    public void homeSetsAliasAndTagsFromTheLoggedInUser() throws Exception {
        addgoBackend backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
        final addgoBackend.Req[] alias = new addgoBackend.Req[1];
        backend.on("api/user/cleanOtherAlias", r -> addgoBackend.one("registration_id", (alias[0] = r).s("registration_id")));
        try {
            addgoUserManager.getInstance().saveUserEntity(new Gson().fromJson(
                    "{\"userinfo\":{\"user_id\":\"10086\",\"token\":\"tk-7f3a9c\",\"agent_level\":3}}", addgoUserEntity.class));
            Robolectric.buildActivity(addgoHomeActivity.class).setup();
            for (long end = System.currentTimeMillis() + 10000; addgoCommonConstant.aliasUserId.isEmpty() && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertEquals("10086", MobPush.alias);
            assertEquals(Collections.singleton("3"), MobPush.tags);
            assertEquals("10086", addgoCommonConstant.aliasUserId);
            assertEquals(MobPush.registrationId, alias[0].s("registration_id"));
        } finally {
            addgoUserManager.getInstance().logout();
            backend.stop();
        }
    }
}
