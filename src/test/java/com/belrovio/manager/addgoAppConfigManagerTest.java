package com.belrovio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import com.belrovio.entity.addgoHomeTabBean;
import com.norveto.backend.addgoBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/** The app config is fetched at start and kept in memory and on disk; the screens read its flags, colours, tabs and H5 JSON. */
@RunWith(RobolectricTestRunner.class)
public class addgoAppConfigManagerTest {
    addgoBackend backend;

    @Before
    public void start() throws Exception {
        backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
        addgoAppConfigManager.InstanceFactory.instance = new addgoAppConfigManager();
    }

    @After
    public void stop() {
        backend.stop();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void configsFetchedAtStartFeedTheScreens() throws Exception {
        addgoAppConfigManager config = addgoAppConfigManager.getInstance();
        config.requestConfigs(RuntimeEnvironment.getApplication());
        await(() -> config.getAppTemplate().getTemplate() != null && config.getCommonCfg().getPredict() == 1 && "0.9".equals(config.getAppCfg().getIos_bind_version()));
        assertEquals(Color.parseColor("#FF4400"), (int) config.getCiColor());
        List<addgoHomeTabBean> tabs = config.buildHomeTabs();
        assertEquals(3, tabs.size());
        assertEquals("分类", tabs.get(1).getName());
        assertTrue(config.getAppCfgH5Json().contains("\"template_color_ci\":\"#FF4400\""));
        assertTrue(config.getAppCfgH5Json().contains("\"team_disname\":\"我的团队\""));
        // on disk too: a fresh manager reads them back
        assertEquals(1, new addgoAppConfigManager().getCommonCfg().getPredict());
    }

    @Test
    public void theH5JsonIsBuiltWithoutATemplateAndFollowsTheAppConfig() throws Exception {
        addgoAppConfigManager config = addgoAppConfigManager.getInstance();
        // a new install has no template yet
        assertTrue(config.getAppCfgH5Json().contains("\"appcfg\""));
        // only the app config answers; the JSON read before it is built again
        backend.data.getAsJsonObject("app_cfg").addProperty("ios_bind_version", "1.2");
        for (String path : new String[]{"api/setting/index", "api/setting/lmSwitch", "api/index/customAppcfg", "api/setting/goodsinfo",
                "api/setting/diywords", "api/market/exchConfig"}) {
            backend.on(path, r -> {
                throw addgoBackend.err(500, "服务繁忙");
            });
        }
        config.requestConfigs(RuntimeEnvironment.getApplication());
        await(() -> "1.2".equals(config.getAppCfg().getIos_bind_version()));
        assertTrue(config.getAppCfgH5Json().contains("\"ios_bind_version\":\"1.2\""));
    }

    @Test
    public void aFailedFetchKeepsTheCachedConfig() throws Exception {
        addgoAppConfigManager config = addgoAppConfigManager.getInstance();
        config.requestConfigs(RuntimeEnvironment.getApplication());
        await(() -> "0.9".equals(config.getAppCfg().getIos_bind_version()));
        AtomicBoolean asked = new AtomicBoolean();
        backend.on("api/setting/appCfg", r -> {
            asked.set(true);
            throw addgoBackend.err(500, "服务繁忙");
        });
        config.requestConfigs(RuntimeEnvironment.getApplication());
        await(asked::get);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0.9", config.getAppCfg().getIos_bind_version());
        assertEquals("0.9", new addgoAppConfigManager().getAppCfg().getIos_bind_version());
    }
}
