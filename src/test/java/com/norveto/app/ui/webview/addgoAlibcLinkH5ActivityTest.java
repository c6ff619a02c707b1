package com.norveto.app.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belrovio.addgoBaseApplication;
import com.belrovio.manager.addgoHostManager;
import com.norveto.app.ui.homePage.activity.addgoCommodityDetailsActivity;
import com.norveto.backend.addgoBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = addgoBaseApplication.class)
public class addgoAlibcLinkH5ActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private addgoAlibcLinkH5Activity open(Intent intent) {
        return Robolectric.buildActivity(addgoAlibcLinkH5Activity.class, intent).setup().get();
    }

    private static Intent page(String url) {
        return new Intent().putExtra(addgoAlibcLinkH5Activity.URL_KEY, url).putExtra(addgoAlibcLinkH5Activity.TITTLE_KEY, "活动");
    }

    private static WebView inner(addgoAlibcLinkH5Activity activity) {
        return (WebView) activity.webView.getChildAt(0);
    }

    /** The router started the details page. */
    private void assertDetailsOpened() {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(addgoCommodityDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void productLinksOpenTheDetailsPage() {
        addgoAlibcLinkH5Activity activity = open(page("https://h5.example/list.html"));
        assertEquals("https://h5.example/list.html", shadowOf(inner(activity)).getLastLoadedUrl());
        WebViewClient client = shadowOf(inner(activity)).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(inner(activity), "https://detail.tmall.com/item.htm?id=620001"));
        assertDetailsOpened();
        assertTrue(client.shouldOverrideUrlLoading(inner(activity), "https://m.suning.com/product/0000000000/12345.html"));
        assertDetailsOpened();
        assertTrue(client.shouldOverrideUrlLoading(inner(activity), "https://item.m.jd.com/product/100012043978.html"));
        assertDetailsOpened();
        assertFalse(client.shouldOverrideUrlLoading(inner(activity), "https://h5.example/next.html"));
    }

    @Test
    public void activityModeFetchesItsLinkAndLeavesOtherSchemesToThePage() throws Exception {
        addgoBackend backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
        try {
            addgoAlibcLinkH5Activity activity = open(page("").putExtra(addgoAlibcLinkH5Activity.IS_ACTIVITIES_KEY, true)
                    .putExtra(addgoAlibcLinkH5Activity.ACTIVITIES_ID_KEY, "a1").putExtra(addgoAlibcLinkH5Activity.EXT_DATA_KEY, "4"));
            for (long end = System.currentTimeMillis() + 10000; shadowOf(inner(activity)).getLastLoadedUrl() == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(5);
            }
            assertEquals("api/index/actUrl", backend.last.path);
            assertEquals("https://mobile.yangkeduo.com/act-a1.html", shadowOf(inner(activity)).getLastLoadedUrl());

            WebViewClient client = shadowOf(inner(activity)).getWebViewClient();
            assertFalse(client.shouldOverrideUrlLoading(inner(activity), "unknownapp://open?x=1"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void otherSchemesAreBlockedOutsideActivityMode() {
        addgoAlibcLinkH5Activity activity = open(page("https://h5.example/list.html"));
        assertTrue(shadowOf(inner(activity)).getWebViewClient().shouldOverrideUrlLoading(inner(activity), "unknownapp://open?x=1"));
    }
}
