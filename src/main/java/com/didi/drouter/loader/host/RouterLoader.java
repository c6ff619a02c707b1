/*
 * Fills a caller-supplied map with a fixed table of navigation paths, each tied to an activity
 * class given by its fully qualified name as a string. load builds one RouterMeta per path with
 * RouterMeta.create(RouterMeta.TYPE_ACTIVITY) followed by fill, and stores it under a key made of
 * the "@@$$" prefix followed by that path. Across all 79 entries, only the path and the class name
 * vary; the other fill arguments are always the same empty strings, nulls, zeros and false. The
 * class keeps no fields, so the passed map is the only state involved, and it is changed in place
 * with nothing returned.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * Subclass of MetaLoader whose only behaviour is the load override below; it holds no fields, so
 * repeated load calls do the same puts each time.
 */
public class RouterLoader extends MetaLoader {

    /**
     * The raw Map type means put accepts any key and value without generic checks; in practice
     * every key here is a String and every value is the RouterMeta that fill returns, so a caller
     * reading the map back must cast. Since put replaces a mapping whose key already exists,
     * calling load on a map that already holds one of these keys overwrites that entry rather than
     * adding a second one, and running load twice leaves the same 79 entries.
     */
    @Override
    public void load(Map map) {
        // Each line follows one template: the key is "@@$$" joined to the path given as fill's
        // third argument, and the fourth argument names the target class. For example, this entry
        // is stored under "@@$$/android/AboutUsPage". When adding a route, the key suffix and the
        // third argument must be the same string. The class name is a plain string, so the
        // compiler does not check that the class exists or that its name is spelled right.
        map.put("@@$$/android/AboutUsPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/AboutUsPage", "com.norveto.app.ui.mine.activity.addgoAboutUsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AccountingCenterPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/AccountingCenterPage", "com.norveto.app.ui.zongdai.addgoAccountingCenterActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AddressListPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/AddressListPage", "com.norveto.app.ui.liveOrder.addgoAddressListActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AgentDataStatisticsPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/AgentDataStatisticsPage", "com.norveto.app.ui.zongdai.addgoAgentDataStatisticsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AgentFansCenterPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/AgentFansCenterPage", "com.norveto.app.ui.zongdai.addgoAgentFansCenterActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AgentFansPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/AgentFansPage", "com.norveto.app.ui.zongdai.addgoAgentFansActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AgentOrderPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/AgentOrderPage", "com.norveto.app.ui.zongdai.addgoAgentOrderActivity", null, null, null, 0, 0, false));
        // This path and "/android/H5Page" further down both target classes in the same webview
        // package, but they are different classes, so the two paths open different screens.
        map.put("@@$$/android/AlibcH5Page", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/AlibcH5Page", "com.norveto.app.ui.webview.addgoAlibcLinkH5Activity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AllianceAccountPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/AllianceAccountPage", "com.norveto.app.ui.zongdai.addgoAllianceAccountActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/AnchorCenterPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/AnchorCenterPage", "com.norveto.app.ui.live.addgoAnchorCenterActivity", null, null, null, 0, 0, false));
        // A path and its class need not share a name: "/android/BindPhonePage" points to a class
        // whose name mentions editing a phone, so searching for the path's wording will not find
        // the class.
        map.put("@@$$/android/BindPhonePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/BindPhonePage", "com.norveto.app.ui.mine.activity.addgoEditPhoneActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/BrandGoodsPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/BrandGoodsPage", "com.norveto.app.ui.homePage.activity.addgoBandGoodsActivity", null, null, null, 0, 0, false));
        // The path is stored exactly as written, "BusinessCollegePge", so changing its spelling
        // here changes the key that callers must request.
        map.put("@@$$/android/BusinessCollegePge", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/BusinessCollegePge", "com.norveto.app.ui.activities.addgoCollegeActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/ClassifyPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/ClassifyPage", "com.norveto.app.ui.classify.addgoHomeClassifyActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CollectPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CollectPage", "com.norveto.app.ui.mine.activity.addgoMyCollectActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CommodityDetailsPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CommodityDetailsPage", "com.norveto.app.ui.homePage.activity.addgoCommodityDetailsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CommodityPlatePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CommodityPlatePage", "com.norveto.app.ui.classify.addgoPlateCommodityTypeActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CommoditySearchResultPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CommoditySearchResultPage", "com.norveto.app.ui.homePage.activity.addgoCommoditySearchResultActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CommoditySharePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CommoditySharePage", "com.norveto.app.ui.homePage.activity.addgoCommodityShareActivity", null, null, null, 0, 0, false));
        // "/android/CrazyBuyPage" and "/android/taobaoRanking" at the end of the table target two
        // different classes whose names differ by "New" and a trailing 2, so each path keeps its
        // own screen.
        map.put("@@$$/android/CrazyBuyPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CrazyBuyPage", "com.norveto.app.ui.homePage.activity.addgoNewCrazyBuyListActivity2", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopCart", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CustomShopCart", "com.norveto.app.ui.liveOrder.addgoShoppingCartActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopGoodsDetailsPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CustomShopGoodsDetailsPage", "com.norveto.app.ui.customShop.activity.addgoCustomShopGoodsDetailsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopGoodsTypePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CustomShopGoodsTypePage", "com.norveto.app.ui.customShop.activity.addgoCustomShopGoodsTypeActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopGroupSalePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CustomShopGroupSalePage", "com.norveto.app.ui.customShop.activity.addgoCustomShopGroupActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopLimitSalePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CustomShopLimitSalePage", "com.norveto.app.ui.customShop.activity.addgoCustomShopPreLimitActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopMinePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CustomShopMinePage", "com.norveto.app.ui.customShop.activity.addgoCustomShopMineActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopOrderListPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CustomShopOrderListPage", "com.norveto.app.ui.liveOrder.addgoCustomOrderListActivity", null, null, null, 0, 0, false));
        // Unlike most neighbouring entries, this class name has no "addgo" prefix; a search for
        // classes by that prefix will not find this route's target.
        map.put("@@$$/android/CustomShopPreSalePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CustomShopPreSalePage", "com.norveto.app.ui.customShop.activity.CustomShopPreSaleActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopSearchPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CustomShopSearchPage", "com.norveto.app.ui.customShop.activity.addgoCustomShopSearchActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopSecKillPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CustomShopSecKillPage", "com.norveto.app.ui.customShop.activity.addgoCSSecKillActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/CustomShopStorePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/CustomShopStorePage", "com.norveto.app.ui.customShop.activity.addgoCustomShopStoreActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/DouQuanPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/DouQuanPage", "com.norveto.app.ui.douyin.addgoDouQuanListActivity", null, null, null, 0, 0, false));
        // This class sits directly in the ui package rather than in a feature subpackage, which
        // shows that the string may name any package and is not restricted to a folder layout.
        map.put("@@$$/android/DouYinRanking", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/DouYinRanking", "com.norveto.app.ui.addgoDYHotSaleActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/DuoMaiShopPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/DuoMaiShopPage", "com.norveto.app.ui.slide.addgoDuoMaiShopActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/EarningsReportPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/EarningsReportPage", "com.norveto.app.ui.mine.activity.addgoEarningsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/EditPayPwdPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/EditPayPwdPage", "com.norveto.app.ui.mine.activity.addgoEditPayPwdActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/ElamaPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/ElamaPage", "com.norveto.app.ui.groupBuy.activity.addgoElemaActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/EyeCollectEditPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/EyeCollectEditPage", "com.norveto.app.ui.homePage.activity.addgoCustomEyeEditActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/FansListPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/FansListPage", "com.norveto.app.ui.mine.activity.addgoMyFansActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/FeaturePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/FeaturePage", "com.norveto.app.ui.homePage.activity.addgoFeatureActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/FindOrderPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/FindOrderPage", "com.norveto.app.ui.mine.activity.addgoFindOrderActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/FootprintPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/FootprintPage", "com.norveto.app.ui.mine.activity.addgoMyFootprintActivity", null, null, null, 0, 0, false));
        // The key for this entry is "@@$$/android/H5Page"; a request for a path that is not in
        // this table finds no key here.
        map.put("@@$$/android/H5Page", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/H5Page", "com.norveto.app.ui.webview.addgoApiLinkH5Activity", null, null, null, 0, 0, false));
        // The home screen's class lives at the app's root package, one level above the ui packages
        // the other entries use.
        map.put("@@$$/android/HomePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/HomePage", "com.norveto.app.addgoHomeActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/InviteSharePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/InviteSharePage", "com.norveto.app.ui.mine.activity.addgoInviteFriendsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LiveFansPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/LiveFansPage", "com.norveto.app.ui.live.addgoAnchorFansActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LiveGoodsDetailsPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/LiveGoodsDetailsPage", "com.norveto.app.ui.liveOrder.addgoLiveGoodsDetailsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LiveGoodsSelectPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/LiveGoodsSelectPage", "com.norveto.app.ui.live.addgoLiveGoodsSelectActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LiveMainPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/LiveMainPage", "com.norveto.app.ui.live.addgoLiveMainActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LiveOrderListPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/LiveOrderListPage", "com.norveto.app.ui.liveOrder.addgoLiveOrderListActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LivePersonHomePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/LivePersonHomePage", "com.norveto.app.ui.live.addgoLivePersonHomeActivity", null, null, null, 0, 0, false));
        // This live-room path targets a class in the douyin package, not the live package used by
        // the other Live entries, so grouping routes by path name does not match grouping by
        // package.
        map.put("@@$$/android/LiveRoomPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/LiveRoomPage", "com.norveto.app.ui.douyin.addgoLiveRoomActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/LoginPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/LoginPage", "com.norveto.app.ui.user.addgoLoginActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/MaterialPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/MaterialPage", "com.norveto.app.ui.material.addgoHomeMaterialActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/MeituanGroupBuyPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/MeituanGroupBuyPage", "com.norveto.app.ui.groupBuy.addgoGroupBuyHomeActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/MeituanSeckillPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/MeituanSeckillPage", "com.norveto.app.ui.groupBuy.activity.addgoMeituanSeckillActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/MsgPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/MsgPage", "com.norveto.app.ui.mine.activity.addgoMsgActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/MyCSGroupPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/MyCSGroupPage", "com.norveto.app.ui.customShop.activity.addgoMyCSGroupActivity", null, null, null, 0, 0, false));
        // "/android/MyShopPage" targets a class in customShop itself, while the other CustomShop
        // routes target classes in its activity subpackage.
        map.put("@@$$/android/MyShopPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/MyShopPage", "com.norveto.app.ui.customShop.addgoCustomShopActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/NewFansPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/NewFansPage", "com.norveto.app.ui.mine.addgoNewsFansActivity", null, null, null, 0, 0, false));
        // The old and new image-search paths point to different classes in the same tbsearchimg
        // package, so both screens stay reachable under separate keys.
        map.put("@@$$/android/OldTBSearchImgPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/OldTBSearchImgPage", "com.norveto.app.ui.activities.tbsearchimg.addgoTBSearchImgActivity", null, null, null, 0, 0, false));
        // OrderListPage and OrderMenuPage map to two separate classes in the mine package; they
        // are not aliases for one screen.
        map.put("@@$$/android/OrderListPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/OrderListPage", "com.norveto.app.ui.mine.addgoNewOrderDetailListActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/OrderMenuPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/OrderMenuPage", "com.norveto.app.ui.mine.addgoNewOrderMainActivity", null, null, null, 0, 0, false));
        // OriginInviteSharePage and InviteSharePage each keep their own key and class, so removing
        // one route leaves the other working.
        map.put("@@$$/android/OriginInviteSharePage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/OriginInviteSharePage", "com.norveto.app.ui.mine.activity.addgoOldInviteFriendsActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/RankingListPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/RankingListPage", "com.norveto.app.ui.zongdai.addgoRankingListActivity", null, null, null, 0, 0, false));
        // This is the only entry whose class lies outside the app's own package tree; it still
        // uses the same fill arguments as every other route.
        map.put("@@$$/android/ScanPoster", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/ScanPoster", "com.zxing.android.CaptureActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/SearchPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/SearchPage", "com.norveto.app.ui.homePage.activity.addgoCommoditySearchActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/SettingPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/SettingPage", "com.norveto.app.ui.mine.activity.addgoSettingActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/ShoppingCartPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/ShoppingCartPage", "com.norveto.app.ui.activities.addgoAlibcShoppingCartActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/SingleGoodsRankPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/SingleGoodsRankPage", "com.norveto.app.ui.zongdai.addgoAgentSingleGoodsRankActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/SleepSportsPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/SleepSportsPage", "com.norveto.app.ui.activities.addgoSleepMakeMoneyActivity", null, null, null, 0, 0, false));
        // TBSearchImgPage targets a photo-taking class rather than the search-image class used by
        // OldTBSearchImgPage, so the two keys lead to different first screens.
        map.put("@@$$/android/TBSearchImgPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/TBSearchImgPage", "com.norveto.app.ui.activities.tbsearchimg.addgoTakePhotoActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/TimeLimitBuyPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/TimeLimitBuyPage", "com.norveto.app.ui.homePage.activity.addgoTimeLimitBuyActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/UserAgreementPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/UserAgreementPage", "com.norveto.app.ui.user.addgoUserAgreementActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/WakeMemberPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/WakeMemberPage", "com.norveto.app.ui.wake.addgoWakeFilterActivity", null, null, null, 0, 0, false));
        // The walk and sleep routes both target classes in the activities package with parallel
        // names; each path must still be registered on its own line.
        map.put("@@$$/android/WalkSportsPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/WalkSportsPage", "com.norveto.app.ui.activities.addgoWalkMakeMoneyActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/WithdrawMoneyPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/WithdrawMoneyPage", "com.norveto.app.ui.mine.activity.addgoWithDrawActivity", null, null, null, 0, 0, false));
        map.put("@@$$/android/WithdrawRecordPage", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/WithdrawRecordPage", "com.norveto.app.ui.zongdai.addgoWithdrawRecordActivity", null, null, null, 0, 0, false));
        // The order of the put calls does not affect lookups, because each key is distinct and a
        // map finds entries by key. Entries appear in ASCII order of path, which puts this
        // lowercase path after every uppercase one. Its key is "@@$$/android/taobaoRanking",
        // matched with its lowercase first letter as written.
        map.put("@@$$/android/taobaoRanking", RouterMeta.create(RouterMeta.TYPE_ACTIVITY).fill("", "", "/android/taobaoRanking", "com.norveto.app.ui.homePage.activity.addgoCrazyBuyListActivity", null, null, null, 0, 0, false));
    }
}
