package com.norveto.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belrovio.addgoBaseApplication;
import com.belrovio.entity.addgoUserEntity;
import com.belrovio.entity.eventbus.addgoEventBusBean;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.util.addgoClipBoardUtil;
import com.galderel.moduletencentad.addgoAppUnionAdManager;
import com.google.gson.Gson;
import com.norveto.app.R;
import com.norveto.app.addgoTestLooper;
import com.norveto.backend.addgoBackend;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The details page, signed in: share, copy, collect, shop, reward video, navigation, barrage, guess-you-like, popup, daily task, login refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(application = addgoBaseApplication.class)
public class addgoCommodityDetailsJobsTest extends addgoCommodityDetailsTestBase {
    private final List<addgoBackend.Req> seen = new ArrayList<>();

    @Before
    public void signedIn() {
        addgoUserManager.getInstance().saveUserEntity(new Gson().fromJson("{\"userinfo\":{\"user_id\":\"10086\",\"token\":\"tk-7f3a9c\"}}", addgoUserEntity.class));
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        ComponentName browser = new ComponentName("com.example.browser", "Browser");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
    }

    /** Records the requests to path while answering them as the stand-in does. */
    private void record(String path) {
        addgoBackend.Endpoint answer = backend.endpoints.get(path);
        backend.on(path, r -> {
            synchronized (seen) {
                seen.add(r);
            }
            return answer.answer(r);
        });
    }

    private boolean asked(String path) {
        synchronized (seen) {
            for (addgoBackend.Req r : seen) if (r.path.equals(path)) return true;
        }
        return false;
    }

    private static View module(addgoCommodityDetailsActivity page, int viewType) {
        page.goods_like_recyclerView.measure(1080, 20000);
        page.goods_like_recyclerView.layout(0, 0, 1080, 20000);
        for (int i = 0; i < page.moduleList.size(); i++) {
            if (page.moduleList.get(i).getViewType() == viewType) return page.goods_like_recyclerView.findViewHolderForAdapterPosition(i).itemView;
        }
        return null;
    }

    @Test
    public void shareLoadsTheShareMaterialForTheSharePage() throws Exception {
        record("api/share/SharePicNew");
        addgoCommodityDetailsActivity page = open("tb620001", 1);
        page.shareButton.performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("tb620001", seen.get(0).s("num_iid"));
        // the share page shows the goods' share text with its share password, and its pictures
        Intent started = nextStarted();
        assertEquals(addgoCommodityShareActivity.class.getName(), started.getComponent().getClassName());
        addgoCommodityShareActivity share = start(addgoCommodityShareActivity.class, started);
        String text = page.commodityName + "\n原价：￥19.90\n券后价：￥14.90\n优惠券：5元\n￥tb620001￥";
        assertEquals(text, share.shareTextView.getText().toString());
        assertEquals(2, share.imagesLayout.getChildCount());
        share.findViewById(R.id.share_button).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
        share.findViewById(R.id.copy_button).performClick();
        assertEquals(text, addgoClipBoardUtil.getClipboardText(share));
    }

    @Test
    public void theShareButtonOfBottomStylesOneAndTwoOpensTheSharePage() throws Exception {
        for (int style : new int[]{1, 2}) {
            backend.data.getAsJsonObject("goods_info_cfg").addProperty("detail_style", style);
            com.belrovio.manager.addgoAppConfigManager.getInstance().requestConfigs(RuntimeEnvironment.getApplication());
            idleUntil(() -> com.belrovio.manager.addgoAppConfigManager.getInstance().getGoodsInfoCfg().getDetail_style() == style);
            addgoCommodityDetailsActivity page = open("tb620001", 1);
            TextView share = style == 1 ? page.buyButton2 : page.shareButton;
            idleUntil(() -> share.getText().toString().contains("分享"));
            share.performClick();
            idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
            assertEquals(addgoCommodityShareActivity.class.getName(), nextStarted().getComponent().getClassName());
            EventBus.getDefault().unregister(page); // a later test's login event reloads no page of another bottom style
        }
    }

    @Test
    public void copyPutsTheSharePasswordIntoTheShareTemplate() throws Exception {
        addgoCommodityDetailsActivity page = open("tb620001", 1);
        page.copyPwdButton.performClick();
        idleUntil(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("好物推荐\n下单：￥tb620001￥", addgoClipBoardUtil.getClipboardText(page));
        // platforms without a share password copy the short link
        addgoCommodityDetailsActivity jd = open("jd100003", 3);
        ShadowToast.reset();
        jd.copyPwdButton.performClick();
        idleUntil(() -> "复制成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("好物推荐\n下单：https://s.example/jd100003", addgoClipBoardUtil.getClipboardText(jd));
    }

    @Test
    public void collectAndUncollectAreKeptByTheBackend() throws Exception {
        // the user collected the earphones before
        addgoCommodityDetailsActivity page = open("jd100003", 3);
        idleUntil(() -> page.isCollected);
        page.collectButton2.performClick();
        idleUntil(() -> ShadowToast.showedToast("取消收藏"));
        assertFalse(backend.collected.contains("jd100003"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing()); // the loading dialog of the request is gone
        addgoCommodityDetailsActivity again = open("jd100003", 3);
        again.collectButton2.performClick();
        idleUntil(() -> ShadowToast.showedToast("收藏成功"));
        assertTrue(backend.collected.contains("jd100003"));
        assertTrue(again.isCollected);
    }

    @Test
    public void theDiscountBuyExchangesTheCouponWithPoints() throws Exception {
        // the exchange bar (detail style 99); the user has exchanges left
        backend.data.getAsJsonObject("goods_info_cfg").addProperty("detail_style", 99);
        backend.data.getAsJsonObject("user").getAsJsonObject("userinfo").addProperty("exchange_surplus", 10);
        record("api/market/exchCoupon");
        com.belrovio.manager.addgoAppConfigManager.getInstance().requestConfigs(RuntimeEnvironment.getApplication());
        idleUntil(() -> com.belrovio.manager.addgoAppConfigManager.getInstance().getGoodsInfoCfg().getDetail_style() == 99);
        addgoCommodityDetailsActivity page = open("tb620001", 1);
        idleUntil(() -> page.buyButton2.getText().toString().startsWith("折扣买"));
        page.buyButton2.performClick();
        idleUntil(() -> asked("api/market/exchCoupon"));
        assertEquals("tb620001", seen.get(0).s("product_id"));
        assertEquals(9, backend.data.getAsJsonObject("user").getAsJsonObject("userinfo").get("exchange_surplus").getAsInt());
        EventBus.getDefault().unregister(page); // a later test's login event reloads no page of another bottom style
    }

    @Test
    public void theShopOpensItsPageOnEachPlatform() throws Exception {
        record("api/goods/GetTaobaoUrlShop");
        addgoCommodityDetailsActivity taobao = open("tb620001", 1);
        idleUntil(() -> !taobao.shopUrl.isEmpty());
        module(taobao, 905).performClick();
        idleUntil(() -> asked("api/goods/GetTaobaoUrlShop") && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());

        addgoCommodityDetailsActivity jd = open("jd100003", 3);
        idleUntil(() -> !jd.shopUrl.isEmpty());
        module(jd, 905).performClick();
        assertEquals("https://shop.m.jd.com/?shopId=s2001", nextStarted().getStringExtra("h5_url"));

        addgoCommodityDetailsActivity pdd = open("pdd55004", 4);
        idleUntil(() -> pdd.pddShopInfo != null);
        module(pdd, 905).performClick();
        assertEquals("http://mobile.yangkeduo.com/mall_page.html?mall_id=s3001", nextStarted().getStringExtra("h5_url"));
    }

    @Test
    public void theRewardVideoPlaysThroughTheAdStandInAndReportsTheTask() throws Exception {
        record("api/custom_ad/task");
        boolean[] ads = {false};
        addgoAppUnionAdManager.fetchAdIdAndAdSwitch(Robolectric.buildActivity(android.app.Activity.class).setup().get(), () -> ads[0] = true);
        idleUntil(() -> ads[0]);
        backend.data.getAsJsonArray("goods").get(0).getAsJsonObject().addProperty("ad_reward_show", "1");
        addgoCommodityDetailsActivity page = open("tb620001", 1);
        idleUntil(() -> page.adShowing);
        page.iv_ad_show.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        addgoTestLooper.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return asked("api/custom_ad/task");
        });
        assertEquals("tb620001", seen.get(0).s("goods_id"));
        assertEquals("1", seen.get(0).s("type_new"));

        // the JD loader offers it too
        backend.data.getAsJsonArray("goods").get(2).getAsJsonObject().addProperty("ad_reward_show", "1");
        addgoCommodityDetailsActivity jd = open("jd100003", 3);
        idleUntil(() -> jd.adShowing);
        assertTrue(jd.adShowing);
    }

    @Test
    public void theGoodsVideoIsSavedToThePhone() throws Exception {
        backend.data.getAsJsonArray("goods").get(0).getAsJsonObject().addProperty("video_link", "https://video.example/tb620001.mp4");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addgoCommodityDetailsActivity page = open("tb620001", 1);
        idleUntil(() -> page.videoInfo != null);
        ((android.view.ViewGroup) module(page, 800)).getChildAt(((android.view.ViewGroup) module(page, 800)).getChildCount() - 1).performClick();
        android.app.DownloadManager downloads = (android.app.DownloadManager) page.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals("https://video.example/tb620001.mp4", shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        assertEquals("视频开始保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theToolbarMenuHomeAndBackNavigate() throws Exception {
        addgoCommodityDetailsActivity page = open("tb620001", 1);
        assertEquals(View.VISIBLE, page.toolbar_open_more.getVisibility());
        page.toolbar_open_more.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(addgoCommoditySearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        page.homeButton.performClick();
        assertEquals("com.norveto.app.addgoHomeActivity", nextStarted().getComponent().getClassName());
        page.findViewById(R.id.toolbar_open_back).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theBarrageShowsWhatBuyersDid() throws Exception {
        addgoCommodityDetailsActivity page = open("tb620001", 1);
        idleUntil(() -> screen(page).contains("小安 刚刚下单了"));
        assertTrue(screen(page).contains("小安 刚刚下单了"));
    }

    @Test
    public void guessYouLikeListsTheOtherGoodsOfTheCategory() throws Exception {
        addgoCommodityDetailsActivity page = open("tb620001", 1);
        idleUntil(() -> "晨光笔记本 A5 4本".equals(page.moduleList.get(page.moduleList.size() - 1).getName()));
        int row = page.moduleList.size() - 1;
        assertEquals(909, page.moduleList.get(row - 1).getViewType());
        module(page, 909);
        assertTrue(screen(page).contains("猜你喜欢|晨光笔记本 A5 4本|券后 ¥12.80  原价 ¥15.80|"));
        // a liked goods opens its own details
        page.goods_like_recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        addgoCommodityDetailsActivity liked = loaded(start(addgoCommodityDetailsActivity.class, nextStarted()));
        assertTrue(screen(liked), screen(liked).startsWith("晨光笔记本 A5 4本|"));
    }

    @Test
    public void theConfiguredPopupShowsOncePerRunAndTheBannerOpensItsPage() throws Exception {
        backend.data.getAsJsonObject("goods_info_cfg").addProperty("goodsinfo_popup_switch", "1");
        backend.data.getAsJsonObject("goods_info_cfg").addProperty("goodsinfo_popup_title", "新人福利");
        backend.data.getAsJsonObject("goods_info_cfg").addProperty("goodsinfo_popup_desc", "首单立减5元");
        backend.data.getAsJsonObject("goods_info_cfg").addProperty("goodsinfo_banner_switch", "1");
        backend.data.getAsJsonObject("goods_info_cfg").addProperty("goodsinfo_banner_image", "https://img.example/banner.png");
        backend.data.getAsJsonObject("goods_info_cfg").addProperty("goodsinfo_ad_platform", 1);
        backend.data.getAsJsonObject("goods_info_cfg").addProperty("goodsinfo_extends", "{\"page\":\"SearchPage\"}");
        com.belrovio.manager.addgoAppConfigManager.getInstance().requestConfigs(RuntimeEnvironment.getApplication());
        idleUntil(() -> "1".equals(com.belrovio.manager.addgoAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_popup_switch()));
        addgoCommodityDetailsActivity taobao = open("tb620001", 1);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("首单立减5元", ((TextView) popup.findViewById(android.R.id.message)).getText().toString());
        popup.dismiss();
        // the banner of a Taobao goods opens its configured page
        taobao.ll_root_top.findViewById(R.id.iv_banner_ad).performClick();
        assertEquals(addgoCommoditySearchActivity.class.getName(), nextStarted().getComponent().getClassName());
        addgoCommodityDetailsActivity jd = open("jd100003", 3);
        assertFalse(jd.ll_root_top.findViewById(R.id.iv_banner_ad).hasOnClickListeners());
        // shown once per run: the next goods opens no popup
        assertSame(popup, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theDailyTaskIsReportedWhenSignedIn() throws Exception {
        record("api/sign/everydayTask");
        open("tb620001", 1);
        idleUntil(() -> asked("api/sign/everydayTask"));
        assertEquals("1", seen.get(0).s("type"));
    }

    @Test
    public void theLoginEventReloadsTheDetails() throws Exception {
        record("api/goods/getTaobaoGoodsInfo");
        open("tb620001", 1);
        idleUntil(() -> asked("api/goods/getTaobaoGoodsInfo"));
        seen.clear();
        EventBus.getDefault().post(new addgoEventBusBean("login", null));
        idleUntil(() -> asked("api/goods/getTaobaoGoodsInfo"));
        assertTrue(asked("api/goods/getTaobaoGoodsInfo"));
    }
}
