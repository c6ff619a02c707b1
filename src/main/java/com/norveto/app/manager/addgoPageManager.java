package com.norveto.app.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.common.addgoRouteInfoBean;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.List;

import com.belrovio.manager.addgoRouterManager;
import com.norveto.app.ui.customShop.activity.addgoCSGroupDetailActivity;
import com.belrovio.util.addgoToastUtils;
import com.norveto.app.entity.customShop.addgoNewRefundOrderEntity;
import com.norveto.app.entity.customShop.addgoOrderGoodsInfoEntity;
import com.norveto.app.ui.liveOrder.newRefund.addgoNewApplyReturnedGoodsLogisticsActivity;
import com.norveto.app.ui.liveOrder.newRefund.addgoNewBaseRefundDetailActivity;
import com.norveto.app.ui.liveOrder.newRefund.addgoNewRefundDetailActivity;

/**
 * App navigation: opens the app's pages through the router.
 */
public class addgoPageManager {

    public static void openHomePage(Context context) {
        addgoRouterManager.getInstance().navigate("HomePage", new Bundle());
    }

    public static void openSearchPage(Context context) {
        addgoRouterManager.getInstance().navigate("SearchPage", new Bundle());
    }

    /** The H5 page of a url under a title. */
    public static void openWebPage(Context context, String title, String url, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("h5_url", url);
        bundle.putString("h5_tittle", title);
        addgoRouterManager.getInstance().navigate("H5Page", bundle);
    }

    /** The custom-shop goods page of a goods id. */
    public static void startCustomShopGoodsDetails(Context context, String goodsId, Object item) {
        Bundle bundle = new Bundle();
        bundle.putString("goods_id", goodsId);
        bundle.putString("anchor_id", "");
        bundle.putInt("from_type", 0);
        addgoRouterManager.getInstance().navigate("CustomShopGoodsDetailsPage", bundle);
    }

    /** The custom-shop order list (the program has no order detail page), for an order id. */
    public static void startOrderDetail(Context context, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        addgoRouterManager.getInstance().navigate("CustomShopOrderListPage", bundle);
    }

    /** The native details page of one goods of a platform (1 Taobao, 2 Tmall, 3 JD, 4 PDD, 9 Vipshop, 11 Kaola, 1003 Jingxi). */
    public static void openGoodsDetail(Context context, String goodsId, int type) {
        openGoodsDetailWithShop(context, goodsId, "", type);
    }

    /** The same for platforms whose goods ids are per shop (12 Suning). */
    public static void openGoodsDetailWithShop(Context context, String goodsId, String shopId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("commodity_id", goodsId);
        bundle.putInt("commodity_type", type);
        bundle.putString("STORY_ID_KEY", shopId);
        addgoRouterManager.getInstance().navigate("CommodityDetailsPage", bundle);
    }

    /** The search results of a keyword, on the platform tab of the given type, in a search mode (0 comparison, 1 disclosure). */
    public static void startSearchResult(Context context, String keyword, int type, boolean fromClipboard, int mode) {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyword);
        bundle.putInt("tab_index", type);
        bundle.putInt("search_mode", mode);
        bundle.putBoolean("is_from_clipboard_copy", fromClipboard);
        addgoRouterManager.getInstance().navigate("CommoditySearchResultPage", bundle);
    }

    /** The details page of a listed goods. */
    public static void startCommodityDetail(Context context, String goodsId, addgoCommodityInfoBean info, boolean fromShop) {
        openGoodsDetailWithShop(context, goodsId, info.getStoreId(), info.getWebType());
    }

    /** The page a backend "extends" entry names. */
    public static void jumpByExtends(Context context, addgoRouteInfoBean route) {
        if (route != null && !TextUtils.isEmpty(route.getPage())) {
            routePage(context, route.getPage(), route.getPage_name(), route.getExt_data());
        }
    }

    public static void jumpToPage(Context context, int type, String page, String extData, String pageName, List<String> extArray) {
        routePage(context, page, pageName, extData);
    }

    public static void openLink(Context context, String url, String title) {
        openWebPage(context, title, url, 0);
    }

    /** A router page with the members of its ext_data JSON as extras (numbers as int extras). */
    public static void routePage(Context context, String page, String title, String extData) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_data", extData);
        try {
            JSONObject o = new JSONObject(extData);
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String key = it.next();
                Object value = o.get(key);
                if (value instanceof Integer) bundle.putInt(key, (Integer) value);
                else bundle.putString(key, String.valueOf(value));
            }
        } catch (Exception notJson) {
            // no extras beyond ext_data
        }
        addgoRouterManager.getInstance().navigate(page, bundle);
    }

    /** A group buy's detail (goods, members, state, time left). */
    public static void openCSGroupDetail(Context context, String orderId) {
        context.startActivity(new Intent(context, addgoCSGroupDetailActivity.class).putExtra(addgoCSGroupDetailActivity.ORDER_ID_KEY, orderId));
    }

    /** The refund (after-sale) detail of an order-goods row. */
    public static void openNewRefundDetail(Context context, String orderGoodsId) {
        Intent intent = new Intent(context, addgoNewRefundDetailActivity.class).putExtra(addgoNewBaseRefundDetailActivity.EXTRA_ORDER_ID, orderGoodsId);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A return-goods refund is shown by the same detail screen. */
    public static void openNewRefundGoodsDetail(Context context, String orderGoodsId) {
        openNewRefundDetail(context, orderGoodsId);
    }

    /** The return-logistics form of a refund; the detail that opens it (request 200) reloads when it is sent. */
    public static void openReturnedGoodsLogistics(Context context, addgoNewRefundOrderEntity.OrderGoodsBean orderGoods) {
        ((Activity) context).startActivityForResult(new Intent(context, addgoNewApplyReturnedGoodsLogisticsActivity.class)
                .putExtra(addgoNewApplyReturnedGoodsLogisticsActivity.EXTRA_ORDER_GOODS, orderGoods), 200);
    }

    /** The shop's chat, an H5 page. */
    public static void openShopChat(Context context, String url) {
        openWebPage(context, "", url, 0);
    }

    // The order pages below are not in this program (no class, no route): the user is told so.
    public static void openApplyRefundPage(Context context, addgoOrderGoodsInfoEntity goods, int orderStatus) {
        addgoToastUtils.show(context, "申请售后页暂不可用");
    }

    public static void openEditRefundApply(Context context, String orderGoodsId, boolean edit) {
        addgoToastUtils.show(context, "修改申请页暂不可用");
    }

    public static void openPlatformIntervene(Context context, String orderGoodsId, int type) {
        addgoToastUtils.show(context, "平台介入页暂不可用");
    }

    public static void openRefundLogisticsDetail(Context context, String orderGoodsId, int type) {
        addgoToastUtils.show(context, "退货物流页暂不可用");
    }

    public static void openLogisticsPage(Context context, String orderId, String deliveryId, int color) {
        addgoToastUtils.show(context, "物流详情页暂不可用");
    }

    public static void openCustomerService(Context context, String serviceId) {
        addgoToastUtils.show(context, "在线客服暂不可用");
    }

    /** The page that invites friends with the user's share poster. */
    public static void openShareToFriendsPage(Context context) {
        addgoRouterManager.getInstance().navigate("InviteSharePage", new Bundle());
    }
}
