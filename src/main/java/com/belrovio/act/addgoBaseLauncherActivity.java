package com.belrovio.act;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrovio.R;
import com.belrovio.base.addgoBaseAbActivity;
import com.belrovio.manager.addgoRouterManager;

/**
 * Launcher: shows the splash (showAd) and then opens the home page (next).
 */
public abstract class addgoBaseLauncherActivity extends addgoBaseAbActivity {
    public ViewGroup adContainer;
    public ImageView adBottomImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.addgoactivity_launcher;
    }

    @Override
    protected void initView() {
        adContainer = findViewById(R.id.ad_container);
        adBottomImageView = findViewById(R.id.ad_bottom_image);
    }

    @Override
    protected void initData() {
        showAd();
    }

    /** Without an ad module there is no splash ad: go straight on. */
    public void showAd() {
        next();
    }

    public void next() {
        addgoRouterManager.getInstance().navigate("/android/HomePage", new Bundle());
        finish();
    }
}
