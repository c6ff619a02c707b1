/*
 * Runs a product search entry screen: a search box with live suggestions, cached search history,
 * hot keywords, ad-backed hot tags, a hot-search ranking and a banner. initView builds the
 * platform-type tabs and the mode switch from app config, while initData and onResume fill the
 * lists from the network and the cache. Taps on a typed keyword, history entry, hot keyword or
 * suggestion go through searchKeywordCheckDirect, which may ask the server for a direct jump.
 * Otherwise doSearch opens the result page with the current searchType and searchMode and closes
 * this screen. searchType, searchMode, searchingDirect and historyExpanded are shared state read
 * by several callbacks.
 */
package com.norveto.app.ui.homePage.activity;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.addgoBaseActivity;
import com.belrovio.base.addgoBaseFragmentPagerAdapter;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoHotSearchEntity;
import com.belrovio.entity.addgoPlatformEntity;
import com.belrovio.entity.addgoUpgradeEarnMsgBean;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoEmptyViewFragment;
import com.belrovio.manager.addgoReWardManager;
import com.belrovio.manager.addgoStatisticsManager;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoDataCacheUtils;
import com.belrovio.util.addgoDateUtils;
import com.belrovio.util.addgoKeyboardUtils;
import com.belrovio.util.addgoPicSizeUtils;
import com.belrovio.util.addgoScreenUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoEditTextWithIcon;
import com.belrovio.widget.addgoRoundGradientLinearLayout2;
import com.belrovio.widget.addgoShipViewPager;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.entity.addgoKeyWordDirectEntity;
import com.norveto.app.entity.comm.addgoSearchBannerEntity;
import com.norveto.app.entity.commodity.addgoSearchHistoryBean;
import com.norveto.app.entity.commodity.addgoSearchHotKeyEntity;
import com.norveto.app.entity.home.addgoAdListEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.homePage.adapter.addgoKeywordsAdapter;
import com.norveto.app.ui.homePage.adapter.addgoSearchHotListAdapter;
import com.norveto.app.util.addgoSearchKeysUtils;
import com.flyco.tablayout.addgoSlidingTabLayout;
import com.flyco.tablayout.listener.addgoOnTabSelectListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索页
 */
@Router(path = "/android/SearchPage")
public class addgoCommoditySearchActivity extends addgoBaseActivity {

    /**
     * 搜索类型标题
     */
    public String[] tabTitles;
    @BindView(R.id.search_tab_type)
    public addgoSlidingTabLayout search_tab_type;

    @BindView(R.id.iv_back)
    public View iv_back;
    @BindView(R.id.search_mode_tabs)
    public View search_mode_tabs;
    @BindView(R.id.tv_search_mode_comparison)
    public TextView tv_search_mode_comparison;
    @BindView(R.id.indicator_search_mode_comparison)
    public View indicator_search_mode_comparison;
    @BindView(R.id.tv_search_mode_disclosure)
    public TextView tv_search_mode_disclosure;
    @BindView(R.id.indicator_search_mode_disclosure)
    public View indicator_search_mode_disclosure;

    @BindView(R.id.search_viewPager)
    public addgoShipViewPager search_viewPager;
    /**
     * Holds one empty addgoEmptyViewFragment per enabled type tab, added in initView. The pager
     * needs a page for each title so the tab strip can track selection, but the pages show nothing
     * themselves.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 热搜榜单list
     */
    @BindView(R.id.iv_hot_list)
    public RecyclerView iv_hot_list;

    @BindView(R.id.tv_hot_title)
    public TextView tvHotTitle;
    @BindView(R.id.flowLayout_hot)
    public TagFlowLayout flowLayout_hot;
    @BindView(R.id.tv_change_other)
    public ImageView tv_change_other;

    /**
     * Keyword texts of the current hot-keyword batch. Each successful loadHotKeywords replaces the
     * list, and a tapped tag's position indexes into it.
     */
    public List<String> hotKeywords;
    @BindView(R.id.flowLayout2)
    public TagFlowLayout flowLayout2;
    /**
     * Adapter for flowLayout2, built anew on each successful loadHotKeywords.
     */
    public TagAdapter<String> hotKeywordAdapter;
    /**
     * Spin animation of the refresh icon. A new one is made on every tv_change_other click, and it
     * is cancelled on a hot-keyword error and in onDestroy.
     */
    public ObjectAnimator rotateAnimator;
    @BindView(R.id.iv_search_guidance)
    public ImageView iv_search_guidance;

    //头部顶部搜索导航栏
    @BindView(R.id.ll_search_bg)
    public addgoRoundGradientLinearLayout2 ll_search_bg;

    /**
     * 关键词联想列表区域
     */
    @BindView(R.id.keywords_recyclerView)
    public RecyclerView keywords_recyclerView;

    /**
     * 搜索条上的关键字
     */
    @BindView(R.id.search_et)
    public addgoEditTextWithIcon search_et;

    @BindView(R.id.search_back)
    public TextView searchBack;

    @BindView(R.id.iv_hot_bg)
    public View iv_hot_bg;
    /**
     * 搜索记录
     */
    public List<addgoSearchHistoryBean> searchHistory;
    /**
     * Texts shown in flowLayout1, built from searchHistory. While the list is collapsed it carries
     * one extra empty entry at the end that acts as the expand button.
     */
    public List<String> historyKeywords;
    public TagAdapter<String> historyAdapter;

    //搜索类型
    public int searchType = 0;
    /**
     * 0 is the comparison mode and 1 the disclosure mode, set by the two mode tabs. Mode 0 also
     * shows the type tabs and applies the reward-keyword and no-tab checks in doSearch.
     */
    public int searchMode = 0;
    /**
     * True while a keyword-direct request is in flight, so further taps are dropped until it
     * answers.
     */
    public boolean searchingDirect = false;

    @BindView(R.id.flowLayout1)
    public TagFlowLayout flowLayout1;

    /**
     * Whether the history list is shown in full. Once a tap on the placeholder sets it, it stays
     * true for the life of this page, so later refreshes from onResume also show the list
     * expanded.
     */
    public boolean historyExpanded = false;
    /**
     * Intent extra holding the initial search type as a string. initView parses it with a default
     * of 0.
     */
    public static final String EXTRA_SEARCH_TYPE = "search_type";
    /**
     * Page key passed to addgoStatisticsManager in both onResume and onPause, so start and end
     * events pair up.
     */
    public static final String PAGE_NAME = "CommoditySearchActivity";

    @Override
    public int getLayoutId() {
        return R.layout.addgoactivity_commodity_search;
    }

    /**
     * Starts the hot-keyword and top-ad requests. Both run asynchronously and fill their views
     * only when they answer.
     */
    @Override
    public void initData() {
        //拉取热门关键字
        loadHotKeywords();

        loadTopAds();
    }

    /**
     * Fetches the ad list with getAdListMax(1, 5). A null or empty list leaves the hot title and
     * the tag flow as the layout set them; otherwise both are shown and filled by bindHotTags.
     */
    public final void loadTopAds() {

        addgoNetManager.getInstance().getApi()
                .getAdListMax(1, 5)
                .enqueue(new addgoNewSimpleHttpCallback<addgoAdListEntity>(mContext) {
                    @Override
                    public void onSuccess(addgoAdListEntity addgoAdListEntity) {
                        super.onSuccess(addgoAdListEntity);
                        final List<addgoAdListEntity.ListBean> list = addgoAdListEntity.getList();
                        if (list == null || list.size() == 0) {
                            return;
                        }

                        tvHotTitle.setVisibility(View.VISIBLE);
                        flowLayout_hot.setVisibility(View.VISIBLE);

                        bindHotTags(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                });
    }

    /**
     * Binds ad entries to flowLayout_hot as tags. Tapping a tag turns its entry into an
     * addgoCommodityInfoBean and opens the commodity detail page, so these tags act as product
     * shortcuts rather than searches.
     */
    public final void bindHotTags(List<addgoAdListEntity.ListBean> list) {
        flowLayout_hot.setAdapter(new TagAdapter<addgoAdListEntity.ListBean>(list) {
            @Override
            public void onSelected(int position, View selectView) {
                super.onSelected(position, selectView);

                // position indexes the same list handed to the adapter, so tag order matches entry
                // order. A null entry at that index is ignored.
                addgoAdListEntity.ListBean entity = list.get(position);
                if (entity == null) {
                    return;
                }
                addgoCommodityInfoBean commodityInfoBean = new addgoCommodityInfoBean();

                // Maps ad fields onto the detail bean: fan_price becomes the brokerage,
                // final_price the real price, coupon_id the activity id, and the shop fields
                // become the store. The image URL goes through addgoPicSizeUtils.formatUrl and the
                // coupon times through addgoDateUtils.formatTime.
                commodityInfoBean.setCommodityId(entity.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(entity.getBiz_scene_id());
                commodityInfoBean.setName(entity.getTitle());
                commodityInfoBean.setSubTitle(entity.getSub_title());
                commodityInfoBean.setPicUrl(addgoPicSizeUtils.formatUrl(entity.getImage()));
                commodityInfoBean.setBrokerage(entity.getFan_price());
                commodityInfoBean.setFan_price_share(entity.getFan_price_share());
                commodityInfoBean.setSubsidy_price(entity.getSubsidy_price());
                commodityInfoBean.setIntroduce(entity.getIntroduce());
                commodityInfoBean.setCoupon(entity.getCoupon_price());
                commodityInfoBean.setOriginalPrice(entity.getOrigin_price());
                commodityInfoBean.setRealPrice(entity.getFinal_price());
                commodityInfoBean.setSalesNum(entity.getSales_num());
                commodityInfoBean.setWebType(entity.getType());

                commodityInfoBean.setIs_pg(entity.getIs_pg());
                commodityInfoBean.setIs_lijin(entity.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(entity.getSubsidy_amount());
                commodityInfoBean.setStoreName(entity.getShop_title());
                commodityInfoBean.setStoreId(entity.getShop_id());
                commodityInfoBean.setCouponStartTime(addgoDateUtils.formatTime(entity.getCoupon_start_time()));
                commodityInfoBean.setCouponEndTime(addgoDateUtils.formatTime(entity.getCoupon_end_time()));
                commodityInfoBean.setCouponUrl(entity.getCoupon_link());
                commodityInfoBean.setActivityId(entity.getCoupon_id());
                addgoUpgradeEarnMsgBean upgrade_earn_msg = entity.getUpgrade_earn_msg();
                // The four upgrade fields are set only when the entry carries an upgrade message;
                // otherwise the bean keeps its defaults.
                if (upgrade_earn_msg != null) {
                    commodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                    commodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                    commodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                }

                // The commodity id, taken from origin_id above, is passed both on its own and
                // inside the bean.
                addgoPageManager.startCommodityDetail(addgoCommoditySearchActivity.this.mContext, commodityInfoBean.getCommodityId(), commodityInfoBean,
                        false);
            }

            @Override
            public void unSelected(int position, View selectView) {
                super.unSelected(position, selectView);
            }

            @Override
            public View getView(FlowLayout parent, int position, addgoAdListEntity.ListBean keyword) {
                View view = getLayoutInflater().inflate(R.layout.addgoflowlayout_item, flowLayout_hot, false);

                //是否存在icon
                ImageView iv_hot = ((ImageView) view.findViewById(R.id.iv_hot));

                TextView fl_item_tv = ((TextView) view.findViewById(R.id.fl_item_tv));

                //前两个显示图标 字体红色
                if (position == 1 || position == 0) {
                    iv_hot.setVisibility(View.VISIBLE);
                    fl_item_tv.setTextColor(addgoColorUtils.parseColor("#FFFF404C"));
                }else{
                    iv_hot.setVisibility(View.GONE);
                    //没有icon 字体灰色
                    fl_item_tv.setTextColor(addgoColorUtils.parseColor("#FF666666"));
                }

                // A null kw_text shows as an empty tag.
                fl_item_tv.setText(addgoStringUtils.nullToEmpty(keyword.getKw_text()));

                return view;
            }
        });
    }

    @Override
    public void initView() {
        // searchType is read before the tabs are built, so the matching loop after tab setup can
        // preselect its tab.
        searchType = addgoStringUtils.parseIntOrDefault(getIntent().getStringExtra(EXTRA_SEARCH_TYPE), 0);

        // This runs updateModeUi while tabTitles is still null, so the type tab strip starts
        // hidden. The second updateModeUi after tab setup shows it again when tabs exist and the
        // mode is comparison.
        initSearchModeTabs();

        //拉取搜索banner
        loadBanner();

        //设置搜索框边框颜色
        ll_search_bg.setStokeColor(addgoAppConfigManager.getInstance().getStrokeColor());

        final List<String> tabNames = new ArrayList<>();
        final List<Integer> tabTypes = new ArrayList<>();

        // Only lm_tab entries whose status is exactly "1" become tabs. tabNames and tabTypes are
        // filled in step, so a tab position maps straight to its platform type. For example,
        // statuses "1","0","1" with types 1,2,3 give two tabs: position 0 for type 1 and position
        // 1 for type 3.
        addgoPlatformEntity tab_list = addgoAppConfigManager.getInstance().getPlatform();
        if (tab_list != null && tab_list.getLm_tab() != null) {
            for (addgoPlatformEntity.LmTabBean tabsBean : tab_list.getLm_tab()) {

                if (TextUtils.equals("1", tabsBean.getStatus())) {

                    tabNames.add(addgoStringUtils.nullToEmpty(tabsBean.getName()));
                    tabTypes.add(tabsBean.getType());
                }
            }
        }

        // tabTitles is the field that hasTabs, setupTabs and updateModeUi read. A missing or fully
        // disabled platform config leaves it as an empty array, so hasTabs is false.
        tabTitles = tabNames.toArray(new String[tabNames.size()]);

        for (int i = 0; i < tabNames.size(); i++) {
            addgoEmptyViewFragment tabFragment = new addgoEmptyViewFragment();
            fragments.add(tabFragment);
        }

        if (hasTabs()) {
            setupTabs();

            search_tab_type.setVisibility(View.VISIBLE);
            search_viewPager.setAdapter(new addgoBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
            search_tab_type.setViewPager(search_viewPager, tabTitles);
            // Selecting a tab only changes searchType; the pager pages are empty, so nothing
            // reloads.
            search_tab_type.setOnTabSelectListener(new addgoOnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // tabTypes is the list captured during setup, in the same order as the titles.
                    searchType = tabTypes.get(position);
                }

                @Override
                public void onTabReselect(int position) {

                }

                @Override
                public boolean canSelectTab(int position) {
                    return true;
                }
            });

            // Selects the tab whose type equals the intent's search type. With types 1 and 3 and
            // an intent value of "3", tab 1 is selected. If no tab matches, no tab is set here,
            // and searchType keeps the intent value until the user taps a tab.
            for (int i = 0; i < tabTypes.size(); i++) {
                if (searchType == tabTypes.get(i)) {
                    search_tab_type.setCurrentTab(i);
                    break;
                }
            }
        }
        // Runs again now that tabTitles exists, so the tab strip's visibility reflects both the
        // mode and whether any tab is enabled.
        updateModeUi();

        //设置联想词搜索
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                addgoSearchKeysUtils.loadKeys(addgoCommoditySearchActivity.this, s.toString(), new addgoSearchKeysUtils.OnResultListener() {
                    @Override
                    public void onSuccess(List<String> lists) {
                        showSuggestions(lists);
                    }
                });
            }
        });

        //监听键盘搜索按钮
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search action starts a search, but true is returned for every action,
                // so the editor never handles any action itself.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearchClicked();
                }
                return true;
            }
        });
        //显示键盘
        showKeyboard();

        if (search_et != null) {
            // The hint comes from the search config; an empty value falls back to the built-in
            // prompt text.
            String search_box_words = addgoAppConfigManager.getInstance().getSearchCfg().getSearch_box_words();
            if (TextUtils.isEmpty(search_box_words)) {
                search_box_words = "粘贴宝贝标题/输入关键字搜索";
            }
            search_et.setHint(search_box_words);
        }
        initHotSearchList();
        initStages();
    }

    /**
     * 加载折叠状态的历史记录
     */
    public final void refreshHistoryTags() {
        //初始化搜索历史记录数据
        historyKeywords = new ArrayList<>();

        // Rebuilds historyKeywords and a new adapter from searchHistory on every call.
        // searchHistory must already be set, which onResume and clearHistory do before calling.
        for (int i = 0; i < searchHistory.size(); i++) {
            historyKeywords.add(searchHistory.get(i).getKey());
        }

        if (historyKeywords.size() > 0) {
            flowLayout1.setVisibility(View.VISIBLE);
            // The drop-down indicator shows only while the list is collapsed.
            flowLayout1.setIsShowDropDown(historyExpanded ? false : true);

            if (!historyExpanded) {
                //添加一个空格插件，占位，点击有展开收起功能
                historyKeywords.add("");
                // Collapsed history is capped at two lines. The placeholder is the last item, so
                // three history entries give a list of four, and position 3 is the expand tag.
                flowLayout1.setMaxLine(2);
            }

            historyAdapter = new TagAdapter<String>(historyKeywords) {
                @Override
                public void onSelected(int position, View selectView) {
                    super.onSelected(position, selectView);

                    /**
                     * 如果历史记录被折叠&&点击的位置是占位符-则点击进行展开历史记录
                     */
                    if (position == historyKeywords.size() - 1 && !historyExpanded) {
                        historyExpanded = true;
                        refreshHistoryTags();
                        return;
                    }
                    // Any other position is real history text and goes through the same
                    // direct-jump check as typed keywords. Once expanded, the last position is a
                    // real entry too, because historyExpanded is true.
                    searchKeywordCheckDirect(historyKeywords.get(position));
                }

                @Override
                public void unSelected(int position, View selectView) {
                    super.unSelected(position, selectView);
                }

                @Override
                public View getView(FlowLayout parent, int position, String keyword) {
                    // The placeholder view is an empty text with the gray down arrow drawn on its
                    // left, its width capped at 50 dp.
                    if (position == historyKeywords.size() - 1 && !historyExpanded) {
                        View view = getLayoutInflater().inflate(R.layout.addgoflowlayout_item, flowLayout1, false);
                        TextView textView = ((TextView) view.findViewById(R.id.fl_item_tv));
                        textView.setText(keyword);

                        Drawable drawable = getResources().getDrawable(R.drawable.addgodown_gray);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        textView.setCompoundDrawables(drawable, null, null, null);
                        textView.setMaxWidth(addgoCommonUtils.dp2px(addgoCommoditySearchActivity.this.mContext, 50));
                        return view;
                    } else {
                        View view = getLayoutInflater().inflate(R.layout.addgoflowlayout_item, flowLayout1, false);
                        TextView textView = ((TextView) view.findViewById(R.id.fl_item_tv));
                        // Real entries are capped at screen width minus 58 dp; while collapsed
                        // they also lose 50 dp, the placeholder's width. For example, on a
                        // 1080-pixel screen where 58 dp is 174 px and 50 dp is 150 px, expanded
                        // entries get 906 px and collapsed ones 756 px.
                        int maxWidth = historyExpanded ?
                                addgoScreenUtils.getScreenWidth(addgoCommoditySearchActivity.this.mContext)
                                        - addgoCommonUtils.dp2px(addgoCommoditySearchActivity.this.mContext, 58)
                                : addgoScreenUtils.getScreenWidth(addgoCommoditySearchActivity.this.mContext)
                                - addgoCommonUtils.dp2px(addgoCommoditySearchActivity.this.mContext, 58)
                                - addgoCommonUtils.dp2px(addgoCommoditySearchActivity.this.mContext, 50);
                        textView.setMaxWidth(maxWidth);
                        textView.setText(keyword);
                        return view;
                    }
                }
            };

            flowLayout1.setAdapter(historyAdapter);
        } else {
            // With no history the whole flow is hidden and no placeholder is added.
            flowLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * 热搜榜单
     */
    public final void initHotSearchList() {

        // When the config hides the hot list, no adapter or request is made, and the list views
        // stay as the layout set them.
        if (addgoAppConfigManager.getInstance().isHotListHidden()) {
            return;
        }

        iv_hot_list.setLayoutManager(new LinearLayoutManager(mContext));

        // The adapter starts empty and is filled only by the request below.
        addgoSearchHotListAdapter searchHotListAdapter = new addgoSearchHotListAdapter(new ArrayList<>());
        iv_hot_list.setAdapter(searchHotListAdapter);
        //商品item点击
        searchHotListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // An item tap opens whatever page its extends data describes, via
                // addgoPageManager.jumpToPage. Items without data or without extends do nothing.
                addgoHotSearchEntity.ListBean goodsEntity = (addgoHotSearchEntity.ListBean) adapter.getItem(position);
                if (goodsEntity == null) return;

                final addgoHotSearchEntity.ListBean.ExtendsBean extendsX = goodsEntity.getExtendsX();
                if (extendsX == null) return;

                addgoPageManager.jumpToPage(addgoCommoditySearchActivity.this.mContext, extendsX.getType(), extendsX.getPage(),
                        extendsX.getExt_data(), extendsX.getPage_name(),
                        extendsX.getExt_array());
            }
        });

        addgoNetManager.getInstance().getApi()
                .getHotSearch("")
                .enqueue(new addgoNewSimpleHttpCallback<addgoHotSearchEntity>(mContext) {
                    @Override
                    public void onSuccess(addgoHotSearchEntity baseEntity) {
                        super.onSuccess(baseEntity);
                        // A null list leaves the background and the list in their layout state.
                        // Any non-null list, even an empty one, shows them.
                        if (baseEntity.getList() != null) {
                            iv_hot_bg.setVisibility(View.VISIBLE);
                            iv_hot_list.setVisibility(View.VISIBLE);
                            searchHotListAdapter.setNewData(baseEntity.getList());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a spin that is still running when the page goes away.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    /**
     * 拉取热门关键词
     */
    public final void loadHotKeywords() {

        // Called from initData and again from the change button. Each success builds a fresh
        // hotKeywords list and a new adapter, replacing the old batch.
        addgoNetManager.getInstance().getApi()
                .getHotKey(1)
                .enqueue(new addgoNewSimpleHttpCallback<addgoSearchHotKeyEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);

                        // On failure the spin is stopped early; on success it simply runs its full
                        // 600 ms.
                        if (rotateAnimator != null) {
                            rotateAnimator.cancel();
                        }
                    }

                    @Override
                    public void onSuccess(addgoSearchHotKeyEntity baseEntity) {
                        super.onSuccess(baseEntity);

                        List<addgoSearchHotKeyEntity.KeyInfo> keyList = baseEntity.getData();
                        // A null data list becomes empty, which gives an empty tag flow instead of
                        // a null dereference in the loop below.
                        if (keyList == null)
                            keyList = new ArrayList<>();

                        hotKeywords = new ArrayList<>();
                        for (int i = 0; i < keyList.size(); i++) {
                            hotKeywords.add(keyList.get(i).getKeyword());
                        }

                        hotKeywordAdapter = new TagAdapter<String>(hotKeywords) {
                            @Override
                            public void onSelected(int position, View selectView) {
                                super.onSelected(position, selectView);
                                // The tag position indexes hotKeywords, the list this adapter was
                                // built from.
                                searchKeywordCheckDirect(hotKeywords.get(position));
                            }

                            @Override
                            public void unSelected(int position, View selectView) {
                                super.unSelected(position, selectView);
                            }

                            @Override
                            public View getView(FlowLayout parent, int position, String keyword) {
                                View view = getLayoutInflater().inflate(R.layout.addgoflowlayout_item, flowLayout2, false);
                                ((TextView) view.findViewById(R.id.fl_item_tv))
                                        .setText(keyword);
                                return view;
                            }
                        };
                        flowLayout2.setAdapter(hotKeywordAdapter);
                    }
                });
    }

    /**
     * 拉取banner
     */
    public final void loadBanner() {
        // Fetches the search-page banner. The guide image is loaded and made clickable only when
        // topbanner_switch is 1; otherwise iv_search_guidance is left as the layout set it.
        addgoNetManager.getInstance().getApi()
                .getTopBanner("")
                .enqueue(new addgoNewSimpleHttpCallback<addgoSearchBannerEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                    }

                    @Override
                    public void onSuccess(addgoSearchBannerEntity addgoSearchBannerEntity) {
                        super.onSuccess(addgoSearchBannerEntity);

                        /*搜索页顶部是否启用搜索引导图 */
                        if (addgoSearchBannerEntity.getTopbanner_switch() == 1) {
                            addgoImageLoader.preload(addgoCommoditySearchActivity.this.mContext, iv_search_guidance, addgoStringUtils.nullToEmpty(addgoSearchBannerEntity.getTopbanner_image()));
                            iv_search_guidance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The click opens the page described by the banner's extends
                                    // data.
                                    addgoPageManager.jumpByExtends(addgoCommoditySearchActivity.this.mContext, addgoSearchBannerEntity.getExtendsX());
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Both back buttons hide the keyboard and close the page. The two mode tabs set searchMode and
     * restyle the mode UI without running a search.
     */
    @OnClick({R.id.iv_back, R.id.search_back, R.id.iv_record_clean, R.id.tv_change_other,
            R.id.search_mode_comparison, R.id.search_mode_disclosure, R.id.iv_search_mode_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_search_mode_back:
                addgoKeyboardUtils.hideKeyboard(mContext);
                finish();
                break;
            case R.id.search_back:
                onSearchClicked();
                break;
            case R.id.iv_record_clean:
                clearHistory();
                break;
            case R.id.tv_change_other:
                // Each click builds a new animator that turns the icon from 0 to 360 and back to 0
                // degrees over 600 ms, then asks for a new keyword batch.
                rotateAnimator = ObjectAnimator.ofFloat(tv_change_other, "rotation", 0f, 360f, 0f);
                rotateAnimator.setDuration(600);
                rotateAnimator.start();
                loadHotKeywords();
                break;
            case R.id.search_mode_comparison:
                searchMode = 0;
                updateModeUi();
                break;
            case R.id.search_mode_disclosure:
                searchMode = 1;
                updateModeUi();
                break;
            default:
                break;

        }
    }

    /**
     * 清除搜索记录
     */
    public final void clearHistory() {
        // Deletes the cached history list and redraws with an empty list, which hides flowLayout1.
        addgoDataCacheUtils.deleteCache(mContext, addgoSearchHistoryBean.class);
        searchHistory = new ArrayList<>();
        refreshHistoryTags();
    }

    /**
     * Common entry for every keyword source. Disclosure mode (1), or a keyword_direct config other
     * than "1", searches at once. Otherwise the server is asked whether the keyword maps to a
     * direct page: status 1 hides the suggestions and jumps there, while any other status or an
     * error falls back to a normal search.
     */
    public final void searchKeywordCheckDirect(final String keyword) {
        if (searchMode == 1) {
            doSearchAndHideKeyboard(keyword);
            return;
        }
        if (!TextUtils.equals(addgoAppConfigManager.getInstance().getSearchCfg().getKeyword_direct(), "1")) {
            doSearchAndHideKeyboard(keyword);
            return;
        }
        // Guards against overlapping direct requests: a second tap while one is pending is
        // ignored, not queued.
        if (searchingDirect) {
            return;
        }
        searchingDirect = true;
        addgoNetManager.getInstance().getApi()
                .searchKeywordDirect(keyword)
                .enqueue(new addgoNewSimpleHttpCallback<addgoKeyWordDirectEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        // A null searchBack is taken as the views being gone, and the callback
                        // returns without searching.
                        if (searchBack == null) {
                            return;
                        }
                        searchingDirect = false;
                        doSearchAndHideKeyboard(keyword);
                    }

                    @Override
                    public void onSuccess(addgoKeyWordDirectEntity data) {
                        super.onSuccess(data);
                        if (searchBack == null) {
                            return;
                        }
                        searchingDirect = false;
                        if (data.getStatus() == 1) {
                            keywords_recyclerView.setVisibility(View.GONE);
                            addgoPageManager.jumpByExtends(addgoCommoditySearchActivity.this.mContext, data.getExtendsX());
                            return;
                        }
                        doSearchAndHideKeyboard(keyword);
                    }
                });
    }

    /**
     * 执行搜索
     */
    public final void doSearch(final String keyword) {
        // Checks run in order. An empty keyword shows a toast. In comparison mode, a reward
        // keyword opens addgoReWardManager.rewardLink instead, and a page with no type tabs shows
        // an unsupported toast. Only then is the result page started with the keyword, searchType
        // and searchMode, and this page finished. Disclosure mode skips both mode 0 checks.
        if (TextUtils.isEmpty(keyword)) {
            addgoToastUtils.show(mContext, "搜索内容不能为空哦");
            return;
        }
        if (searchMode == 0 && addgoReWardManager.isRewardKeyword(keyword)) {
            addgoPageManager.openLink(mContext, addgoReWardManager.rewardLink, "");
            return;
        }
        if (searchMode == 0 && !hasTabs()) {
            addgoToastUtils.show(mContext, "暂不支持");
            return;
        }
        addgoPageManager.startSearchResult(mContext, keyword, searchType, false, searchMode);
        finish();
    }

    public final void doSearchAndHideKeyboard(final String keyword) {
        // The keyboard is hidden after doSearch whether or not the search went ahead.
        doSearch(keyword);
        addgoKeyboardUtils.hideKeyboard(mContext);
    }

    public final void onSearchClicked() {
        // The text is not trimmed, so a box holding only spaces counts as non-empty and is
        // searched.
        final String keyword = search_et.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            addgoToastUtils.show(mContext, "请输入搜索关键字");
        } else {
            searchKeywordCheckDirect(keyword);
        }
    }

    /**
     * 展示输入联想列表
     */
    public final void showSuggestions(final List<String> lists) {
        // Non-empty results get ten empty strings appended to the caller's list before a fresh
        // layout manager and adapter are set. Tapping an empty entry only hides the list. Tapping
        // a real one also fills the box, moves the cursor to its end and runs the direct-jump
        // check.
        if (lists.size() > 0) {
            for (int i = 0; i < 10; i++) {
                lists.add("");
            }
            keywords_recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            keywords_recyclerView.setLayoutManager(layoutManager);
            keywords_recyclerView.setAdapter(new addgoKeywordsAdapter(mContext, lists, new addgoKeywordsAdapter.SearchPopOnclickListener() {
                @Override
                public void onItemClick(String keyword) {
                    keywords_recyclerView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(keyword)) {
                        search_et.setText(keyword);
                        search_et.setSelection(keyword.length());
                        searchKeywordCheckDirect(keyword);
                    }
                }
            }));
        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * True only when tabTitles exists and holds at least one title; false before initView builds
     * it.
     */
    public final boolean hasTabs() {
        if (tabTitles == null) {
            return false;
        }
        return tabTitles.length != 0;
    }

    /**
     * 加载搜索历史记录
     */
    @Override
    public void onResume() {
        super.onResume();

        //初始化搜索历史记录数据
        searchHistory = addgoDataCacheUtils.readList(mContext, addgoSearchHistoryBean.class);
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }

        refreshHistoryTags();

        //页面埋点
        addgoStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @Override
    public void onPause() {
        // Ends the page statistic started in onResume under the same PAGE_NAME.
        super.onPause();

        //页面埋点
        addgoStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    public final void showKeyboard() {
        //等输入框就绪后再弹出键盘
        search_et.post(new Runnable() {
            @Override
            public void run() {
                addgoKeyboardUtils.showKeyboard(search_et);
            }
        });
    }

    /**
     * The selected mode tab gets dark bold text and a visible indicator; the other gets gray
     * normal text and an INVISIBLE indicator, which keeps its space. The type tab strip shows only
     * in comparison mode with at least one tab.
     */
    public final void updateModeUi() {
        boolean isComparison = searchMode == 0;

        tv_search_mode_comparison.setTextColor(addgoColorUtils.parseColor(isComparison ? "#333333" : "#666666"));
        tv_search_mode_disclosure.setTextColor(addgoColorUtils.parseColor(isComparison ? "#666666" : "#333333"));

        tv_search_mode_comparison.getPaint().setFakeBoldText(isComparison);
        tv_search_mode_disclosure.getPaint().setFakeBoldText(!isComparison);

        indicator_search_mode_comparison.setVisibility(isComparison ? View.VISIBLE : View.INVISIBLE);
        indicator_search_mode_disclosure.setVisibility(isComparison ? View.INVISIBLE : View.VISIBLE);

        if (search_tab_type != null) {
            search_tab_type.setVisibility(isComparison && hasTabs() ? View.VISIBLE : View.GONE);
        }
    }

    public final void initSearchModeTabs() {
        // The mode tabs appear only when customized_article_guide is "1". They then replace the
        // back arrow, and the search bar gets a 15 dp left margin and the search button 10 dp of
        // side padding.
        boolean followArticle = TextUtils.equals("1", addgoAppConfigManager.getInstance().getCommonCfg().getCustomized_article_guide());
        search_mode_tabs.setVisibility(followArticle ? View.VISIBLE : View.GONE);
        iv_back.setVisibility(followArticle ? View.GONE : View.VISIBLE);

        if (followArticle) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ll_search_bg.getLayoutParams();
            params.leftMargin = addgoCommonUtils.dp2px(mContext, 15);
            ll_search_bg.setLayoutParams(params);

            int searchBackPadding = addgoCommonUtils.dp2px(mContext, 10);
            searchBack.setPadding(searchBackPadding, searchBack.getPaddingTop(), searchBackPadding, searchBack.getPaddingBottom());
        }

        // Without the mode tabs nothing can leave comparison mode, so searchMode is forced to 0;
        // with them the current value is kept.
        searchMode = followArticle ? searchMode : 0;
        updateModeUi();
    }

    public final void initStages() {
        initStage1();
        initStage2();
        initStage3();
        initStage4();
        initStage5();
        initStage6();
        initStage7();
        initStage8();
        initStage9();
        initStage10();
    }

    public final void initStage1() {
    }

    public final void initStage2() {
    }

    public final void initStage3() {
    }

    public final void initStage4() {
    }

    public final void initStage5() {
    }

    public final void initStage6() {
    }

    public final void initStage7() {
    }

    public final void initStage8() {
    }

    public final void initStage9() {
    }

    public final void initStage10() {
    }

    /**
     * More than six titles use padding 15 per tab and unequal widths; six or fewer share the width
     * equally, with each indicator as wide as its title. For example, seven enabled platforms give
     * a padded strip and four give equal slots. The indicator is a gradient from the template's
     * start color to its end color, width 20 and corner radius 3.
     */
    public final void setupTabs() {
        if (tabTitles.length == 0) return;
        //设置搜索类型的tab样式
        if (tabTitles.length > 6) {
            search_tab_type.setTabPadding(15);
            search_tab_type.setTabSpaceEqual(false);
        } else {
            search_tab_type.setTabSpaceEqual(true);
            search_tab_type.setIndicatorWidthEqualTitle(true);
        }
        int color_start = addgoColorUtils.parseColor(addgoAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int color_end = addgoColorUtils.parseColor(addgoAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());

        search_tab_type.setIndicatorColor(color_start, color_end);
        search_tab_type.setIndicatorWidth(20);
        search_tab_type.setIndicatorCornerRadius(3);
    }

}
