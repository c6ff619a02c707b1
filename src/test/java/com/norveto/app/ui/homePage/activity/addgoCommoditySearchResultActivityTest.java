package com.norveto.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.addgoCommonCfgEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoDataCacheUtils;
import com.belrovio.widget.addgoEmptyView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norveto.app.R;
import com.norveto.app.entity.commodity.addgoSearchHistoryBean;
import com.norveto.app.entity.home.addgoAdListEntity;
import com.norveto.app.ui.homePage.addgoCommoditySearchResultFragment;
import com.norveto.app.ui.newHomePage.addgoDisclosureSearchResultFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class addgoCommoditySearchResultActivityTest extends addgoSearchTestBase {

    private addgoCommoditySearchResultActivity open(String keyword, int tab) {
        return start(addgoCommoditySearchResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), addgoCommoditySearchResultActivity.class)
                .putExtra("keyWord", keyword).putExtra("tab_index", tab));
    }

    private static addgoCommoditySearchResultFragment loaded(addgoCommoditySearchResultActivity page, int i) throws Exception {
        addgoCommoditySearchResultFragment tab = (addgoCommoditySearchResultFragment) page.fragments.get(i);
        idleUntil(() -> tab.helper != null && tab.helper.emptyView.tvEmptyContent.getText().toString().equals(addgoEmptyView.FLAG_EMPTY));
        return tab;
    }

    private static String titles(addgoCommoditySearchResultFragment tab) {
        StringBuilder sb = new StringBuilder();
        for (addgoAdListEntity.ListBean g : tab.helper.dataList) sb.append(g.getTitle()).append('|');
        return sb.toString();
    }

    @Test
    public void eachPlatformTabListsItsOwnGoodsAndTheDisclosureModeListsArticles() throws Exception {
        addgoCommoditySearchResultActivity page = open("耳机", 3);
        assertEquals(3, page.fragments.size());
        assertEquals(1, page.search_tab_type.getCurrentTab());
        assertEquals("无线蓝牙耳机 降噪|", titles(loaded(page, 1)));
        assertEquals("", titles(loaded(page, 0)));

        addgoAppConfigManager.getInstance().updateCommonCfg(new Gson().fromJson("{customized_article_guide:'1'}", addgoCommonCfgEntity.class));
        addgoCommoditySearchResultActivity articles = start(addgoCommoditySearchResultActivity.class, new Intent()
                .putExtra("keyWord", "晨光").putExtra("search_mode", 1));
        assertTrue(articles.fragments.get(0) instanceof addgoDisclosureSearchResultFragment);
        idleUntil(() -> "api/article_guide/goodsList".equals(backend.last.path));
        assertEquals("晨光", backend.last.s("keyword"));
    }

    @Test
    public void noResultsShowTheEmptyView() throws Exception {
        addgoCommoditySearchResultFragment tab = loaded(open("不存在的商品", 1), 0);
        assertEquals(0, tab.helper.dataList.size());
        assertEquals(BaseQuickAdapter.EMPTY_VIEW, tab.helper.adapter.getItemViewType(0));
    }

    @Test
    public void searchingAgainReloadsTheShownTabAndKeepsTheHistory() throws Exception {
        addgoCommoditySearchResultActivity page = open("晨光", 1);
        addgoCommoditySearchResultFragment taobao = loaded(page, 0);
        assertEquals(3, taobao.helper.dataList.size());
        page.search_et.setText("替芯");
        page.tv_search_cancel.performClick();
        idleUntil(() -> taobao.helper.dataList.size() == 1);
        assertEquals("晨光中性笔替芯 20支|", titles(taobao));
        List<addgoSearchHistoryBean> history = addgoDataCacheUtils.readList(page, addgoSearchHistoryBean.class);
        assertEquals("替芯", history.get(0).getKey());
        assertEquals("晨光", history.get(1).getKey());
    }

    @Test
    public void historyKeepsOneEntryPerKeywordNewestFirstAndAtMostTen() throws Exception {
        addgoCommoditySearchResultActivity page = open("k0", 1);
        for (int i = 1; i <= 11; i++) page.saveSearchHistory("k" + i);
        page.saveSearchHistory("k5");
        List<addgoSearchHistoryBean> history = addgoDataCacheUtils.readList(page, addgoSearchHistoryBean.class);
        assertEquals(10, history.size());
        assertEquals("k5", history.get(0).getKey());
        assertEquals("k11", history.get(1).getKey());
        for (addgoSearchHistoryBean h : history.subList(1, 10)) assertFalse("k5".equals(h.getKey()));
    }

    @Test
    public void theViewStyleTogglesBetweenListAndGrid() throws Exception {
        addgoCommoditySearchResultActivity page = open("晨光", 1);
        addgoCommoditySearchResultFragment taobao = loaded(page, 0);
        page.findViewById(R.id.goto_change_viewStyle).performClick();
        assertTrue(page.checkbox_change_viewStyle.isChecked());
        assertTrue(taobao.helper.recyclerView.getLayoutManager() instanceof GridLayoutManager);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchingTheModeShowsTheArticlesThenTheGoodsAgainOnThePlatform() throws Exception {
        addgoAppConfigManager.getInstance().updateCommonCfg(new Gson().fromJson("{customized_article_guide:'1'}", addgoCommonCfgEntity.class));
        addgoCommoditySearchResultActivity page = open("晨光", 4);
        page.findViewById(R.id.search_mode_disclosure).performClick();
        androidx.fragment.app.Fragment articles = page.fragments.get(0);
        idleUntil(() -> articles.getView() != null && ((RecyclerView) articles.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3);
        assertTrue(articles instanceof addgoDisclosureSearchResultFragment);
        assertEquals(page.search_viewPager, articles.getView().getParent());
        assertEquals(3, ((RecyclerView) articles.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        page.findViewById(R.id.search_mode_comparison).performClick();
        assertEquals(3, loaded(page, 0).helper.dataList.size());
        for (androidx.fragment.app.Fragment tab : page.fragments) assertEquals(page.search_viewPager, tab.getView().getParent());
        assertEquals(2, page.search_tab_type.getCurrentTab());
    }

    @Test
    public void aSearchFromTheClipboardFinishesThePointsTaskOnce() throws Exception {
        addgoCommoditySearchResultActivity page = start(addgoCommoditySearchResultActivity.class, new Intent()
                .putExtra("keyWord", "晨光").putExtra("is_from_clipboard_copy", true));
        idleUntil(() -> !page.fromClipboardCopy);
        assertTrue(backend.tasksDone.contains("searchCopy"));
    }

    @Test
    public void resultsSortByPriceAndFilterToCouponGoods() throws Exception {
        JsonObject noCoupon = backend.data.getAsJsonArray("goods").get(5).getAsJsonObject();
        noCoupon.addProperty("coupon_price", "0");
        addgoCommoditySearchResultFragment taobao = loaded(open("晨光", 1), 0);
        taobao.getView().findViewById(R.id.tv_sort_price).performClick();
        idleUntil(() -> titles(taobao).equals("晨光中性笔替芯 20支|晨光笔记本 A5 4本|晨光中性笔 0.5mm 12支装|"));
        assertEquals("晨光中性笔替芯 20支|晨光笔记本 A5 4本|晨光中性笔 0.5mm 12支装|", titles(taobao));
        taobao.getView().findViewById(R.id.tv_sort_price).performClick();
        idleUntil(() -> titles(taobao).equals("晨光中性笔 0.5mm 12支装|晨光笔记本 A5 4本|晨光中性笔替芯 20支|"));
        assertEquals("晨光中性笔 0.5mm 12支装|晨光笔记本 A5 4本|晨光中性笔替芯 20支|", titles(taobao));
        taobao.cbCoupon.setChecked(true);
        idleUntil(() -> taobao.helper.dataList.size() == 2);
        assertFalse(titles(taobao).contains(noCoupon.get("title").getAsString()));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        JsonObject pen = backend.data.getAsJsonArray("goods").get(0).getAsJsonObject();
        for (int i = 0; i < 12; i++) {
            JsonObject more = pen.deepCopy();
            more.addProperty("id", "p" + i);
            more.addProperty("origin_id", "tbp" + i);
            backend.data.getAsJsonArray("goods").add(more);
        }
        addgoCommoditySearchResultFragment taobao = loaded(open("晨光", 1), 0);
        assertEquals(10, taobao.helper.dataList.size());
        taobao.helper.refreshLayout.autoLoadMore();
        idleUntil(() -> taobao.helper.adapter.getItemCount() == 15);
        assertEquals(15, taobao.helper.adapter.getItemCount());
    }

    @Test
    public void theNativeAdsResumeWithThePageAndAreDestroyedWithIt() throws Exception {
        List<String> calls = new java.util.ArrayList<>();
        com.galderel.moduletencentad.addgoTencentAdManager.horizontalNativeAd = (com.qq.e.ads.nativ.NativeUnifiedADData) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{com.qq.e.ads.nativ.NativeUnifiedADData.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        org.robolectric.android.controller.ActivityController<addgoCommoditySearchResultActivity> controller =
                org.robolectric.Robolectric.buildActivity(addgoCommoditySearchResultActivity.class, new Intent().putExtra("keyWord", "晨光")).setup();
        assertEquals("[resume]", calls.toString());
        controller.pause().stop().destroy();
        assertEquals("[resume, destroy]", calls.toString());
        com.galderel.moduletencentad.addgoTencentAdManager.horizontalNativeAd = null;
    }
}
