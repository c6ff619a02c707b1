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
