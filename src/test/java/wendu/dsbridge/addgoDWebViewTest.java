package wendu.dsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class addgoDWebViewTest {

    public static class Api {
        @JavascriptInterface
        public String hello(Object name) {
            return "hi " + name;
        }

        @JavascriptInterface
        public void later(Object n, addgoCompletionHandler<Integer> handler) {
            handler.complete((Integer) n + 1);
        }

        public String hidden(Object o) {
            return "no";
        }
    }

    private final addgoDWebView webView = new addgoDWebView(RuntimeEnvironment.getApplication());
    private final ShadowWebView page = shadowOf((WebView) webView.getChildAt(0));

    /** What the page's dsbridge.js does: window._dsbridge.call(method, JSON.stringify(args)). */
    private String pageCalls(String bridge, String method, String args) throws Exception {
        Object object = page.getJavascriptInterface(bridge);
        Method call = object.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true);
        return (String) call.invoke(object, method, args);
    }

    @Test
    public void pageCallsReachRegisteredMethodsAndGetTheirAnswers() throws Exception {
        webView.addJavascriptObject(new Api(), "app");

        JSONObject sync = new JSONObject(pageCalls("_dsbridge", "app.hello", "{\"data\":\"page\"}"));
        assertEquals(0, sync.getInt("code"));
        assertEquals("hi page", sync.getString("data"));

        pageCalls("_dsbridge", "app.later", "{\"data\":41,\"_dscbstub\":\"dscb0\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("dscb0({\"code\":0,\"data\":42}.data);delete window.dscb0;", page.getLastEvaluatedJavascript());

        assertEquals(-1, new JSONObject(pageCalls("_dsbridge", "app.hidden", "{\"data\":1}")).getInt("code"));
        assertEquals(-1, new JSONObject(pageCalls("_dsbridge", "other.hello", "{\"data\":1}")).getInt("code"));
    }

    @Test
    public void callHandlerWaitsForThePageAndDeliversItsAnswer() throws Exception {
        List<Object> answers = new ArrayList<>();
        webView.loadUrl("http://127.0.0.1/page.html");
        webView.callHandler("ds_LoginStatus", new Object[]{1}, answers::add);
        assertTrue(page.getLastEvaluatedJavascript() == null);

        pageCalls("_dsbridge", "_dsb.dsinit", "{}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("window._handleMessageFromNative({\"method\":\"ds_LoginStatus\",\"callbackId\":1,\"data\":\"[1]\"})",
                page.getLastEvaluatedJavascript());

        pageCalls("_dsbridge", "_dsb.returnValue", "{\"data\":{\"id\":1,\"data\":\"ok\",\"complete\":true}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertEquals("ok", answers.get(0));
    }
}
