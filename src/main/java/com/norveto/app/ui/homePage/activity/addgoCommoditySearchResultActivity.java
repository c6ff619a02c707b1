/*
 * Runs the search result screen: it reads the keyword, tab type and search mode from the intent,
 * builds a pager of result fragments and pushes the search box text into them. In mode 0 the pager
 * holds one fragment per enabled platform tab. In mode 1 it holds a single disclosure fragment.
 * initView applies the config styling, then setupFragments, which ends in performSearch. The IME
 * search key, the cancel button, a suggestion click and a login event each call
 * performSearch(true), which in mode 0 may first ask the keyword-direct API and jump to another
 * page instead of updating the fragments. keyword, searchMode, tabTypes, tabIndex and fragments
 * are shared state that these methods read and rewrite.
 */
package com.norveto.app.ui.homePage.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.act.addgoBaseCommoditySearchResultActivity;
import com.belrovio.base.addgoBaseFragmentPagerAdapter;
import com.belrovio.entity.addgoPlatformEntity;
import com.belrovio.entity.eventbus.addgoEventBusBean;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoReWardManager;
import com.belrovio.manager.addgoStatisticsManager;
import com.belrovio.manager.reyun.addgoReYunManager;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoDataCacheUtils;
import com.belrovio.util.addgoKeyboardUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoEditTextWithIcon;
import com.belrovio.widget.addgoShipViewPager;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.entity.addgoKeyWordDirectEntity;
import com.norveto.app.entity.commodity.addgoSearchHistoryBean;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.homePage.adapter.addgoKeywordsAdapter;
import com.norveto.app.ui.homePage.addgoCommoditySearchResultFragment;
import com.norveto.app.ui.newHomePage.addgoDisclosureSearchResultFragment;
import com.norveto.app.util.addgoIntegralTaskUtils;
import com.norveto.app.util.addgoSearchKeysUtils;
import com.flyco.tablayout.addgoSlidingTabLayout;
import com.flyco.tablayout.listener.addgoOnTabSelectListener;
import com.galderel.moduletencentad.addgoAppUnionAdManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 搜索结果页

@Router(path = "/android/CommoditySearchResultPage")
public class addgoCommoditySearchResultActivity extends addgoBaseCommoditySearchResultActivity {

    /**
     * Page name reported to addgoStatisticsManager by onResume (page start) and onPause (page
     * end).
     */
    public static final String PAGE_NAME = "CommoditySearchResultActivity";

    @BindView(R.id.search_back)
    public View search_back;//回退符号
    @BindView(R.id.search_tab_type)
    public addgoSlidingTabLayout search_tab_type;
    @BindView(R.id.search_et)
    public addgoEditTextWithIcon search_et;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.search_viewPager)
    public addgoShipViewPager search_viewPager;
    /**
     * keyword is the text last handed to the fragments. lastSelectedKeyword holds a suggestion
     * just written into the box so that the resulting text change does not fetch suggestions
     * again. It is reset to "" after every text change.
     */
    public String keyword, lastSelectedKeyword = "";
    @BindView(R.id.tv_search_cancel)
    public View tv_search_cancel;
    @BindView(R.id.keywords_recyclerView)
    public RecyclerView keywords_recyclerView;
    @BindView(R.id.goto_change_viewStyle)
    public View goto_change_viewStyle;
    @BindView(R.id.checkbox_change_viewStyle)
    public CheckBox checkbox_change_viewStyle;
    /**
     * Loaded in initView and never null afterwards. saveSearchHistory keeps it newest first with
     * at most 10 entries.
     */
    public List<addgoSearchHistoryBean> searchHistory;
    /**
     * Rebuilt by setupFragments. Position i matches tab i, which dispatchKeywordToFragments and
     * syncFragmentToTab rely on.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Holds a tab type value, not a position. setupFragments maps it to a position and falls back
     * to 0 when no enabled tab has that type.
     */
    public int tabIndex;
    /**
     * Set from the intent and cleared only when the searchCopy task reports success.
     */
    public boolean fromClipboardCopy;

    @BindView(R.id.search_mode_tabs)
    public View search_mode_tabs;
    @BindView(R.id.tv_search_mode_comparison)
    public TextView tv_search_mode_comparison;
    @BindView(R.id.tv_search_mode_disclosure)
    public TextView tv_search_mode_disclosure;
    @BindView(R.id.indicator_search_mode_comparison)
    public View indicator_search_mode_comparison;
    @BindView(R.id.indicator_search_mode_disclosure)
    public View indicator_search_mode_disclosure;
    public int searchMode = 0; // 0=历史比价, 1=爆料搜索
    /**
     * True only when the common config exists and its customized_article_guide value equals "1".
     * It gates the mode tabs, the header layout and switchSearchMode.
     */
    public boolean customizedArticleGuide;
    /**
     * Type of each enabled platform tab in tab order. Only the mode 0 path of setupFragments fills
     * it, so it keeps its old contents while mode 1 is shown.
     */
    public List<Integer> tabTypes;
    /**
     * Drops a second keyword-direct request while one is pending. Both response callbacks clear it
     * once the view reference is still present.
     */
    public boolean keywordDirectRequesting = false;

    /**
     * Empty hook. initAll calls it after initHeader and before initPagerHooks.
     */
    public final void initSearchBox() {
    }

    public final void initPagerHooks() {
    }

    public final void initExtraHooks() {
    }

    /**
     * Must run before setupFragments, because it may force searchMode back to 0 when the intent
     * asked for mode 1 but the config flag is off. With the flag on, the mode tab row replaces the
     * back arrow and the header is taller. The suggestion list's top margin follows that height:
     * 96 dp versus 44 dp.
     */
    public final void applyConfigStyle() {
        customizedArticleGuide = addgoAppConfigManager.getInstance().getCommonCfg() != null
                && TextUtils.equals("1", addgoAppConfigManager.getInstance().getCommonCfg().getCustomized_article_guide());
        if (!customizedArticleGuide) {
            searchMode = 0;
        }
        search_mode_tabs.setVisibility(customizedArticleGuide ? View.VISIBLE : View.GONE);
        search_back.setVisibility(customizedArticleGuide ? View.GONE : View.VISIBLE);
        if (customizedArticleGuide) {
            int horizontalPadding = addgoCommonUtils.dp2px(mContext, 10);
            // Gives the cancel text 10 dp on both sides while keeping its vertical padding.
            tv_search_cancel.setPadding(horizontalPadding, tv_search_cancel.getPaddingTop(),
                    horizontalPadding, tv_search_cancel.getPaddingBottom());
        }

        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) keywords_recyclerView.getLayoutParams();
        layoutParams.topMargin = addgoCommonUtils.dp2px(mContext, customizedArticleGuide ? 96 : 44);
        keywords_recyclerView.setLayoutParams(layoutParams);

        // Also applies the llTop margins through adjustTopLayout, so the header matches the mode
        // chosen above.
        updateModeTabs();
    }

    /**
     * Reports the searchCopy integral task only when the screen was opened from a clipboard copy.
     * A failed report leaves the flag set.
     */
    public final void finishSearchCopyTask() {
        if (fromClipboardCopy) {
            addgoIntegralTaskUtils.completeTask(mContext, addgoIntegralTaskUtils.TaskEvent.searchCopy, new addgoIntegralTaskUtils.OnTaskResultListener() {
                @Override
                public void onSuccess() {
                    fromClipboardCopy = false;
                }

                @Override
                public void onFailure() {
                }
            });
        }
    }

    public final void initHeader() {
    }

    public final void applyIndicatorStyle() {
        // Indicator gradient runs from the app template's start color to its end color. Width 20
        // and corner radius 3 are passed as the tab layout expects them.
        int startColor = addgoColorUtils.parseColor(addgoAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int endColor = addgoColorUtils.parseColor(addgoAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());
        search_tab_type.setIndicatorColor(startColor, endColor);
        search_tab_type.setIndicatorWidth(20);
        search_tab_type.setIndicatorCornerRadius(3);
    }

    /**
     * Rebuilds the whole pager for the current searchMode, hiding the cancel button first. If the
     * platform config is null in mode 0, it returns before a new adapter is set or performSearch
     * runs, leaving fragments empty.
     */
    public final void setupFragments() {
        setCancelButtonVisible(false);
        // Drops the old page views before a new adapter replaces the previous fragment list.
        search_viewPager.removeAllViewsInLayout();
        fragments.clear();

        if (searchMode == 1) {
            String[] titles = new String[]{"好价爆料"};
            fragments.add(addgoDisclosureSearchResultFragment.newInstance(keyword));
            addgoBaseFragmentPagerAdapter adapter =
                    new addgoBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
            search_viewPager.setAdapter(adapter);
            search_tab_type.setViewPager(search_viewPager, titles);
            search_tab_type.setVisibility(View.GONE);
            search_viewPager.setOffscreenPageLimit(1);
            // Passing false skips the keyword-direct request and hands false to the fragment's
            // setKeyword.
            performSearch(false);
            return;
        }

        search_tab_type.setVisibility(View.VISIBLE);
        List<String> titleList = new ArrayList<>();
        tabTypes = new ArrayList<>();
        addgoPlatformEntity platformEntity = addgoAppConfigManager.getInstance().getPlatform();
        if (platformEntity == null) {
            return;
        }

        for (addgoPlatformEntity.LmTabBean bean : platformEntity.getLm_tab()) {
            // Only tabs whose status equals "1" add a title, a type and a fragment, which keeps
            // the three lists aligned by index.
            if (TextUtils.equals("1", bean.getStatus())) {
                titleList.add(addgoStringUtils.nullToEmpty(bean.getName()));
                tabTypes.add(bean.getType());
                fragments.add(addgoCommoditySearchResultFragment.newInstance(bean.getType(), keyword));
            }
        }

        String[] titles = titleList.toArray(new String[titleList.size()]);
        // With more than 6 tabs, each tab is sized to its text plus padding 15. With 6 or fewer,
        // tabs share the width equally and the indicator takes the title's width.
        if (titles.length > 6) {
            search_tab_type.setTabPadding(15);
            search_tab_type.setTabSpaceEqual(false);
        } else {
            search_tab_type.setTabSpaceEqual(true);
            search_tab_type.setIndicatorWidthEqualTitle(true);
        }

        addgoBaseFragmentPagerAdapter adapter =
                new addgoBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        search_viewPager.setAdapter(adapter);
        search_tab_type.setViewPager(search_viewPager, titles);
        // Maps the requested type to a position. For example, tabTypes [1, 3, 4] with tabIndex 3
        // selects tab 1, while tabIndex 7 stays on tab 0.
        int currentTab = 0;
        for (int i = 0; i < tabTypes.size(); i++) {
            if (tabIndex == tabTypes.get(i)) {
                currentTab = i;
                break;
            }
        }
        search_tab_type.setCurrentTab(currentTab);
        // Offscreen limit equals the tab count, so switching tabs does not tear down the other
        // pages that dispatchKeywordToFragments updates.
        search_viewPager.setOffscreenPageLimit(search_tab_type.getTabCount());
        performSearch(false);
    }

    @Override
    public void initView() {
        // A null result is replaced with an empty list so that saveSearchHistory can always
        // iterate and insert.
        searchHistory = addgoDataCacheUtils.readList(mContext, addgoSearchHistoryBean.class);
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }

        String intentKeyword = getIntent().getStringExtra("keyWord");
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        searchMode = getIntent().getIntExtra("search_mode", 0);
        fromClipboardCopy = getIntent().getBooleanExtra("is_from_clipboard_copy", false);

        // Must precede setupFragments, which reads the searchMode and customizedArticleGuide
        // values set here.
        applyConfigStyle();

        finishSearchCopyTask();

        // Puts the intent keyword in the box with the cursor at its end. performSearch inside
        // setupFragments saves it again, and the dedupe in saveSearchHistory prevents a duplicate
        // entry.
        if (!TextUtils.isEmpty(intentKeyword)) {
            keyword = intentKeyword;
            search_et.setText(keyword);
            search_et.setSelection(keyword.length());
            if (!TextUtils.isEmpty(keyword)) {
                saveSearchHistory(keyword);
            }
            addgoReYunManager.getInstance().trackSearchKeyword(addgoStringUtils.nullToEmpty(keyword));
        }

        setupFragments();

        search_tab_type.setmTextSelectBold(true);
        search_tab_type.setOnTabSelectListener(new addgoOnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                resetSearchFocus();
            }

            @Override
            public boolean canSelectTab(int position) {
                return true;
            }

            @Override
            public void onTabSelect(int position) {
                // In mode 0, stores the type of the selected tab in tabIndex so that a later mode
                // switch returns to it. The bounds check guards against positions outside
                // tabTypes.
                if (searchMode == 0 && tabTypes != null && position >= 0 && position < tabTypes.size()) {
                    tabIndex = tabTypes.get(position);
                }
                resetSearchFocus();
            }
        });

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the suggestion lookup when the new text equals the suggestion just picked.
                // Clearing lastSelectedKeyword afterwards lets the next edit look up again. The
                // cancel button appears on any change, including setText calls made by this class.
                if (!s.toString().equals(lastSelectedKeyword)) {
                    addgoSearchKeysUtils.loadKeys(addgoCommoditySearchResultActivity.this,
                            s.toString(), new addgoSearchKeysUtils.OnResultListener() {
                                @Override
                                public void onSuccess(List<String> keywords) {
                                    showKeywordSuggestions(keywords);
                                }
                            });
                }
                lastSelectedKeyword = "";
                setCancelButtonVisible(true);
            }
        });

        search_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setCancelButtonVisible(true);
                }
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // searchFromInput, a field of the base class, is set before performSearch(true).
                // The listener returns true for every editor action, so all actions are consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFromInput = true;
                    resetSearchFocus();
                    performSearch(true);
                    addgoKeyboardUtils.hideKeyboard(mContext);
                    setCancelButtonVisible(false);
                }
                return true;
            }
        });

        applyIndicatorStyle();

        // 设置搜索框 提示文字
        if (search_et != null) {
            // Uses the hint from the search config, falling back to the built-in text when it is
            // empty.
            String searchBoxWords = addgoAppConfigManager.getInstance().getSearchCfg().getSearch_box_words();
            search_et.setHint(TextUtils.isEmpty(searchBoxWords) ? "粘贴宝贝标题/输入关键字搜索" : searchBoxWords);
        }

        // The hooks run last, after every listener above is attached.
        initAll();
    }

    @Override
    public void initData() {
    }

    public final void initAll() {
        initHeader();
        initSearchBox();
        initPagerHooks();
        initExtraHooks();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so login events reach onEventChange only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Ads are destroyed with the activity and resumed in onResume.
        addgoAppUnionAdManager.destroyAds();
    }

    @Override
    public int getLayoutId() {
        return R.layout.addgoactivity_commodity_search_result;
    }

    /**
     * Delivered on the main thread. A "login" event reruns the search with isReceiver true, which
     * in mode 0 may start a keyword-direct request. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof addgoEventBusBean) {
            addgoEventBusBean busBean = (addgoEventBusBean) event;
            switch (busBean.getType()) {
                case "login":
                    performSearch(true);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        addgoStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        addgoStatisticsManager.onPageStart(mContext, PAGE_NAME);
        addgoAppUnionAdManager.resumeAds();
    }

    @OnClick({R.id.search_back, R.id.tv_search_cancel, R.id.goto_change_viewStyle,
            R.id.iv_search_mode_back, R.id.search_mode_comparison, R.id.search_mode_disclosure})
    public void onViewClicked(View view) {
        // Runs for every click, hiding the keyboard and the suggestion list before the action.
        resetSearchFocus();
        switch (view.getId()) {
            case R.id.search_back:
            case R.id.iv_search_mode_back:
                finish();
                break;
            // Although named cancel, this button submits the box text like the IME search key,
            // then tracks the searched text.
            case R.id.tv_search_cancel:
                searchFromInput = true;
                resetSearchFocus();
                performSearch(true);
                setCancelButtonVisible(false);
                addgoReYunManager.getInstance().trackSearchKeyword(addgoStringUtils.nullToEmpty(search_et.getText().toString()));
                break;
            case R.id.search_mode_comparison:
                switchSearchMode(0);
                break;
            case R.id.search_mode_disclosure:
                switchSearchMode(1);
                break;

            // Flips the checkbox and passes the new state to every commodity fragment. Disclosure
            // fragments are skipped.
            case R.id.goto_change_viewStyle:
                boolean isChange = !checkbox_change_viewStyle.isChecked();
                checkbox_change_viewStyle.setChecked(isChange);
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof addgoCommoditySearchResultFragment) {
                        addgoCommoditySearchResultFragment fragment = ((addgoCommoditySearchResultFragment) fragments.get(i));
                        fragment.toggleItemViewStyle(isChange);
                    }
                }
                break;
        }
    }

    /**
     * Makes llTop focusable so that focus can leave the edit box once it is cleared. It also hides
     * the suggestion list.
     */
    public final void resetSearchFocus() {
        addgoKeyboardUtils.hideSoftInput(search_et);
        search_et.clearFocus();
        llTop.setFocusable(true);
        llTop.setFocusableInTouchMode(true);
        keywords_recyclerView.setVisibility(View.GONE);
    }

    /**
     * 展示sug 数据
     */
    public final void showKeywordSuggestions(List<String> keywords) {
        // Appends 10 empty strings to a non-empty list, so 3 suggestions become 13 rows. Clicking
        // an empty row only hides the list because of the isEmpty check below. A new layout
        // manager and adapter are created for each result.
        if (keywords.size() > 0) {
            for (int i = 0; i < 10; i++) {
                keywords.add("");
            }
            keywords_recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            keywords_recyclerView.setLayoutManager(linearLayoutManager);
            keywords_recyclerView.setAdapter(new addgoKeywordsAdapter(mContext, keywords,
                    new addgoKeywordsAdapter.SearchPopOnclickListener() {
                        @Override
                        public void onItemClick(String keyword) {
                            resetSearchFocus();
                            addgoKeyboardUtils.hideKeyboard(mContext);
                            keywords_recyclerView.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(keyword)) {
                                // Set before setText, so afterTextChanged sees the match and does
                                // not fetch suggestions for the chosen word.
                                lastSelectedKeyword = keyword;
                                search_et.setText(keyword);
                                search_et.setSelection(keyword.length());
                                searchFromInput = true;
                                performSearch(true);
                                addgoReYunManager.getInstance().trackSearchKeyword(addgoStringUtils.nullToEmpty(keyword));
                            }
                        }
                    }));
        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * 点击搜索 遍历fragment 请求接口
     */
    public void performSearch(boolean isReceiver) {
        if (search_et == null) {
            return;
        }
        keyword = search_et.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            saveSearchHistory(keyword);
        }
        keywords_recyclerView.setVisibility(View.GONE);
        if (searchMode == 1) {
            dispatchKeywordToFragments(isReceiver);
        } else {
            requestKeywordDirect(keyword, isReceiver);
        }
    }

    /**
     * Decision order: isReceiver false dispatches with false; a keyword_direct config other than
     * "1" dispatches with true; a pending request drops this call. Otherwise the API is queried,
     * and status 1 jumps to the returned extends target while any other status dispatches with
     * true.
     */
    public final void requestKeywordDirect(String keyword, boolean isReceiver) {
        if (!isReceiver) {
            dispatchKeywordToFragments(false);
            return;
        }
        if (!TextUtils.equals(addgoAppConfigManager.getInstance().getSearchCfg().getKeyword_direct(), "1")) {
            dispatchKeywordToFragments(true);
            return;
        }
        if (keywordDirectRequesting) {
            return;
        }
        keywordDirectRequesting = true;
        addgoNetManager.getInstance().getApi()
                .searchKeywordDirect(keyword)
                .enqueue(new addgoNewSimpleHttpCallback<addgoKeyWordDirectEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        // Returns without touching state when the view reference is null. The flag
                        // is then left as it was.
                        if (keywords_recyclerView == null) {
                            return;
                        }
                        keywordDirectRequesting = false;
                        dispatchKeywordToFragments(true);
                    }

                    @Override
                    public void onSuccess(addgoKeyWordDirectEntity entity) {
                        super.onSuccess(entity);
                        if (keywords_recyclerView == null) {
                            return;
                        }
                        keywordDirectRequesting = false;
                        if (entity.getStatus() == 1) {
                            keywords_recyclerView.setVisibility(View.GONE);
                            addgoPageManager.jumpByExtends(mContext, entity.getExtendsX());
                        } else {
                            dispatchKeywordToFragments(true);
                        }
                    }
                });
    }

    public final void dispatchKeywordToFragments(boolean isReceiver) {
        // In mode 0, a keyword recognised by addgoReWardManager opens its reward link instead of
        // updating any fragment.
        if (searchMode == 0 && addgoReWardManager.isRewardKeyword(keyword)) {
            addgoPageManager.openLink(mContext, addgoReWardManager.rewardLink, "");
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // Only the commodity fragment at the current tab receives isReceiver. For example,
            // with tab 2 of 4 selected and isReceiver true, fragment 2 gets true and the rest get
            // false. The disclosure fragment receives isReceiver unchanged.
            if (fragment instanceof addgoCommoditySearchResultFragment) {
                ((addgoCommoditySearchResultFragment) fragment).setKeyword(keyword,
                        isReceiver && search_tab_type.getCurrentTab() == i);
            } else if (fragment instanceof addgoDisclosureSearchResultFragment) {
                ((addgoDisclosureSearchResultFragment) fragment).setKeyword(keyword, isReceiver);
            }
        }
    }

    /**
     * Called after switching back to mode 0, where setupFragments only dispatched with false. This
     * gives the selected tab's commodity fragment the keyword with true. An out-of-range tab does
     * nothing.
     */
    public final void syncFragmentToTab() {
        int currentTab = search_tab_type.getCurrentTab();
        if (currentTab < 0 || currentTab >= fragments.size()) {
            return;
        }
        Fragment fragment = fragments.get(currentTab);
        if (fragment instanceof addgoCommoditySearchResultFragment) {
            ((addgoCommoditySearchResultFragment) fragment).setKeyword(keyword, true);
        }
    }

    /**
     * Moves an existing entry to the front instead of duplicating it. The break after remove ends
     * the loop before the modified list is iterated again. For example, 10 entries plus a new
     * keyword drops index 9 and inserts at 0, keeping 10. The whole list is written to the cache
     * on every call.
     */
    public final void saveSearchHistory(String keyword) {
        for (addgoSearchHistoryBean item : searchHistory) {
            if (keyword.equals(item.getKey())) {
                searchHistory.remove(item);
                break;
            }
        }
        if (searchHistory.size() >= 10) {
            searchHistory.remove(9);
        }
        addgoSearchHistoryBean searchHistoryBean = new addgoSearchHistoryBean();
        searchHistoryBean.setKey(keyword);
        searchHistory.add(0, searchHistoryBean);
        addgoDataCacheUtils.saveList(mContext, searchHistory);
    }

    /**
     * 搜索box 和搜索的cancel 按钮 显示或者隐藏
     */
    public final void setCancelButtonVisible(boolean isVisible) {
        if (isVisible) {
            tv_search_cancel.setVisibility(View.VISIBLE);
            goto_change_viewStyle.setVisibility(View.GONE);
        } else {
            tv_search_cancel.setVisibility(View.GONE);
            goto_change_viewStyle.setVisibility(searchMode == 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Does nothing unless the config flag is on and the mode actually changes. The current tab's
     * type is captured before the rebuild so that setupFragments can restore it when returning to
     * mode 0.
     */
    public final void switchSearchMode(int mode) {
        if (!customizedArticleGuide || searchMode == mode) {
            return;
        }
        if (searchMode == 0 && tabTypes != null && search_tab_type.getCurrentTab() >= 0
                && search_tab_type.getCurrentTab() < tabTypes.size()) {
            tabIndex = tabTypes.get(search_tab_type.getCurrentTab());
        }
        keyword = search_et.getText().toString();
        searchMode = mode;
        updateModeTabs();
        setupFragments();
        if (searchMode == 0) {
            syncFragmentToTab();
        }
    }

    /**
     * The active mode gets the darker bold text and a visible indicator. INVISIBLE keeps the other
     * indicator's space so that the row does not shift.
     */
    public final void updateModeTabs() {
        boolean comparisonMode = searchMode == 0;
        tv_search_mode_comparison.setTextColor(addgoColorUtils.parseColor(comparisonMode ? "#333333" : "#666666"));
        tv_search_mode_disclosure.setTextColor(addgoColorUtils.parseColor(comparisonMode ? "#666666" : "#333333"));
        tv_search_mode_comparison.getPaint().setFakeBoldText(comparisonMode);
        tv_search_mode_disclosure.getPaint().setFakeBoldText(!comparisonMode);
        indicator_search_mode_comparison.setVisibility(comparisonMode ? View.VISIBLE : View.INVISIBLE);
        indicator_search_mode_disclosure.setVisibility(comparisonMode ? View.INVISIBLE : View.VISIBLE);
        adjustTopLayout(comparisonMode);
    }

    /**
     * Only with the config flag on, the left margin becomes 15 dp and the right margin 0 in mode 0
     * or 15 dp in mode 1. Without the flag, the margins are reapplied unchanged.
     */
    public final void adjustTopLayout(boolean historyMode) {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) llTop.getLayoutParams();
        if (customizedArticleGuide) {
            layoutParams.leftMargin = addgoCommonUtils.dp2px(mContext, 15);
            layoutParams.rightMargin = historyMode ? 0 : layoutParams.leftMargin;
        }
        llTop.setLayoutParams(layoutParams);
    }
}
