package com.norveto.app.ui.webview.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class addgoCommWebViewTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final addgoCommWebView webView = new addgoCommWebView(app);
    private final ShadowWebView page = shadowOf((WebView) webView.getChildAt(0));

    /** What the page's DSBridge script does: window._dsbridge.call(method, JSON.stringify({data, _dscbstub})). */
    private void pageCalls(String method, String args) throws Exception {
        Object bridge = page.getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        call.invoke(bridge, method, args);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageCallsReachTheListenerAndTheAnswerReachesThePage() throws Exception {
        final Object[] titleState = new Object[1];
        webView.setWebViewListener(new addgoCommWebView.WebViewListener() {
            @Override
            public void onBridgeCall(Object event) {
                titleState[0] = event;
            }

            @Override
            public void payWith(Object object, addgoJsBridgeApi.PayResultListener listener) {
                listener.onPayResult(-1, "未支付");
            }
        });

        pageCalls("DS.setTitleState", "{\"data\":{\"titleName\":\"活动页\"}}");
        assertEquals("活动页", ((JSONObject) titleState[0]).getString("titleName"));

        pageCalls("DS.pay", "{\"data\":{\"payType\":1},\"_dscbstub\":\"dscb3\"}");
        assertEquals("dscb3({\"code\":0,\"data\":{\"code\":-1,\"msg\":\"未支付\"}}.data);delete window.dscb3;",
                page.getLastEvaluatedJavascript());
    }

    @Test
    public void appSchemesGoToTheirAppAndWebLinksStayInThePage() {
        android.webkit.WebViewClient client = page.getWebViewClient();
        Intent wechat = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://dl/business"));
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = "com.tencent.mm";
        info.activityInfo.name = "WXEntry";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(wechat, info);

        assertTrue(client.shouldOverrideUrlLoading((WebView) webView.getChildAt(0), "weixin://dl/business"));
        assertEquals("weixin://dl/business", shadowOf(app).getNextStartedActivity().getDataString());

        assertTrue(client.shouldOverrideUrlLoading((WebView) webView.getChildAt(0), "unknownapp://open"));
        assertNull(shadowOf(app).getNextStartedActivity());

        assertFalse(client.shouldOverrideUrlLoading((WebView) webView.getChildAt(0), "https://h5.example/page.html"));
    }
}
