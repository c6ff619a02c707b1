package com.norveto.app;

import android.view.View;

import com.belrovio.addgoBaseActivity;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.manager.appupdate.addgoAppUpdateManager;
import com.didi.drouter.annotation.Router;
import com.galderel.moduletencentad.addgoAppUnionAdManager;
import com.galderel.moduletencentad.addgoTencentAdManager;
import com.norveto.app.manager.addgoCbPushManager;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.newHomePage.addgoHomeNewTypeFragment;

/**
 * Home (/android/HomePage): the search entry above the home fragment; it checks for an app update when it opens, shows
 * the home interstitial when it shows, and offers the install/open dialog when left with back.
 */
@Router(path = "/android/HomePage")
public class addgoHomeActivity extends addgoBaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.addgoactivity_home;
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.home_content, new addgoHomeNewTypeFragment()).commitNow();
        findViewById(R.id.home_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addgoPageManager.openSearchPage(mContext);
            }
        });
    }

    @Override
    protected void initData() {
        // Home opens only once the privacy policy is agreed: push starts here.
        addgoCbPushManager.submitPrivacyPolicyResult(true);
        if (addgoCbPushManager.getInstance().pushReceiver == null) {
            addgoCbPushManager.getInstance().registerPush(getApplicationContext());
        }
        addgoAppUpdateManager.getInstance().checkUpdateAndDownload(this, new addgoAppUpdateManager.OnAppUpdateDownListener() {
            @Override
            public void onDownloadRequested(String url, String type) {
                addgoAppUpdateManager.getInstance().downloadUpdate(url, type);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (addgoUserManager.getInstance().isLogin()) {
            addgoCbPushManager.getInstance().updateTags();
            addgoCbPushManager.getInstance().updateAlias(this);
        }
        addgoAppUnionAdManager.showIndexInsertAd(this);
    }

    @Override
    public void onBackPressed() {
        addgoTencentAdManager.showOpenOrInstallDialog(this, true);
    }
}
