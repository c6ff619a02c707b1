package com.norveto.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrovio.manager.addgoHostManager;
import com.norveto.backend.addgoBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

/** The README's start: runs the launcher against the backend stand-in, follows it onto the page it opens and prints that screen's visible texts. */
@RunWith(RobolectricTestRunner.class)
public class addgoStart {
    @Test
    public void start() throws Exception {
        String host = new addgoBackend().start();
        addgoHostManager.getInstance().getHostConfig().setHost(host);
        addgoHostManager.getInstance().getHostConfig().setAgentHost(host);
        System.out.println("== backend stand-in at " + host);
        addgoLauncherActivity launcher = Robolectric.buildActivity(addgoLauncherActivity.class).setup().get();
        boolean adShown = false;
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 300 && app.peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // ad config answers, splash countdown
            adShown |= launcher.adContainer.getChildCount() > 0;
            Thread.sleep(10);
        }
        System.out.println("== splash: " + (adShown ? "ad shown and dismissed" : "no ad"));
        Intent next = app.getNextStartedActivity();
        Class<? extends Activity> page = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(page, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + page.getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
