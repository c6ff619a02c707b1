package com.norveto.app.ui.homePage.activity;

import com.norveto.app.addgoTestLooper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belrovio.entity.addgoAppCfgEntity;
import com.belrovio.entity.addgoAppTemplateEntity;
import com.belrovio.entity.addgoCommonCfgEntity;
import com.belrovio.entity.addgoPlatformEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoHostManager;
import com.google.gson.Gson;
import com.norveto.backend.addgoBackend;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Backend stand-in and the app config the search screens read: three platform tabs (淘宝 1, 京东 3, 拼多多 4), a theme, no search settings. */
public abstract class addgoSearchTestBase {
    public addgoBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
        Gson gson = new Gson();
        addgoAppConfigManager.getInstance().updatePlatform(gson.fromJson("{lm_tab:[{name:'淘宝',type:1,status:'1'},{name:'京东',type:3,status:'1'},"
                + "{name:'唯品会',type:9,status:'0'},{name:'拼多多',type:4,status:'1'}]}", addgoPlatformEntity.class));
        addgoAppConfigManager.getInstance().updateAppTemplate(gson.fromJson("{template:{color_start:'#FF4040',color_end:'#FF8080'}}", addgoAppTemplateEntity.class));
        addgoAppConfigManager.getInstance().updateCommonCfg(new addgoCommonCfgEntity());
        addgoAppConfigManager.getInstance().updateAppCfg(new addgoAppCfgEntity());
        // ButterKnife re-enables clicks by a posted runnable, which a previous test's looper reset may have dropped
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void stopBackend() throws Exception {
        // answers still on their way belong to this test's pages: let them arrive here, not in the next test's setup
        java.lang.reflect.Field client = com.belrovio.util.net.addgoNetManager.class.getDeclaredField("client");
        client.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(com.belrovio.util.net.addgoNetManager.getInstance())).dispatcher();
        addgoTestLooper.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
        });
        backend.stop();
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        addgoTestLooper.idleUntil(done);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page the router opened last: the started Activity's class, or the router's "page not available" toast. */
    static String opened() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next != null ? next.getComponent().getClassName() : String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static <T extends Activity> T start(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }
}
