package com.galderel.moduletencentad;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrovio.act.addgoBaseLauncherActivity;
import com.belrovio.ad.addgoAD_TYPE;
import com.belrovio.ad.listener.addgoAppAdSplashListener;
import com.belrovio.util.addgoScreenUtils;

public abstract class addgoBaseTxAdActivity extends addgoBaseLauncherActivity {

    public static void proceedToNext(addgoBaseTxAdActivity activity) {
        activity.next();
    }

    public static ImageView getSplashImageView(addgoBaseTxAdActivity activity) {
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
        int bottomHeight = intrinsicHeight * addgoScreenUtils.getScreenWidth(mContext) / intrinsicWidth;
        addgoAppUnionAdManager.launchAdSplash(this, adContainer, bottomHeight, new addgoAppAdSplashListener() {
            @Override
            public void onFinish() {//广告流程结束后回调
                proceedToNext(addgoBaseTxAdActivity.this);
            }

            @Override
            public void onAdLoaded(addgoAD_TYPE adType) {//广告展示时回调
                getSplashImageView(addgoBaseTxAdActivity.this).setVisibility(View.VISIBLE);
                if (adType == addgoAD_TYPE.TENCENT) {
                }
            }
        });
    }
}
