package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DSBridge's DWebView (X5 flavour). Java objects are registered under a namespace; the page calls
 * {@code _dsbridge.call("namespace.method", "{data:..., _dscbstub:...}")}: a method taking
 * {@code (Object)} answers at once, one taking {@code (Object, addgoCompletionHandler)} answers
 * later through the page's callback. {@link #callHandler} calls {@code window._handleMessageFromNative}
 * in the page, which answers through {@code _dsb.returnValue}.
 */
public class addgoDWebView extends WebView {
    private static final String BRIDGE_NAME = "_dsbridge";
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Map<Integer, addgoOnReturnValue> handlerMap = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private List<String> callInfoList;
    private int callID = 0;

    public addgoDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public addgoDWebView(Context context) {
        super(context);
        init();
    }

    private void init() {
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return dispatch(methodName.trim(), argStr);
            }
        }, BRIDGE_NAME);
        addJavascriptObject(new Object() {
            @JavascriptInterface
            public boolean hasNativeMethod(Object args) throws JSONException {
                JSONObject json = (JSONObject) args;
                String[] name = parseNamespace(json.getString("name").trim());
                Object jsb = javaScriptNamespaceInterfaces.get(name[0]);
                Method method = jsb == null ? null : findMethod(jsb, name[1]);
                if (method == null) {
                    return false;
                }
                String type = json.getString("type").trim();
                boolean async = method.getParameterTypes().length == 2;
                return "all".equals(type) || (async && "asyn".equals(type)) || (!async && "syn".equals(type));
            }

            @JavascriptInterface
            public void dsinit(Object args) {
                runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        dispatchStartupQueue();
                    }
                });
            }

            @JavascriptInterface
            public void returnValue(final Object args) {
                runOnMainThread(new Runnable() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void run() {
                        JSONObject json = (JSONObject) args;
                        int id = json.optInt("id");
                        addgoOnReturnValue handler = handlerMap.get(id);
                        if (handler != null) {
                            handler.onValue(json.opt("data"));
                            if (json.optBoolean("complete", true)) {
                                handlerMap.remove(id);
                            }
                        }
                    }
                });
            }
        }, "_dsb");
    }

    /** Registers a Java object whose @JavascriptInterface methods the page calls as "namespace.method". */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    private static String[] parseNamespace(String method) {
        int pos = method.lastIndexOf('.');
        return pos == -1 ? new String[]{"", method} : new String[]{method.substring(0, pos), method.substring(pos + 1)};
    }

    private static Method findMethod(Object jsb, String name) {
        for (Class<?>[] signature : new Class<?>[][]{{Object.class, addgoCompletionHandler.class}, {Object.class}}) {
            try {
                Method method = jsb.getClass().getMethod(name, signature);
                return method.getAnnotation(JavascriptInterface.class) == null ? null : method;
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    private String dispatch(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            String[] name = parseNamespace(methodName);
            Object jsb = javaScriptNamespaceInterfaces.get(name[0]);
            Method method = jsb == null ? null : findMethod(jsb, name[1]);
            if (method == null) {
                Log.d("dsBridge", "no native method for \"" + methodName + "\"");
                return ret.toString();
            }
            JSONObject args = new JSONObject(argStr);
            Object arg = args.opt("data");
            method.setAccessible(true);
            if (method.getParameterTypes().length == 1) {
                ret.put("code", 0);
                ret.put("data", method.invoke(jsb, arg));
                return ret.toString();
            }
            final String cb = args.optString("_dscbstub", null);
            method.invoke(jsb, arg, new addgoCompletionHandler<Object>() {
                @Override
                public void complete(Object retValue) {
                    if (cb == null) {
                        return;
                    }
                    try {
                        JSONObject result = new JSONObject().put("code", 0).put("data", retValue);
                        evaluateJavascript(String.format("%s(%s.data);delete window.%s;", cb, result, cb));
                    } catch (JSONException e) {
                        Log.d("dsBridge", "cannot answer " + methodName, e);
                    }
                }
            });
        } catch (Exception e) {
            Log.d("dsBridge", "call to \"" + methodName + "\" failed", e);
        }
        return ret.toString();
    }

    /** Runs a script in the page (on the main thread). */
    public void evaluateJavascript(final String script) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                evaluateJavascript(script, null);
            }
        });
    }

    @Override
    public void loadUrl(String url) {
        if (url != null && !url.startsWith("javascript:")) {
            synchronized (this) {
                callInfoList = new ArrayList<>();
            }
        }
        super.loadUrl(url);
    }

    /** Calls the page's handler registered with dsBridge.register(method, ...); its answer goes to the handler. */
    public synchronized <T> void callHandler(String method, Object[] args, addgoOnReturnValue<T> handler) {
        int id = ++callID;
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONObject info = new JSONObject();
        try {
            info.put("method", method).put("callbackId", id)
                    .put("data", new JSONArray(args == null ? new ArrayList<>() : Arrays.asList(args)).toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (callInfoList != null) {
            callInfoList.add(info.toString());
        } else {
            dispatchJavascriptCall(info.toString());
        }
    }

    public <T> void callHandler(String method, addgoOnReturnValue<T> handler) {
        callHandler(method, null, handler);
    }

    private void dispatchJavascriptCall(String info) {
        evaluateJavascript(String.format("window._handleMessageFromNative(%s)", info));
    }

    private synchronized void dispatchStartupQueue() {
        if (callInfoList != null) {
            for (String info : callInfoList) {
                dispatchJavascriptCall(info);
            }
            callInfoList = null;
        }
    }

    private void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
