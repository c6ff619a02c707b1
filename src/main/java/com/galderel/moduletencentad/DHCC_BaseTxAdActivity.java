package com.galderel.moduletencentad;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrovio.act.DHCC_BaseLauncherActivity;
import com.belrovio.ad.DHCC_AD_TYPE;
import com.belrovio.ad.listener.DHCC_AppAdSplashListener;
import com.belrovio.util.DHCC_ScreenUtils;

public abstract class DHCC_BaseTxAdActivity extends DHCC_BaseLauncherActivity {

    public static void proceedToNext(DHCC_BaseTxAdActivity activity) {
        activity.next();
    }

    public static ImageView getSplashImageView(DHCC_BaseTxAdActivity activity) {
        return activity.adBottomImageView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewGroup adContainer = this.adContainer;
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
    }

    public void showAd() {
        // 按底部图片的宽高比和屏幕宽度计算底部区域高度
        Drawable drawable = getResources().getDrawable(com.belrovio.R.mipmap.ic_ad_layout_bottom);
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        int bottomHeight = intrinsicHeight * DHCC_ScreenUtils.getScreenWidth(mContext) / intrinsicWidth;
        DHCC_AppUnionAdManager.showSplashAd(this, adContainer, bottomHeight, new DHCC_AppAdSplashListener() {
            @Override
            public void onFinish() {//广告流程结束后回调
                proceedToNext(DHCC_BaseTxAdActivity.this);
            }

            @Override
            public void onSelfShow(DHCC_AD_TYPE adType) {//广告展示时回调
                getSplashImageView(DHCC_BaseTxAdActivity.this).setVisibility(View.VISIBLE);
                if (adType == DHCC_AD_TYPE.TENCENT) {
                }
            }
        });
    }
}
