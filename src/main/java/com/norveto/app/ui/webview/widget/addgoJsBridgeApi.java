package com.norveto.app.ui.webview.widget;

import android.webkit.JavascriptInterface;

import com.belrovio.manager.addgoThreadManager;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.addgoCompletionHandler;

/**
 * The "DS" object the H5 pages call through DSBridge ({@code dsBridge.call("DS.<method>", arg, cb)}).
 * Each method hands the page's request to the web view's {@link addgoCommWebView.WebViewListener}
 * on the main thread; asynchronous ones answer the page through their completion handler.
 */
public class addgoJsBridgeApi {
    private final addgoCommWebView webView;

    public addgoJsBridgeApi(addgoCommWebView webView) {
        this.webView = webView;
    }

    private void onMain(final ListenerCall call) {
        addgoThreadManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                addgoCommWebView.WebViewListener listener = webView.getWebViewListener();
                if (listener != null) {
                    call.run(listener);
                }
            }
        });
    }

    private interface ListenerCall {
        void run(addgoCommWebView.WebViewListener listener);
    }

    /** Title-bar style of the page (JSON of addgoH5TittleStateBean). */
    @JavascriptInterface
    public void setTitleState(final Object msg) {
        onMain(l -> l.onBridgeCall(msg));
    }

    /** Dialog of type 1 (pay), 2 (share) or 3 (common); answers the choice made in it. */
    @JavascriptInterface
    public void showDialog(final Object msg, final addgoCompletionHandler<Object> handler) {
        final int type = msg instanceof JSONObject ? ((JSONObject) msg).optInt("type") : 0;
        onMain(l -> l.showDialog(type, msg, handler::complete));
    }

    /** Saves the pictures named in picUrls. */
    @JavascriptInterface
    public void savePics(final Object msg) {
        onMain(l -> l.onBridgeResult(msg));
    }

    /** Pays an order (payType 1 Alipay, 2 WeChat); answers {code, msg}. */
    @JavascriptInterface
    public void pay(final Object msg, final addgoCompletionHandler<Object> handler) {
        onMain(l -> l.payWith(msg, (code, resultMsg) -> {
            try {
                handler.complete(new JSONObject().put("code", code).put("msg", resultMsg));
            } catch (JSONException e) {
                handler.complete(code);
            }
        }));
    }

    /** Answers the next scanned code. */
    @JavascriptInterface
    public void scanCode(final Object msg, final addgoCompletionHandler<Object> handler) {
        onMain(l -> l.setScanCodeListener(handler::complete));
    }

    /** Answers "1" once a location has been chosen. */
    @JavascriptInterface
    public void checkLocation(final Object msg, final addgoCompletionHandler<Object> handler) {
        onMain(l -> l.setCheckLocationListener(() -> handler.complete("1")));
    }

    /** Answers 1 once the user has signed in. */
    @JavascriptInterface
    public void login(final Object msg, final addgoCompletionHandler<Object> handler) {
        onMain(l -> l.setLoginSuccessListener(success -> handler.complete(success ? 1 : 0)));
    }

    /** Answers the address chosen next (JSON of the address). */
    @JavascriptInterface
    public void chooseAddress(final Object msg, final addgoCompletionHandler<Object> handler) {
        onMain(l -> l.onSyncRequest(handler));
    }

    /** Saves the user's profile change; answers "1". */
    @JavascriptInterface
    public void updateUserInfo(final Object msg, final addgoCompletionHandler<Object> handler) {
        onMain(l -> l.onNamedRequest(String.valueOf(msg), handler));
    }

    /** Answers 1 each time the page comes back to the front. */
    @JavascriptInterface
    public void pageLife(final Object msg, final addgoCompletionHandler<Object> handler) {
        onMain(l -> l.onHandlerRequest(handler));
    }

    /** Tells whether the page changed data ("0" = no). */
    @JavascriptInterface
    public void setDataChanged(final Object msg) {
        onMain(l -> l.onDataReceived(msg));
    }

    /** The page's bridge is ready. */
    @JavascriptInterface
    public void ready(final Object msg) {
        onMain(l -> l.onReady());
    }

    /** Answers the result the next page opened for a result sends back. */
    @JavascriptInterface
    public void pageResult(final Object msg, final addgoCompletionHandler<Object> handler) {
        onMain(l -> l.setPageResultListener(handler::complete));
    }

    /** Picks a picture, uploads it as the avatar and answers its URL. */
    @JavascriptInterface
    public void uploadAvatar(final Object msg, final addgoCompletionHandler<Object> handler) {
        onMain(l -> {
            l.setUploadPhotoListener(handler::complete);
            webView.selectImg();
        });
    }

    public interface DialogClickListener {
        void onClick(int type);
    }

    public interface ScanCodeListener {
        void success(String code);
    }

    public interface CheckLocationListener {
        void success();
    }

    public interface PayResultListener {
        void onPayResult(int code, String msg);
    }

    public interface LoginSuccessListener {
        void onLoginSuccess(boolean success);
    }

    public interface PageResultListener {
        void onResult(String result);
    }

    public interface UploadPhotoListener {
        void success(String url);
    }
}
