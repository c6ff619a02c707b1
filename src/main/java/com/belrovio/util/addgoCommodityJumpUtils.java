package com.belrovio.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.addgoCommodityInfoBean;
import com.belrovio.entity.addgoDYUrlEntity;
import com.belrovio.manager.addgoCbPageManager;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;

/** "Buy": a Douyin goods opens its converted link (Douyin app if installed, else the web page); others open the coupon link in the in-app shop page, or the details page when there is none. */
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
        if (goods.getWebType() == 25) {
            addgoNetManager.getInstance().getApi().getDouyinUrl(goods.getCommodityId()).enqueue(new addgoNewSimpleHttpCallback<addgoDYUrlEntity>(context) {
                @Override
                public void onSuccess(addgoDYUrlEntity entity) {
                    super.onSuccess(entity);
                    if (addgoAppCheckUtils.isAppInstalled(context, addgoAppCheckUtils.PackNameValue.DouYin)) {
                        addgoCommonUtils.openSchemeUrl(context, addgoStringUtils.nullToEmpty(entity.getDy_deeplink()));
                    } else {
                        addgoCbPageManager.openAlibcH5Page(context, entity.getShare_link(), goods.getName(), false);
                    }
                }
            });
        } else if (TextUtils.isEmpty(goods.getCouponUrl())) {
            addgoCbPageManager.openCommodityDetailsPage(goods);
        } else {
            addgoCbPageManager.openAlibcH5Page(context, goods.getCouponUrl() + addgoStringUtils.nullToEmpty(extra), goods.getName(), false);
        }
    }
}
