/*
 * Continues the commodity details flow once the activity's Pdd address is ready. If beiAnPassed is
 * already set, it shows the coupon dialog and starts the delayed detail load straight away.
 * Otherwise it shows the auth tip dialog and runs the same two steps only when the user confirms
 * it. needRefresh is passed through unchanged to loadDetailWithDelay.
 */
package com.norveto.app.ui.homePage.activity;

import com.belrovio.manager.addgoDialogManager;

class AddgoCommodityDetailsActivityPddUrlReady implements addgoCommodityDetailsActivity.OnPddUrlListener {
    public final addgoCommodityDetailsActivity activity;
    public final boolean needRefresh;

    public AddgoCommodityDetailsActivityPddUrlReady(addgoCommodityDetailsActivity activity, boolean needRefresh) {
        this.activity = activity;
        this.needRefresh = needRefresh;
    }

    @Override // com.norveto.app.ui.homePage.activity.addgoCommodityDetailsActivity.OnPddUrlListener
    public void onUrlReady() {
        if (this.activity.beiAnPassed) {
            this.activity.showCouponDialog();
            this.activity.loadDetailWithDelay(this.needRefresh);
            return;
        }
        // Not confirmed yet: show the tip dialog first and continue once it is accepted
        addgoCommodityDetailsActivity.callShowPddAuthDialog(this.activity, new addgoDialogManager.OnBeiAnTipDialogListener() {

            @Override // com.belrovio.manager.addgoDialogManager.OnBeiAnTipDialogListener
            public void onConfirm() {
                activity.showCouponDialog();
                activity.loadDetailWithDelay(needRefresh);
            }
        });
    }
}
