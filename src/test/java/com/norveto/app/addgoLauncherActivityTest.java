package com.norveto.app;

import static com.norveto.app.addgoTestLooper.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belrovio.manager.addgoHostManager;
import com.galderel.moduletencentad.addgoAppUnionAdManager;
import com.google.gson.JsonObject;
import com.norveto.backend.addgoBackend;
import com.qq.e.ads.splash.SplashAD;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class addgoLauncherActivityTest {
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private addgoBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
    }

    /** The ad config answers reach the main looper once their background calls end. */
    @Test
    public void splashAdIsPresentedThenDismissedOntoHome() throws Exception {
        addgoLauncherActivity launcher = Robolectric.buildActivity(addgoLauncherActivity.class).setup().get();
        idleUntil(() -> launcher.adContainer.getChildCount() > 0);
        assertEquals(View.VISIBLE, launcher.adBottomImageView.getVisibility());
        assertNull(app.peekNextStartedActivity());
        // each slot's network is fetched once the ids are known
        idleUntil(() -> addgoAppUnionAdManager.insertScreenMediaType == 1);
        assertEquals(1, addgoAppUnionAdManager.insertScreenMediaType);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAD.SHOW_MILLIS));
        Intent next = app.getNextStartedActivity();
        assertEquals(addgoHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void withTheSplashSwitchedOffTheLauncherStillOpensHome() throws Exception {
        backend.on("api/adunion/switchList", r -> addgoBackend.one("list", new JsonObject()));
        addgoLauncherActivity launcher = Robolectric.buildActivity(addgoLauncherActivity.class).setup().get();
        idleUntil(() -> app.peekNextStartedActivity() != null);
        assertEquals(0, launcher.adContainer.getChildCount());
        assertEquals(addgoHomeActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void aSwitchAnswerWithoutAListStillLetsTheLauncherGoOn() throws Exception {
        backend.on("api/adunion/switchList", r -> new JsonObject());
        Robolectric.buildActivity(addgoLauncherActivity.class).setup();
        for (int i = 0; i < 300 && app.peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals(addgoHomeActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }
}
