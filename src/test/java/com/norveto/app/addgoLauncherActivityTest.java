package com.norveto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belrovio.config.addgoAdConstant;
import com.qq.e.ads.splash.SplashAD;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class addgoLauncherActivityTest {
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @After
    public void resetAdConfig() {
        addgoAdConstant.addgoTencentAd.splashAdId = "";
        addgoAdConstant.addgoUnionAdConfig.openAdEnabled = false;
    }

    /** The ad config requests answer on the main looper once their background calls end. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void splashAdIsPresentedThenDismissedOntoHome() throws Exception {
        addgoAdConstant.addgoTencentAd.splashAdId = "1001";
        addgoAdConstant.addgoUnionAdConfig.openAdEnabled = true;
        addgoLauncherActivity launcher = Robolectric.buildActivity(addgoLauncherActivity.class).setup().get();
        idleUntil(() -> launcher.adContainer.getChildCount() > 0);
        assertEquals(View.VISIBLE, launcher.adBottomImageView.getVisibility());
        assertNull(app.peekNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAD.SHOW_MILLIS));
        Intent next = app.getNextStartedActivity();
        assertEquals(addgoHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void withoutAnAdTheLauncherStillOpensHome() throws Exception {
        addgoLauncherActivity launcher = Robolectric.buildActivity(addgoLauncherActivity.class).setup().get();
        idleUntil(() -> app.peekNextStartedActivity() != null);
        assertEquals(0, launcher.adContainer.getChildCount());
        assertEquals(addgoHomeActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }
}
