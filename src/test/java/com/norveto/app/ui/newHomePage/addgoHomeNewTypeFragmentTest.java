package com.norveto.app.ui.newHomePage;

import static com.norveto.app.addgoTestLooper.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.manager.addgoHostManager;
import com.belrovio.manager.addgoSPManager;
import com.belrovio.util.addgoDateUtils;
import com.galderel.moduletencentad.addgoAppUnionAdManager;
import com.norveto.app.R;
import com.norveto.app.addgoHomeActivity;
import com.norveto.app.addgoLauncherActivity;
import com.norveto.app.ui.homePage.adapter.addgoSearchResultCommodityAdapter;
import com.norveto.backend.addgoBackend;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The home from the launcher: head tabs and their goods, pull-to-refresh, back to top, the interstitial and the update offer. */
@RunWith(RobolectricTestRunner.class)
public class addgoHomeNewTypeFragmentTest {
    private addgoBackend backend;
    private ActivityController<addgoHomeActivity> home;
    private addgoHomeNewTypeFragment homeFragment;

    @Before
    public void startBackend() throws Exception {
        backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** The launcher fetches the configs, shows its splash and opens home, which is then shown. */
    private void startFromLauncher() throws Exception {
        Robolectric.buildActivity(addgoLauncherActivity.class).setup();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(10);
        }
        home = Robolectric.buildActivity(addgoHomeActivity.class, next).setup();
        homeFragment = (addgoHomeNewTypeFragment) home.get().getSupportFragmentManager().findFragmentById(R.id.home_content);
    }

    private <T> T page(int pagerId, int position) {
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) homeFragment.getView().findViewById(pagerId)).getAdapter();
        return pages == null ? null : (T) homeFragment.getChildFragmentManager().findFragmentByTag("android:switcher:" + pagerId + ":" + pages.getItemId(position));
    }

    @Test
    public void headTabsAreTheCategoriesAndATabListsItsGoodsWithAnAdRowPagedOnScroll() throws Exception {
        startFromLauncher();
        idleUntil(() -> homeFragment.tabLayout.getTabCount() == 3);
        assertEquals("精选", homeFragment.viewPager.getAdapter().getPageTitle(0));
        assertEquals("食品", homeFragment.viewPager.getAdapter().getPageTitle(2));

        addgoHomePageSubFragment featured = page(R.id.view_pager, 0);
        idleUntil(() -> featured.commodityAdapter.getItemCount() > 1);
        assertEquals(11, featured.commodityAdapter.getItemCount());
        assertEquals(addgoSearchResultCommodityAdapter.VIEW_TYPE_AD, featured.commodityAdapter.getItemViewType(4));
        featured.recyclerView.layout(0, 0, 1080, 6000);
        assertEquals("晨光中性笔 0.5mm 12支装", ((TextView) featured.recyclerView.getChildAt(0).findViewById(R.id.tv_commodity_name)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ViewGroup) featured.recyclerView.getChildAt(4).findViewById(R.id.ad_container)).getChildCount() > 0);
        // a goods takes one of the two columns, the ad too
        assertEquals(1, ((GridLayoutManager) featured.recyclerView.getLayoutManager()).getSpanSizeLookup().getSpanSize(4));

        // scrolling to the end asks the next page; all ten were on the first, so the feed ends
        assertTrue(featured.refreshLayout.autoLoadMore());
        idleUntil(() -> "2".equals(backend.last.s("page")));
        idleUntil(() -> !featured.refreshLayout.autoLoadMore());
        assertEquals(11, featured.commodityAdapter.getItemCount());

        homeFragment.tabLayout.setCurrentTab(1);
        idleUntil(() -> page(R.id.view_pager, 1) != null);
        addgoHomePageSubFragment stationery = page(R.id.view_pager, 1);
        idleUntil(() -> stationery.commodityAdapter.getItemCount() > 1);
        assertEquals(backend.search("", "2").size(), stationery.commodityAdapter.getItemCount());
    }

    @Test
    public void aPullReloadsTheHomePagesFromTheirFirstPage() throws Exception {
        startFromLauncher();
        addgoHomePageCustomShopFragment shop = page(R.id.view_pager_bottom, 0);
        idleUntil(() -> shop.recyclerView.getAdapter().getItemCount() > 0);
        shop.refreshLayout.autoLoadMore();
        idleUntil(() -> shop.recyclerView.getAdapter().getItemCount() > 10);
        idleUntil(() -> page(R.id.view_pager, 0) != null);
        RecyclerView featuredList = ((addgoHomePageSubFragment) page(R.id.view_pager, 0)).recyclerView;

        assertTrue(homeFragment.refreshLayout.autoRefresh());
        idleUntil(() -> shop.recyclerView.getAdapter().getItemCount() == 10);
        assertEquals(10, shop.recyclerView.getAdapter().getItemCount());
        addgoHomePageSubFragment featured = page(R.id.view_pager, 0);
        assertNotSame(featuredList, featured.recyclerView);
        idleUntil(() -> featured.commodityAdapter.getItemCount() > 1);
        assertEquals(11, featured.commodityAdapter.getItemCount());
    }

    @Test
    public void goBackTopScrollsTheBottomGoodsToTheirTop() throws Exception {
        startFromLauncher();
        addgoHomePageCustomShopFragment shop = page(R.id.view_pager_bottom, 0);
        idleUntil(() -> shop.recyclerView.getAdapter().getItemCount() > 0);
        GridLayoutManager grid = (GridLayoutManager) shop.recyclerView.getLayoutManager();
        shop.recyclerView.scrollToPosition(9);
        layOut(shop.recyclerView);
        assertTrue(grid.findFirstVisibleItemPosition() > 0);

        homeFragment.go_back_top.performClick();
        layOut(shop.recyclerView);
        assertEquals(0, grid.findFirstVisibleItemPosition());
    }

    @Test
    public void theHomeInterstitialShowsOnceADayUpToItsCap() throws Exception {
        backend.data.getAsJsonObject("common_cfg").addProperty("adunion_insert_ad_num", 1);
        startFromLauncher();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog interstitial = ShadowDialog.getLatestDialog();
        assertTrue(interstitial.isShowing());
        String countKey = addgoDateUtils.getTodayDate() + addgoAppUnionAdManager.INSERT_AD_COUNT_KEY;
        assertEquals(1, addgoSPManager.getInstance().getInt(countKey, 0));
        interstitial.dismiss();

        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(interstitial, ShadowDialog.getLatestDialog());
        assertFalse(interstitial.isShowing());
    }

    @Test
    public void anOfferedUpdateIsShownInItsDialogAndDownloadedOnUpdate() throws Exception {
        backend.data.getAsJsonObject("version").addProperty("status", 1);
        startFromLauncher();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(text(dialog, "1. 修复已知问题"));
        assertTrue(text(dialog, "版本更新"));

        click(dialog, "立即更新");
        idleUntil(() -> backend.last.path.endsWith(".apk"));
        assertEquals("files/addgo-1.0.68.apk", backend.last.path.substring(backend.last.path.indexOf("files/")));
    }

    @Test
    public void aGoodsLinkCopiedElsewhereIsOfferedWhenHomeShows() throws Exception {
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("text", "【淘宝】晨光中性笔 https://m.tb.cn/tb620001"));
        startFromLauncher();
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the goods dialog comes 500 ms after the answer
            return ShadowDialog.getLatestDialog() != null;
        });
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "晨光中性笔 0.5mm 12支装"));
    }

    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 600);
    }

    private static boolean text(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (text(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static void click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) v.performClick();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) click(((ViewGroup) v).getChildAt(i), text);
    }
}
