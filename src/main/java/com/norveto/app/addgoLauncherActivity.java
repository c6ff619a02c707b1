package com.norveto.app;

import com.galderel.moduletencentad.addgoAppUnionAdManager;
import com.galderel.moduletencentad.addgoBaseTxAdActivity;

/**
 * The app's start: fetches the ad ids and switches, shows the splash ad, then opens home.
 */
public class addgoLauncherActivity extends addgoBaseTxAdActivity {

    @Override
    protected void initData() {
        addgoAppUnionAdManager.fetchAdIdAndAdSwitch(this, this::showAd);
    }
}
