package com.norveto.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;

import com.belrovio.addgoBaseApplication;
import com.belrovio.entity.addgoUserEntity;
import com.belrovio.manager.addgoUserManager;
import com.google.gson.Gson;
import com.norveto.app.addgoTestLooper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Buying converts the goods' link and opens it in the platform's app, or in its web page when the app is missing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = addgoBaseApplication.class)
public class addgoCommodityDetailsBuyTest extends addgoCommodityDetailsTestBase {

    @Before
    public void signedInWithBeiAnDone() {
        addgoUserManager.getInstance().saveUserEntity(new Gson().fromJson("{\"userinfo\":{\"user_id\":\"10086\",\"token\":\"tk-7f3a9c\"}}", addgoUserEntity.class));
        backend.data.getAsJsonObject("beian").getAsJsonObject("9").addProperty("need_beian", 0);
        // a browser, for the links handed to whatever app opens them
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.browser", "Browser"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName("com.example.browser", "Browser"), web);
    }

    /** Runs the clock on until the jump, at most 20 s; the jump waits out 2 s after the tap. */
    private static Intent waitForJump() throws Exception {
        Intent[] next = new Intent[1];
        addgoTestLooper.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (next[0] = nextStarted()) != null;
        });
        return next[0];
    }

    /** The page the jump opened: the web page's url, or the link an outside app was asked to open. */
    private static String jumpedTo() throws Exception {
        Intent next = waitForJump();
        if (next == null) return null;
        return next.getStringExtra("h5_url") != null ? "h5 " + next.getStringExtra("h5_url") : next.getAction() + " " + next.getDataString();
    }

    @Test
    public void buyingConvertsTheLinkAndOpensItForEachPlatform() throws Exception {
        String[][] goods = {{"tb620001", "1", Intent.ACTION_VIEW + " https://coupon.example/tb620001"},
                {"tb620002", "2", Intent.ACTION_VIEW + " https://coupon.example/tb620002"},
                {"jd100003", "3", "h5 https://coupon.example/jd100003"},
                {"pdd55004", "4", "h5 https://coupon.example/pdd55004"},
                {"vip77005", "9", "h5 https://coupon.example/vip77005"},
                {"kl88007", "11", "h5 http://www.kaola.com/mobile/redirectH5.html?target=" + Uri.encode("https://coupon.example/kl88007")},
                {"sn99008", "12", "h5 https://coupon.example/sn99008"},
                {"ks66009", "22", "h5 https://coupon.example/ks66009"},
                {"dy44010", "25", "h5 https://coupon.example/dy44010"}};
        for (String[] g : goods) {
            addgoCommodityDetailsActivity page = open(g[0], Integer.parseInt(g[1]));
            page.buyButton.performClick();
            assertEquals(g[0], g[2], jumpedTo());
        }
    }

    @Test
    public void theJumpWaitsTwoSecondsAfterTheTap() throws Exception {
        addgoCommodityDetailsActivity page = open("jd100003", 3);
        long tap = System.currentTimeMillis();
        page.buyButton.performClick();
        idleUntil(() -> !TextUtils.isEmpty(page.couponPageUrl));
        assertNull(nextStarted());
        Intent jump = waitForJump();
        assertTrue(System.currentTimeMillis() - tap >= 2000);
        assertEquals("https://coupon.example/jd100003", jump.getStringExtra("h5_url"));
    }

    @Test
    public void anEmptyCouponLinkOpensNothing() throws Exception {
        backend.on("api/goods/GetJdUrl", r -> "");
        addgoCommodityDetailsActivity page = open("jd100003", 3);
        ShadowToast.reset();
        page.buyButton.performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("转链失败", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(nextStarted());
    }
}
