package com.belrovio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import com.belrovio.addgoBaseActivityTest;
import com.belrovio.manager.addgoCbPageManager;
import com.belrovio.manager.addgoHostManager;
import com.belrovio.manager.addgoTaoLiJinManager;
import com.norveto.backend.addgoBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** BeiAn check, cash gift, H5 URL helpers and page navigation against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class addgoCheckBeiAnUtilsTest {
    addgoBackend backend;
    Activity activity;

    @Before
    public void start() throws Exception {
        backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
        activity = Robolectric.buildActivity(addgoBaseActivityTest.Screen.class).setup().get();
        addgoBaseWebUrlHostUtils.setH5UrlPath("");
    }

    @After
    public void stop() {
        backend.stop();
    }

    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; value.get() == null && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }

    static addgoCheckBeiAnUtils.SimpleBeiAnListener completes(AtomicReference<String> done) {
        return new addgoCheckBeiAnUtils.SimpleBeiAnListener() {
            @Override
            public void onComplete() {
                done.set("complete");
            }
        };
    }

    @Test
    public void taobaoNeedsNoBeiAnAndGoesOn() throws Exception {
        AtomicReference<String> done = new AtomicReference<>();
        addgoCheckBeiAnUtils.getInstance().checkWithDialog(activity, 1, completes(done));
        assertEquals("complete", await(done::get));
        assertEquals("1", backend.last.p.get("union_type"));
    }

    @Test
    public void pddNeedsBeiAnSoTheTipDialogShowsAndConfirmOpensTheBeiAnPage() throws Exception {
        AtomicReference<String> done = new AtomicReference<>();
        addgoCheckBeiAnUtils.getInstance().checkWithDialog(activity, 4, completes(done));
        Dialog tip = await(() -> ShadowDialog.getLatestDialog());
        assertNull(done.get());
        ((AlertDialog) tip).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // PDD is not installed: its short url opens as an H5 page through the router
        assertEquals("com.norveto.app.ui.webview.addgoApiLinkH5Activity", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void taobaoAuthorisationIsRefusedByTheSignInStandIn() throws Exception {
        addgoCheckBeiAnUtils.getInstance().checkWithLogin(activity, completes(new AtomicReference<>()));
        assertEquals("授权登录失败", await(ShadowToast::getTextOfLatestToast));
    }

    @Test
    public void cashGiftGoodsGivesItsCashGiftPage() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        new addgoTaoLiJinManager().loadGoodsInfo(activity, "tb620006", true, new addgoTaoLiJinManager.OnGetGoodsInfoListener() {
            @Override
            public void onUrlReady(String u) {
                url.set(u);
            }

            @Override
            public void onGoodsInfoFailed() {
                url.set("failed");
            }
        });
        assertEquals("https://h5.example/taolijin/index.html?id=", await(url::get));
        url.set(null);
        new addgoTaoLiJinManager().loadGoodsInfo(activity, "tb620001", true, new addgoTaoLiJinManager.OnGetGoodsInfoListener() {
            @Override
            public void onUrlReady(String u) {
                url.set(u);
            }

            @Override
            public void onGoodsInfoFailed() {
                url.set("failed");
            }
        });
        assertEquals("failed", await(url::get));
    }

    @Test
    public void h5HelpersBuildTheTransformAndPointsUrls() throws Exception {
        AtomicReference<String> url = new AtomicReference<>();
        addgoBaseWebUrlHostUtils.requestTransformUrl(activity, url::set);
        assertEquals("https://h5.example/transformUrl/index.html?xid=x1001#", await(url::get));
        url.set(null);
        addgoBaseWebUrlHostUtils.matchUrl(activity, "https://h5.example/integral/index.html", url::set);
        assertTrue(await(url::get).matches("https://h5\\.example/integral/index\\.html\\?code=[0-9a-f]{8}"));
        addgoCbPageManager.openIntegralPage(activity);
        AtomicReference<android.content.Intent> page = new AtomicReference<>();
        await(() -> page.get() != null ? page.get() : page.updateAndGet(p -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        assertEquals("com.norveto.app.ui.webview.addgoApiLinkH5Activity", page.get().getComponent().getClassName());
    }
}
