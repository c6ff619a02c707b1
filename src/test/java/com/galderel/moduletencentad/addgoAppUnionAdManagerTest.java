package com.galderel.moduletencentad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrovio.ad.addgoAD_TYPE;
import com.belrovio.ad.listener.addgoOnAdPlayListener;
import com.belrovio.config.addgoAdConstant;
import com.belrovio.config.addgoCommonConstants;
import com.belrovio.entity.addgoAppCfgEntity;
import com.belrovio.entity.addgoCommonCfgEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoHostManager;
import com.belrovio.manager.addgoSPManager;
import com.belrovio.util.addgoDateUtils;
import com.belrovio.util.addgoScreenUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.norveto.backend.addgoBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class addgoAppUnionAdManagerTest {
    private addgoBackend backend;
    private Activity activity;

    /** What a play listener heard. */
    static class Play implements addgoOnAdPlayListener {
        int shows, closes;
        final List<String> errors = new ArrayList<>();

        public void onAdShow() {
            shows++;
        }

        public void onAdClose() {
            closes++;
        }

        public void onAdError(String message) {
            errors.add(message);
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
        addgoAppConfigManager.getInstance().updateAppCfg(new addgoAppCfgEntity());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Answers reach the main looper once their background calls end; SDK timers run on it. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private void fetchConfig() throws InterruptedException {
        boolean[] done = {false};
        addgoAppUnionAdManager.fetchAdIdAndAdSwitch(activity, () -> done[0] = true);
        idleUntil(() -> done[0]);
        assertTrue(done[0]);
    }

    @Test
    public void rewardVideoPlaysToTheRewardOnTheConfiguredNetwork() throws Exception {
        fetchConfig();
        Play play = new Play();
        addgoAppUnionAdManager.showRewardVideoAd(activity, play);
        idleUntil(() -> play.closes > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, play.shows);
        assertEquals(1, play.closes);
        assertEquals(new ArrayList<String>(), play.errors);
    }

    @Test
    public void withEveryRewardConcealedAWatchedVideoStillEndsOnce() throws Exception {
        backend.data.addProperty("ad_conceal_percent", 100);
        fetchConfig();
        Play play = new Play();
        addgoAppUnionAdManager.showRewardVideoAd(activity, play);
        idleUntil(() -> play.closes > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, play.closes);
        assertEquals(new ArrayList<String>(), play.errors);
    }

    @Test
    public void aRewardErrorOnTencentFallsBackToKuaishou() throws Exception {
        backend.on("api/adunion/adList", r -> JsonParser.parseString("{\"media_id\":\"\",\"list\":{\"video_ad\":\"8000000002\"}}"));
        backend.on("api/adunion/kuaishouAdList", r -> JsonParser.parseString("{\"app_id\":\"500001\",\"list\":{\"video_ad\":\"5000000002\"}}"));
        fetchConfig();
        addgoAppUnionAdManager.fetchAdShowType(activity, "video_ad");
        idleUntil(() -> addgoAppUnionAdManager.videoMediaType == 1);
        assertEquals(addgoAD_TYPE.TENCENT, addgoAppUnionAdManager.getAdType(activity, "video_ad", true));

        Play play = new Play();
        addgoAppUnionAdManager.showRewardVideoAd(activity, play);
        idleUntil(() -> play.closes > 0);
        assertEquals(1, addgoAppUnionAdManager.rewardRetryCount);
        idleUntil(() -> !backend.errorLogs.isEmpty());
        assertEquals("Tencen_AD_APP_ID is null or TencentAdId is null", backend.errorLogs.get(0).get("msg"));
        assertEquals(1, play.shows);
        assertEquals(1, play.closes);
        assertEquals(new ArrayList<String>(), play.errors);
    }

    @Test
    public void whenBothNetworksFailTheRewardAlternatesThreeTimesThenReportsTheError() throws Exception {
        backend.on("api/adunion/adList", r -> JsonParser.parseString("{\"media_id\":\"\",\"list\":{\"video_ad\":\"8000000002\"}}"));
        backend.on("api/adunion/kuaishouAdList", r -> JsonParser.parseString("{\"app_id\":\"500001\",\"list\":{\"video_ad\":\"ks-video\"}}"));
        fetchConfig();
        addgoAppUnionAdManager.fetchAdShowType(activity, "video_ad");
        idleUntil(() -> addgoAppUnionAdManager.videoMediaType == 1);

        Play play = new Play();
        addgoAppUnionAdManager.showRewardVideoAd(activity, play);
        idleUntil(() -> !play.errors.isEmpty());
        assertEquals(addgoAppUnionAdManager.MAX_REWARD_RETRY, addgoAppUnionAdManager.rewardRetryCount);
        assertEquals(1, play.errors.size());
        assertEquals("没有广告,code=40003", play.errors.get(0));
        assertEquals(0, play.closes);
    }

    @Test
    public void interstitialIsShownUpToTheDailyCap() throws Exception {
        addgoCommonCfgEntity common = new addgoCommonCfgEntity();
        common.setAdunion_insert_ad_num(1);
        addgoAppConfigManager.getInstance().updateCommonCfg(common);
        fetchConfig();

        addgoAppUnionAdManager.showIndexInsertAd(activity);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        String countKey = addgoDateUtils.getTodayDate() + addgoAppUnionAdManager.INSERT_AD_COUNT_KEY;
        assertEquals(1, addgoSPManager.getInstance().getInt(countKey, 0));
        first.dismiss();

        addgoAppUnionAdManager.showIndexInsertAd(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(first, ShadowDialog.getLatestDialog());
        assertFalse(first.isShowing());
        assertEquals(1, addgoSPManager.getInstance().getInt(countKey, 0));
    }

    @Test
    public void horizontalNativeAdIsBoundIntoItsLayout() throws Exception {
        fetchConfig();
        FrameLayout container = new FrameLayout(activity);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        List<Integer> messages = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), m -> messages.add(m.what));

        addgoAppUnionAdManager.loadHomeHorizontalNativeAd(activity, true, container, handler);
        idleUntil(() -> !messages.isEmpty());
        assertEquals(Integer.valueOf(1101), messages.get(0));
        assertEquals(1, container.getChildCount());
        TextView title = container.findViewById(R.id.text_title);
        assertEquals("广告", title.getText().toString());
        assertEquals("8000000003", ((TextView) container.findViewById(R.id.text_desc)).getText().toString());
    }

    @Test
    public void verticalNativeAdIsBoundAsAnImageWithoutItsTextArea() throws Exception {
        fetchConfig();
        FrameLayout container = new FrameLayout(activity);
        List<Integer> messages = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), m -> messages.add(m.what));

        addgoAppUnionAdManager.loadHomeVerticalAd(activity, container, handler);
        idleUntil(() -> !messages.isEmpty());
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.findViewById(R.id.ad_info_container).getVisibility());
        assertEquals(View.VISIBLE, container.findViewById(R.id.img_poster).getVisibility());
    }

    @Test
    public void dialogNativeAdOfAKuaishouOnlySlotIsBoundIntoItsLayout() throws Exception {
        backend.on("api/adunion/adList", r -> JsonParser.parseString("{\"media_id\":\"1110000001\",\"list\":{}}"));
        backend.on("api/adunion/kuaishouAdList", r -> JsonParser.parseString("{\"app_id\":\"500001\",\"list\":{\"native_horizontal_ad\":\"5000000003\"}}"));
        fetchConfig();
        FrameLayout container = new FrameLayout(activity);
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));

        addgoAppUnionAdManager.fetchNativeAd(activity, true, container);
        idleUntil(() -> container.getChildCount() > 0);
        assertEquals("快手", ((TextView) container.findViewById(R.id.text_title)).getText().toString());
        assertEquals(addgoScreenUtils.dp2px(activity, 110f), container.getLayoutParams().height);
    }

    @Test
    public void onExitWithNoAppToInstallOrOpenTheScreenCloses() {
        addgoTencentAdManager.showOpenOrInstallDialog(activity, true);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theIosBindVersionTurnsEveryAdOff() throws Exception {
        addgoAppConfigManager.getInstance().updateAppCfg(
                new Gson().fromJson("{\"ios_bind_version\":\"" + addgoCommonConstants.appVersion + "\"}", addgoAppCfgEntity.class));
        fetchConfig();
        assertFalse(addgoAdConstant.addgoUnionAdConfig.openAdEnabled);
        assertFalse(addgoAdConstant.addgoUnionAdConfig.goodAdEnabled);
        assertFalse(addgoAdConstant.addgoUnionAdConfig.searchAdEnabled);
        assertFalse(addgoAdConstant.addgoUnionAdConfig.indexInsertAdEnabled);
        assertEquals(addgoAD_TYPE.NONE, addgoAppUnionAdManager.getAdType(activity, "open_ad", addgoAdConstant.addgoUnionAdConfig.openAdEnabled));
    }
}
