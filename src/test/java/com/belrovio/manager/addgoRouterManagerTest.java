package com.belrovio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.norveto.app.addgoHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class addgoRouterManagerTest {
    @Test
    public void routeStartsTheTableActivityWithExtras() {
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", "phone");
        addgoRouterManager.getInstance().navigate("HomePage", bundle);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(addgoHomeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("phone", started.getStringExtra("keyWord"));
    }

    @Test
    public void pageTheProgramDoesNotHoldIsReported() {
        addgoRouterManager.getInstance().navigate("/android/ScanPoster", new Bundle());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("page not available: /android/ScanPoster (com.zxing.android.CaptureActivity)", ShadowToast.getTextOfLatestToast());
    }
}
