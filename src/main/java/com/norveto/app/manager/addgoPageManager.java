package com.norveto.app.manager;

import android.content.Context;
import android.os.Bundle;

import com.belrovio.manager.addgoRouterManager;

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
}
