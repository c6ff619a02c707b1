package com.norveto.app.ui.homePage.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrovio.entity.addgoGoodsInfoCfgEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.norveto.app.manager.addgoPageManager;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** The details page opened the way the program opens it: the configs the start fetches, then the router with an id and a platform. */
public abstract class addgoCommodityDetailsTestBase extends addgoSearchTestBase {

    @Before
    public void fetchConfigs() throws Exception {
        // no goods-page config from an earlier test: wait for this backend's
        addgoAppConfigManager.getInstance().updateGoodsInfoCfg(new addgoGoodsInfoCfgEntity());
        addgoAppConfigManager.getInstance().requestConfigs(RuntimeEnvironment.getApplication());
        idleUntil(() -> addgoAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_function_menu_switch() != null
                && addgoAppConfigManager.getInstance().getAppCfg().getDetail_barrage() != null
                && addgoAppConfigManager.getInstance().getDiyTextCfg().getTaobao_goods_share_diy() != null);
    }

    /** Opens the goods through the router as addgoPageManager does and waits for its details. */
    static addgoCommodityDetailsActivity open(String id, int platform) throws Exception {
        addgoPageManager.openGoodsDetail(RuntimeEnvironment.getApplication(), id, platform);
        return loaded(start(addgoCommodityDetailsActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }

    static addgoCommodityDetailsActivity loaded(addgoCommodityDetailsActivity page) throws Exception {
        idleUntil(() -> !TextUtils.isEmpty(page.commodityName));
        return page;
    }

    /** The visible texts of the page, '|' between them. */
    static String screen(addgoCommodityDetailsActivity page) {
        StringBuilder sb = new StringBuilder();
        texts(page.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
