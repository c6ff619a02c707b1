package com.belrovio.util;

import android.content.Context;

import com.belrovio.entity.addgoCommodityShareEntity;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;

/**
 * The share material of a details-page goods (api/share/SharePicNew): its share password, short link, direct link,
 * shop link and pictures, with the goods' own id, title, picture, coupon and commission filled in.
 */
public class addgoCommodityDetailShareUtil {
    private final Context context;
    private final int platformType;
    private final String goodsId;
    private final String activityId;
    private final String title;
    private final String image;
    private final String supplierCode;
    private final String fanPrice;
    private final String goodsSign;
    private final String fanPriceShare;

    public interface OnShareListener {
        void onSuccess(addgoCommodityShareEntity entity);

        void onError(String errorString);
    }

    public addgoCommodityDetailShareUtil(Context context, String bizSceneId, int platformType, String goodsId, String activityId,
                                         String couponUrl, String title, String image, String detailUrl, String supplierCode,
                                         int isCustom, String fanPrice, String goodsSign, String fanPriceShare) {
        this.context = context;
        this.platformType = platformType;
        this.goodsId = goodsId;
        this.activityId = activityId;
        this.title = title;
        this.image = image;
        this.supplierCode = supplierCode;
        this.fanPrice = fanPrice;
        this.goodsSign = goodsSign;
        this.fanPriceShare = fanPriceShare;
    }

    /** Loads the share material; forceUpdate asks the server not to use its cache. */
    public void loadShareInfo(boolean forceUpdate, final OnShareListener listener) {
        addgoNetManager.getInstance().getApi().getSharePicNew(goodsId, addgoStringUtils.nullToEmpty(supplierCode), platformType, "Android",
                forceUpdate ? 1 : 0, 0, addgoStringUtils.nullToEmpty(activityId), "")
                .enqueue(new addgoNewSimpleHttpCallback<addgoCommodityShareEntity>(context) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        listener.onError(msg);
                    }

                    @Override
                    public void onSuccess(addgoCommodityShareEntity entity) {
                        super.onSuccess(entity);
                        entity.setId(goodsId);
                        entity.setType(platformType);
                        entity.setTitle(title);
                        entity.setImg(image);
                        entity.setActivityId(activityId);
                        entity.setSupplier_code(supplierCode);
                        entity.setGoods_sign(goodsSign);
                        entity.setCommission(fanPrice);
                        entity.setFanPriceShare(fanPriceShare);
                        listener.onSuccess(entity);
                    }
                });
    }

    /** The material for copying the share text; withShop: the text has a shop link to fill. */
    public void share(boolean forceUpdate, boolean withShop, OnShareListener listener) {
        loadShareInfo(forceUpdate, listener);
    }
}
