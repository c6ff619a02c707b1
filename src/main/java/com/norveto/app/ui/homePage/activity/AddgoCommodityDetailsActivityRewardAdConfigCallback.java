/*
 * Handles the reward ad config response for the goods detail page, toggling the ad image on the
 * activity. A status of "1" sets adShowing, hides the back-to-top button, loads the ad image and
 * attaches a click handler. Any other status, or an error, hides the ad image. A click requests
 * the reward at once when the saved no-tip flag is set. Otherwise a dialog appears, where
 * confirming requests the reward and choosing no more tips stores the flag so that later clicks
 * skip the dialog.
 */
package com.norveto.app.ui.homePage.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belrovio.addgoCommonConstant;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.manager.addgoDialogManager;
import com.belrovio.manager.addgoSPManager;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.norveto.app.entity.addgoGoodsDetailRewardAdConfigEntity;

class AddgoCommodityDetailsActivityRewardAdConfigCallback extends addgoNewSimpleHttpCallback<addgoGoodsDetailRewardAdConfigEntity> {
    public final addgoCommodityDetailsActivity activity;

    public AddgoCommodityDetailsActivityRewardAdConfigCallback(addgoCommodityDetailsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override // com.belrovio.util.net.addgoNewSimpleHttpCallback
    public void onError(int errorType, String failMsg) {
        // The base onError is not called here, so only the ad image is hidden; adShowing keeps its
        // previous value.
        this.activity.iv_ad_show.setVisibility(View.GONE);
    }

    @Override // com.belrovio.util.net.addgoNewSimpleHttpCallback
    public void onSuccess(addgoGoodsDetailRewardAdConfigEntity entity) {
        super.onSuccess(entity);
        // Any status other than exactly "1", including null, counts as the ad being off.
        if (!TextUtils.equals(entity.getStatus(), "1")) {
            this.activity.iv_ad_show.setVisibility(View.GONE);
            this.activity.adShowing = false;
            return;
        }
        this.activity.adShowing = true;
        this.activity.go_back_top.setVisibility(View.GONE);
        this.activity.iv_ad_show.setVisibility(View.VISIBLE);
        // A null image address is turned into an empty string before loading.
        addgoImageLoader.loadImage(this.activity.mContext, this.activity.iv_ad_show, addgoStringUtils.nullToEmpty(entity.getImg()), 0);
        this.activity.iv_ad_show.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                handleAdClick(v);
            }
        });
    }

    private void handleAdClick(View v) {
        // Once the tip has been turned off, open the ad straight away
        if (addgoSPManager.getInstance().getBoolean(addgoCommonConstant.GOODS_DETAIL_REWARD_AD_NO_TIP, false)) {
            this.activity.requestAdReward();
        } else {
            // The dialog text comes from the activity's adRewardText2, with null shown as empty.
            addgoDialogManager.getInstance(this.activity.mContext).showGoodsDetailRewardAdDialog(addgoStringUtils.nullToEmpty(this.activity.adRewardText2), new addgoDialogManager.OnGoodsDetailRewardAdListener() {

                @Override // com.belrovio.manager.addgoDialogManager.OnGoodsDetailRewardAdListener
                public void onConfirm() {
                    activity.requestAdReward();
                }

                @Override // com.belrovio.manager.addgoDialogManager.OnGoodsDetailRewardAdListener
                public void onNoMoreTip() {
                    // This only saves the preference for later clicks; it does not itself request
                    // the reward.
                    addgoSPManager.getInstance().putBoolean(addgoCommonConstant.GOODS_DETAIL_REWARD_AD_NO_TIP, true);
                }
            });
        }
    }
}
