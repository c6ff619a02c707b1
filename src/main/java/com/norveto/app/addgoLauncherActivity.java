package com.norveto.app;

import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoTextCustomizedManager;
import com.galderel.moduletencentad.addgoAppUnionAdManager;
import com.galderel.moduletencentad.addgoBaseTxAdActivity;

/**
 * The app's start: fetches the app configs and the customised texts, the ad ids and switches, then each ad slot's network, shows the splash ad, then opens home.
 */
public class addgoLauncherActivity extends addgoBaseTxAdActivity {

    @Override
    protected void initData() {
        addgoAppConfigManager.getInstance().requestConfigs(this);
        addgoTextCustomizedManager.refreshConfig(this, null);
        addgoAppUnionAdManager.fetchAdIdAndAdSwitch(this, () -> {
            addgoAppUnionAdManager.addgoInitAd(this);
            showAd();
        });
    }
}
