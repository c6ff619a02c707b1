/*
 * Runs a coupon exchange once the user is logged in, using the exchange config, context and goods
 * id held by the commodity details activity together with the code passed in. When the config says
 * payment is required and the current user's exch_status is "0", it fetches the exchange pay H5
 * address and opens it instead of exchanging. Otherwise it requests exchange info for the code and
 * goods. It then hands the result to the activity's exchangeCoupon, asking first in a confirm
 * dialog when the config's confirm-show flag is "1".
 */
package com.norveto.app.ui.homePage.activity;

import android.text.TextUtils;

import com.belrovio.entity.addgoUserEntity;
import com.belrovio.manager.addgoDialogManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.util.addgoBaseWebUrlHostUtils;
import com.belrovio.util.addgoLoginCheckUtil;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.norveto.app.entity.addgoExchangeInfoEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.util.addgoWebUrlHostUtils;

class AddgoCommodityDetailsActivityExchangeOnLogin implements addgoLoginCheckUtil.LoginStateListener {
    public final addgoCommodityDetailsActivity activity;
    public final String exchangeCode;

    public AddgoCommodityDetailsActivityExchangeOnLogin(addgoCommodityDetailsActivity activity, String exchangeCode) {
        this.activity = activity;
        this.exchangeCode = exchangeCode;
    }

    @Override // com.belrovio.util.addgoLoginCheckUtil.LoginStateListener
    public void onLogin() {
        // Both the pay check and the confirm check read this config, so without it the login
        // produces no action at all.
        if (this.activity.exchangeConfig == null) {
            return;
        }
        boolean gotoH5 = false;
        addgoUserEntity.UserInfo userInfo = addgoUserManager.getInstance().getUserInfo();
        // Both flags must match exactly; TextUtils.equals treats a null field as unequal, so a
        // missing value leads to the exchange request rather than the pay page.
        if (TextUtils.equals(this.activity.exchangeConfig.getExchange_must_pay(), "1") && TextUtils.equals(userInfo.getExch_status(), "0")) {
            gotoH5 = true;
        }
        if (gotoH5) {
            addgoWebUrlHostUtils.getExchangePayH5Url(this.activity.mContext, new addgoBaseWebUrlHostUtils.GetH5UrlListener() {

                @Override // com.belrovio.util.addgoBaseWebUrlHostUtils.GetH5UrlListener
                public void onGetUrl(String url) {
                    // A null or empty address shows a fixed toast instead of opening a blank page.
                    if (TextUtils.isEmpty(url)) {
                        addgoToastUtils.show(activity.mContext, "\u5730\u5740\u4e3a\u7a7a");
                    } else {
                        addgoPageManager.openLink(activity.mContext, url, "");
                    }
                }
            });
            return;
        }
        // The request sends the platform type minus one, falling back to 1 when that gives 0
        int platformType = addgoCommodityDetailsActivity.getPlatformType(this.activity) - 1;
        // For example, a platform type of 3 sends "2", while a type of 1 gives 0 and so sends "1".
        addgoNetManager.getInstance().getApi().getExchInfo(this.exchangeCode, this.activity.goodsId, "" + (platformType != 0 ? platformType : 1)).enqueue(new addgoNewSimpleHttpCallback<addgoExchangeInfoEntity>(this.activity.mContext) {

            @Override // com.belrovio.util.net.addgoNewSimpleHttpCallback
            public void onError(int type, String msg) {
                // The base handling runs first, then the server's message is shown to the user.
                super.onError(type, msg);
                addgoToastUtils.show(activity.mContext, msg);
            }

            @Override // com.belrovio.util.net.addgoNewSimpleHttpCallback
            public void onSuccess(final addgoExchangeInfoEntity entity) {
                super.onSuccess(entity);
                // The config is read again when the asynchronous response arrives; if it is null
                // by then, no exchange happens.
                if (activity.exchangeConfig != null) {
                    if (TextUtils.equals("1", activity.exchangeConfig.getExchange_confirm_show())) {
                        // The dialog body is the exchange text, or empty when the response has no
                        // exchange info; only the positive button proceeds, and cancelling leaves
                        // the coupon unexchanged.
                        addgoDialogManager.getInstance(activity.mContext).showConfirmDialog("\u63d0\u9192", entity.getExchange_info() == null ? "" : entity.getExchange_info().getExchange_text(), "\u53d6\u6d88", "\u786e\u5b9a", new addgoDialogManager.OnClickListener() {

                            @Override // com.belrovio.manager.addgoDialogManager.OnClickListener
                            public void onPositiveClick() {
                                activity.exchangeCoupon(entity.getExchange_info(), exchangeCode);
                            }

                            @Override // com.belrovio.manager.addgoDialogManager.OnClickListener
                            public void onNegativeClick() {
                            }
                        });
                    } else {
                        // Without the confirm flag the exchange starts at once with the same info
                        // and code.
                        activity.exchangeCoupon(entity.getExchange_info(), exchangeCode);
                    }
                }
            }
        });
    }
}
