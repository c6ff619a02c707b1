package com.norveto.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belrovio.entity.addgoPlatformEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.norveto.app.R;
import com.norveto.app.addgoHomeActivity;
import com.norveto.app.addgoLauncherActivity;
import com.norveto.backend.addgoBackend;
import com.norveto.app.ui.homePage.addgoCommoditySearchResultFragment;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class addgoCommoditySearchActivityTest extends addgoSearchTestBase {

    private addgoCommoditySearchActivity openFromHome() throws Exception {
        addgoHomeActivity home = Robolectric.buildActivity(addgoHomeActivity.class).setup().get();
        home.findViewById(R.id.home_search).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        addgoCommoditySearchActivity search = start(addgoCommoditySearchActivity.class, intent);
        idleUntil(() -> search.flowLayout2.getChildCount() > 0 && search.flowLayout_hot.getChildCount() > 0);
        return search;
    }

    private static String text(TagFlowLayout flow, int i) {
        return ((TextView) flow.getChildAt(i).findViewById(R.id.fl_item_tv)).getText().toString();
    }

    @Test
    public void aTypedKeywordListsMatchingGoodsThatOpenOnTheDetailsPage() throws Exception {
        addgoCommoditySearchActivity search = openFromHome();
        search.search_et.setText("晨光");
        search.searchBack.performClick();
        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("晨光", results.getStringExtra("keyWord"));
        assertTrue(search.isFinishing());

        addgoCommoditySearchResultActivity page = start(addgoCommoditySearchResultActivity.class, results);
        addgoCommoditySearchResultFragment taobao = (addgoCommoditySearchResultFragment) page.fragments.get(0);
        idleUntil(() -> taobao.helper.dataList.size() > 0);
        // the Taobao tab: Taobao and Tmall goods whose title holds the keyword
        assertEquals(3, taobao.helper.dataList.size());
        assertEquals("晨光中性笔 0.5mm 12支装", taobao.helper.dataList.get(0).getTitle());
        taobao.helper.recyclerView.layout(0, 0, 1080, 4000);
        taobao.helper.recyclerView.getChildAt(0).performClick();
        assertTrue(opened().contains("CommodityDetails"));
    }

    @Test
    public void anEmptyKeywordIsNotSearched() throws Exception {
        addgoCommoditySearchActivity search = openFromHome();
        search.searchBack.performClick();
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The launcher fetches the configs; the search settings are members of the app config. */
    private static void startApp(String keywordDirect) throws Exception {
        Robolectric.buildActivity(addgoLauncherActivity.class).setup();
        idleUntil(() -> keywordDirect.equals(addgoAppConfigManager.getInstance().getSearchCfg().getKeyword_direct()));
    }

    @Test
    public void fromTheStartATypedJdLinkOpensItsDetailsWithTheDirectJumpOnAndItsResultsWithItOff() throws Exception {
        startApp("1");
        addgoCommoditySearchActivity search = openFromHome();
        assertEquals("搜商品、粘贴链接领券", search.search_et.getHint().toString());
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        search.search_et.setText("https://item.jd.example/jd100003.html");
        search.searchBack.performClick();
        idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(addgoCommodityDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("jd100003", details.getStringExtra("commodity_id"));
        assertEquals(3, details.getIntExtra("commodity_type", 0));
        assertFalse(search.isFinishing());

        // switched off, with the hot ranking hidden: the link is searched as a keyword
        backend.data.getAsJsonObject("app_cfg").addProperty("keyword_direct", "0");
        backend.data.getAsJsonObject("app_cfg").addProperty("hot_list_hidden", 1);
        startApp("0");
        addgoCommoditySearchActivity again = openFromHome();
        assertNull(again.iv_hot_list.getAdapter());
        again.search_et.setText("https://item.jd.example/jd100003.html");
        again.searchBack.performClick();
        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(addgoCommoditySearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("https://item.jd.example/jd100003.html", results.getStringExtra("keyWord"));
    }

    @Test
    public void typingShowsSuggestionsAndATapSearchesIt() throws Exception {
        addgoCommoditySearchActivity search = openFromHome();
        search.search_et.setText("耳机");
        idleUntil(() -> search.keywords_recyclerView.getVisibility() == View.VISIBLE);
        search.keywords_recyclerView.layout(0, 0, 1080, 2000);
        TextView first = (TextView) search.keywords_recyclerView.getChildAt(0);
        assertEquals("蓝牙耳机", first.getText().toString());
        first.performClick();
        assertEquals("蓝牙耳机", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("keyWord"));
    }

    @Test
    public void historyIsShownFoldedExpandedAndClearedAndKeptAcrossRestarts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), addgoCommoditySearchResultActivity.class).putExtra("keyWord", "面膜");
        start(addgoCommoditySearchResultActivity.class, intent).saveSearchHistory("抽纸");
        addgoCommoditySearchActivity search = openFromHome();
        // newest first, then the fold placeholder
        assertEquals(3, search.flowLayout1.getChildCount());
        assertEquals("抽纸", text(search.flowLayout1, 0));
        assertEquals("面膜", text(search.flowLayout1, 1));
        search.flowLayout1.getChildAt(2).performClick();
        assertTrue(search.historyExpanded);
        assertEquals(2, search.flowLayout1.getChildCount());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        search.findViewById(R.id.iv_record_clean).performClick();
        assertEquals(View.GONE, search.flowLayout1.getVisibility());
        assertEquals(View.GONE, openFromHome().flowLayout1.getVisibility());
    }

    @Test
    public void hotKeywordsChangeBatchAndSearchOnTap() throws Exception {
        addgoCommoditySearchActivity search = openFromHome();
        assertEquals(6, search.flowLayout2.getChildCount());
        assertEquals("中性笔", text(search.flowLayout2, 0));
        search.tv_change_other.performClick();
        idleUntil(() -> text(search.flowLayout2, 0).equals("粉条"));
        assertEquals("粉条", text(search.flowLayout2, 0));
        search.flowLayout2.getChildAt(1).performClick();
        assertEquals("坚果", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("keyWord"));
    }

    @Test
    public void hotGoodsTagsOpenTheGoodsDetails() throws Exception {
        addgoCommoditySearchActivity search = openFromHome();
        assertEquals(View.VISIBLE, search.flowLayout_hot.getVisibility());
        assertEquals(5, search.flowLayout_hot.getChildCount());
        search.flowLayout_hot.getChildAt(0).performClick();
        assertTrue(opened().contains("CommodityDetails"));
    }

    @Test
    public void theHotRankingCountsSearchesAndOpensTheResultsOfARow() throws Exception {
        backend.fullSearch("坚果", 0, 0, false);
        backend.fullSearch("坚果", 0, 0, false);
        addgoCommoditySearchActivity search = openFromHome();
        idleUntil(() -> search.iv_hot_list.getAdapter().getItemCount() > 0);
        search.iv_hot_list.layout(0, 0, 1080, 2000);
        View top = search.iv_hot_list.getChildAt(0);
        assertEquals("坚果", ((TextView) top.findViewById(R.id.tv_title)).getText().toString());
        top.performClick();
        Intent results = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("坚果", results.getStringExtra("keyWord"));
    }

    @Test
    public void theGuideBannerOpensItsPage() throws Exception {
        addgoCommoditySearchActivity search = openFromHome();
        idleUntil(search.iv_search_guidance::hasOnClickListeners);
        search.iv_search_guidance.performClick();
        assertTrue(opened().contains("addgoApiLinkH5Activity"));
    }

    @Test
    public void platformTabsComeFromTheConfigAndTheModeTabsFromTheArticleGuide() throws Exception {
        // the start fetches the configs: the platform tabs and the common settings with the article guide on
        addgoAppConfigManager.getInstance().updatePlatform(new addgoPlatformEntity());
        backend.on("api/setting/index", r -> addgoBackend.one("customized_article_guide", "1"));
        Robolectric.buildActivity(addgoLauncherActivity.class).setup();
        idleUntil(() -> addgoAppConfigManager.getInstance().getPlatform().getLm_tab() != null
                && "1".equals(addgoAppConfigManager.getInstance().getCommonCfg().getCustomized_article_guide()));
        addgoCommoditySearchActivity search = openFromHome();
        assertEquals(3, search.search_tab_type.getTabCount());
        assertEquals(View.VISIBLE, search.search_mode_tabs.getVisibility());
        ((android.view.ViewGroup) search.search_tab_type.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(3, search.searchType);
        search.search_et.setText("耳机");
        search.searchBack.performClick();
        idleUntil(() -> !search.searchingDirect); // the served direct jump asks first; 耳机 is no link
        assertEquals(3, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("tab_index", 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();

        addgoCommoditySearchActivity disclosure = openFromHome();
        disclosure.findViewById(R.id.search_mode_disclosure).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, disclosure.search_tab_type.getVisibility());
        disclosure.search_et.setText("耳机");
        disclosure.searchBack.performClick();
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getIntExtra("search_mode", 0));
    }
}
