package com.norveto.app.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.belrovio.addgoBaseApplication;
import com.belrovio.manager.addgoHostManager;
import com.belrovio.manager.addgoPayManager;
import com.belrovio.manager.appupdate.addgoAppDownLoadManager;
import com.belrovio.manager.addgoFilePathManager;
import com.norveto.app.R;
import com.norveto.backend.addgoBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

/** The H5 page (/android/H5Page) over the stand-in's test page: bridge calls and .apk links. */
@RunWith(RobolectricTestRunner.class)
@Config(application = addgoBaseApplication.class)
public class addgoApiLinkH5ActivityTest {
    private addgoBackend backend;
    private String host;
    private WebView web;
    private ShadowWebView page;
    private addgoApiLinkH5Activity activity;

    @Before
    public void open() throws Exception {
        backend = new addgoBackend();
        host = backend.start();
        addgoHostManager.getInstance().getHostConfig().setHost(host);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        addgoAppDownLoadManager.downloadDir = addgoFilePathManager.getInstance().getApkDir();
        activity = Robolectric.buildActivity(addgoApiLinkH5Activity.class, new Intent()
                .putExtra("h5_url", host + "h5/test.html").putExtra("h5_tittle", "测试").putExtra("h5_ext_data", "")).setup().get();
        addgoApiLinkH5Frgment fragment = (addgoApiLinkH5Frgment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        web = (WebView) fragment.webView.getChildAt(0);
        page = shadowOf(web);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aPayCallFromThePageIsAnsweredNotPaid() throws Exception {
        Object bridge = page.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, "DS.pay", "{\"data\":{\"payType\":1},\"_dscbstub\":\"dscb0\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getLastEvaluatedJavascript(), page.getLastEvaluatedJavascript().startsWith("dscb0(")
                && page.getLastEvaluatedJavascript().contains(addgoPayManager.NOT_PAID));
    }

    @Test
    public void theBackKeyGoesBackInTheWebViewBeforeItClosesThePage() {
        page.pushEntryToHistory(host + "h5/test.html");
        page.getWebViewClient().onPageFinished(web, host + "h5/test.html");
        page.pushEntryToHistory(host + "h5/next.html");
        activity.onBackPressed();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anApkLinkIsDownloaded() throws Exception {
        page.getDownloadListener().onDownloadStart(host + "h5/app.apk", "", "", "application/vnd.android.package-archive", 38);
        File apk = new File(addgoAppDownLoadManager.downloadDir, addgoAppDownLoadManager.downloadFileName);
        for (long end = System.currentTimeMillis() + 20000; apk.length() < 38 && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("h5/app.apk", backend.last.path);
        assertEquals("stand-in apk for the H5 download test\n", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }
}
