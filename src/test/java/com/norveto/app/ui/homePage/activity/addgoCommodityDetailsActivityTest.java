package com.norveto.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.belrovio.addgoBaseApplication;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.manager.addgoHostManager;
import com.belrovio.util.addgoCommodityJumpUtils;
import com.belrovio.widget.addgoEmptyView;
import com.norveto.app.R;
import com.norveto.app.addgoLauncherActivity;
import com.norveto.app.ui.homePage.addgoCommoditySearchResultFragment;
import com.norveto.app.addgoHomeActivity;
import com.norveto.backend.addgoBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The details page shows a goods of each platform, opened by the router or from a search result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = addgoBaseApplication.class)
public class addgoCommodityDetailsActivityTest extends addgoCommodityDetailsTestBase {

    @Test
    public void theRouteShowsTheDetailsOfEachPlatform() throws Exception {
        String[][] goods = {{"tb620001", "1", "晨光中性笔 0.5mm 12支装", "券后 ¥14.90  原价 ¥19.90"}, {"tb620002", "2", "晨光中性笔替芯 20支", "券后 ¥7.90  原价 ¥9.90"},
                {"jd100003", "3", "无线蓝牙耳机 降噪", "券后 ¥249.00  原价 ¥299.00"}, {"pdd55004", "4", "加厚抽纸 24包 整箱", "券后 ¥29.90  原价 ¥39.90"},
                {"vip77005", "9", "补水保湿面膜 10片", "券后 ¥99.00  原价 ¥129.00"}, {"kl88007", "11", "婴儿纸尿裤 L码 52片", "券后 ¥79.00  原价 ¥89.00"},
                {"sn99008", "12", "电热水壶 1.7L 不锈钢", "券后 ¥79.00  原价 ¥99.00"}, {"ks66009", "22", "手工红薯粉条 2斤", "券后 ¥19.90  原价 ¥25.90"},
                {"dy44010", "25", "坚果礼盒 1.2kg", "券后 ¥98.00  原价 ¥128.00"}};
        for (String[] g : goods) {
            addgoCommodityDetailsActivity page = open(g[0], Integer.parseInt(g[1]));
            String screen = screen(page);
            assertTrue(g[0] + ": " + screen, screen.startsWith(g[2] + "|" + g[3] + "|"));
            assertEquals(g[0], View.GONE, page.pageLoading.getVisibility());
            // the sales count, not the coupon id the share text keeps
            assertFalse(g[0] + ": " + screen, screen.contains("|已售 q"));
            // the coupon, not the after-coupon price, whichever names the platform's entity reads
            assertTrue(g[0] + ": " + screen, screen.contains("|券 ¥" + backend.goods(g[0]).get("coupon_price").getAsString() + " "));
            // the rank module is filled for Taobao and Tmall goods only
            boolean taobao = g[1].equals("1") || g[1].equals("2");
            if (taobao) idleUntil(() -> rank(page).getView_state() == 0);
            assertEquals(g[0], taobao ? 0 : 111, rank(page).getView_state());
        }
    }

    private static addgoCommodityInfoBean rank(addgoCommodityDetailsActivity page) {
        for (addgoCommodityInfoBean module : page.moduleList) if (module.getViewType() == 903) return module;
        return null;
    }

    @Test
    public void aSearchResultOpensItsDetailsFromTheStart() throws Exception {
        Robolectric.buildActivity(addgoLauncherActivity.class).setup();
        addgoHomeActivity home = Robolectric.buildActivity(addgoHomeActivity.class).setup().get();
        home.findViewById(R.id.home_search).performClick();
        addgoCommoditySearchActivity search = start(addgoCommoditySearchActivity.class, nextStarted());
        search.search_et.setText("耳机");
        search.searchBack.performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null); // after the direct-jump check
        addgoCommoditySearchResultActivity results = start(addgoCommoditySearchResultActivity.class, nextStarted());
        results.search_tab_type.setCurrentTab(1);
        addgoCommoditySearchResultFragment jd = (addgoCommoditySearchResultFragment) results.fragments.get(1);
        idleUntil(() -> jd.helper != null && jd.helper.dataList.size() > 0);
        jd.helper.recyclerView.layout(0, 0, 1080, 4000);
        jd.helper.recyclerView.getChildAt(0).performClick();
        addgoCommodityDetailsActivity page = loaded(start(addgoCommodityDetailsActivity.class, nextStarted()));
        assertEquals("jd100003", page.goodsId);
        assertEquals(3, page.platformType);
        assertTrue(screen(page).startsWith("无线蓝牙耳机 降噪|券后 ¥249.00  原价 ¥299.00|"));
    }

    @Test
    public void goodsHandedOverWithTheirInfoShowTheirDetails() throws Exception {
        // the copied-goods dialog and the jump helper hand the goods over as commodity_info
        addgoCommodityInfoBean goods = new addgoCommodityInfoBean();
        goods.setCommodityId("pdd55004");
        goods.setWebType(4);
        new addgoCommodityJumpUtils(org.robolectric.RuntimeEnvironment.getApplication(), goods).jump();
        addgoCommodityDetailsActivity page = loaded(start(addgoCommodityDetailsActivity.class, nextStarted()));
        assertEquals(4, page.platformType);
        assertTrue(screen(page).startsWith("加厚抽纸 24包 整箱|券后 ¥29.90  原价 ¥39.90|"));
    }

    @Test
    public void aFailedDetailsRequestShowsTheErrorViewAndRetryLoadsThePage() throws Exception {
        addgoBackend gone = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(gone.start());
        gone.stop();
        com.norveto.app.manager.addgoPageManager.openGoodsDetail(org.robolectric.RuntimeEnvironment.getApplication(), "tb620001", 1);
        addgoCommodityDetailsActivity page = start(addgoCommodityDetailsActivity.class, nextStarted());
        idleUntil(() -> addgoEmptyView.FLAG_NO_NET.equals(page.pageLoading.tvEmptyContent.getText().toString()));
        assertEquals(View.VISIBLE, page.pageLoading.getVisibility());
        assertEquals("", page.commodityName);

        addgoHostManager.getInstance().getHostConfig().setHost(backend.url());
        page.pageLoading.option1.performClick();
        loaded(page);
        assertEquals("晨光中性笔 0.5mm 12支装", page.commodityName);
        assertTrue(screen(page).startsWith("晨光中性笔 0.5mm 12支装|"));
        assertFalse(screen(page).contains(addgoEmptyView.FLAG_NO_NET));
    }
}
