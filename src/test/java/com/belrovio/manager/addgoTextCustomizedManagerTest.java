package com.belrovio.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.norveto.backend.addgoBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

/** The server's own words for the labels (api/customized_text/setting), kept in memory and on disk. */
@RunWith(RobolectricTestRunner.class)
public class addgoTextCustomizedManagerTest {
    addgoBackend backend;

    @Before
    public void start() throws Exception {
        backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
        addgoTextCustomizedManager.cachedConfig = null;
    }

    @After
    public void stop() {
        backend.stop();
    }

    static void refresh() throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        addgoTextCustomizedManager.refreshConfig(RuntimeEnvironment.getApplication(), () -> done.set(true));
        for (long end = System.currentTimeMillis() + 10000; !done.get() && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void refreshedTextsAreWhatTheGettersGive() throws Exception {
        refresh();
        assertEquals("分享赚", addgoTextCustomizedManager.getCommissionText());
        assertEquals("自购省", addgoTextCustomizedManager.getShengText());
        assertEquals("余额", addgoTextCustomizedManager.getMoneyText());
        addgoTextCustomizedManager.cachedConfig = null;
        assertEquals("订单收益", addgoTextCustomizedManager.getProfitOrderDesc());
    }

    @Test
    public void aFailedRefreshDropsTheDiskCopy() throws Exception {
        refresh();
        backend.on("api/customized_text/setting", r -> {
            throw addgoBackend.err(500, "服务繁忙");
        });
        refresh();
        addgoTextCustomizedManager.cachedConfig = null;
        assertEquals("", addgoTextCustomizedManager.getCommissionText());
    }
}
