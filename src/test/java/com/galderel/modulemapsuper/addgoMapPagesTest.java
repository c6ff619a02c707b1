package com.galderel.modulemapsuper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class addgoMapPagesTest {
    private static void opensWithItsLayout(Class<? extends Activity> page, Intent intent) {
        Activity activity = Robolectric.buildActivity(page, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theMapPagesOpenWithTheirLayout() {
        Intent navigation = new Intent(RuntimeEnvironment.getApplication(), addgoMapNavigationActivity.class)
                .putExtra(addgoMapNavigationActivity.LAT, "31.23").putExtra(addgoMapNavigationActivity.LON, "121.47")
                .putExtra(addgoMapNavigationActivity.ADDRESS, "上海");
        opensWithItsLayout(addgoMapNavigationActivity.class, navigation);
        opensWithItsLayout(addgoLocationActivity.class, new Intent());
        opensWithItsLayout(addgoMeituanCheckLocationActivity.class, new Intent());
    }
}
