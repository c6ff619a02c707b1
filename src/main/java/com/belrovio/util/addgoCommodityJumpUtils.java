package com.belrovio.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.manager.addgoCbPageManager;

/** "Buy": opens the goods' coupon link in the in-app shop page, or its details page when it has none. */
public class addgoCommodityJumpUtils {
    private final Context context;
    private final addgoCommodityInfoBean goods;

    public addgoCommodityJumpUtils(Context context, addgoCommodityInfoBean goods) {
        this.context = context;
        this.goods = goods;
    }

    public void jump() {
        jumpWithExtra("");
    }

    /** extra: query text the link is opened with (appended to the coupon link) */
    public void jumpWithExtra(String extra) {
        if (TextUtils.isEmpty(goods.getCouponUrl())) {
            addgoCbPageManager.openCommodityDetailsPage(goods);
        } else {
            addgoCbPageManager.openAlibcH5Page(context, goods.getCouponUrl() + addgoStringUtils.nullToEmpty(extra), goods.getName(), false);
        }
    }
}
