/*
 * Wraps a bridge-enabled WebView: it configures the engine, registers the JS bridge object under
 * "DS", and passes engine callbacks to an optional WebViewListener. These callbacks cover errors,
 * navigation, page lifecycle, titles, progress, full-screen views, file choosers, permission and
 * location prompts, and APK downloads. The file-choosing flows store the page's pending callback
 * in mUploadMessage or mValueCallback and then start a picker. That callback is resolved later in
 * onActivityResult or in a picker callback, and is then nulled, so the host Activity must forward
 * its results here. pageResultListener, uploadPhotolistener and apkDownloadManager are static, so
 * all instances share them. After the first finished page, a DOM event is dispatched once to tell
 * scripts the bridge is ready.
 */
package com.norveto.app.ui.webview.widget;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Proxy;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.belrovio.config.addgoCommonConstants;
import com.belrovio.entity.addgoUploadEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoThreadManager;
import com.belrovio.manager.appupdate.addgoAppDownLoadManager;
import com.belrovio.util.MimeTypeUtils;
import com.belrovio.util.addgoAppUtils;
import com.belrovio.util.addgoImageUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.imgselect.addgoImageSelectUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import wendu.dsbridge.addgoCompletionHandler;
import wendu.dsbridge.addgoDWebView;

/**
 * Both constructors call initSettings, so the settings, clients, download listener and JS object
 * are in place before any URL is loaded.
 */
public class addgoCommWebView extends addgoDWebView {

    /**
     * Request code that chooseFiles uses for the system content chooser; onActivityResult matches
     * it to resolve the pending file callback from the returned Intent.
     */
    public static final int REQUEST_CODE_PICK_FILE = 666;
    public static final String WEB_VIEW_JUMP_TAG = "WebViewJump";
    /**
     * Last URL passed to loadUrl; loadJavascript on older platforms also goes through loadUrl, so
     * a javascript: string can end up stored here.
     */
    public String webUrl;
    /**
     * Single-Uri callback from openFileChooser; it is stored before a picker opens and set to null
     * right after a value is delivered, so it is invoked at most once.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Uri-array callback from onShowFileChooser, with the same store-then-null lifecycle as
     * mUploadMessage; each delivery path checks both fields.
     */
    public ValueCallback<Uri[]> mValueCallback;
    /**
     * Context given to initSettings; it is cast to Activity for startActivityForResult and for
     * orientation changes, so those paths need an Activity here.
     */
    public Context context;
    /**
     * Set only when a download whose URL contains ".apk" starts; onActivityResult forwards every
     * result to it so it can track the install.
     */
    public addgoAppDownLoadManager appDownLoadManager;

    /**
     * Optional receiver for all forwarded events; each call site checks it for null, so when it is
     * unset the events are simply dropped.
     */
    public WebViewListener webViewListener;

    /**
     * When an Activity started with this code returns RESULT_OK, its "data" string extra is handed
     * to the static pageResultListener.
     */
    public static final int REQUEST_CODE_HANDLE_DATA = 4586327;
    /**
     * Static, so it is shared by every instance; WebViewListener.setApkDownloadManager assigns it,
     * and onActivityResult forwards results to it.
     */
    public static addgoAppDownLoadManager apkDownloadManager;//apk下载管理类

    //页面返回
    public static addgoJsBridgeApi.PageResultListener pageResultListener;
    /**
     * Static receiver for the full URL returned by a successful uploadAvatar call; because it is
     * shared, the most recently set listener from any instance gets the result.
     */
    public static addgoJsBridgeApi.UploadPhotoListener uploadPhotolistener;


    /**
     * 首次页面加载完成时是否需要通知 JS 桥已就绪
     */
    public boolean bridgePending = true;
    /**
     * Creates a bubbling, cancelable DOM event named 'scajsbridgeready' and dispatches it on
     * document; onPageFinished runs it through loadJavascript while bridgePending is true.
     */
    public static final String JSBRIDGESTR = "javascript:var event = document.createEvent('Event'); event.initEvent('scajsbridgeready', true, true); document.dispatchEvent(event);";


    /**注入JS的命名空间*/
    public static final String JS_BRIDGE_NAME = "DS";


    /**
     * 初始化默认设置
     */
    public final void initSettings(final Context context) {
        // Stored first because the download listener, chooser and picker flows below read this
        // field rather than getContext().
        this.context = context;

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCacheMaxSize(41943040L);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // 允许混合内容
        webSettings.setMixedContentMode(0);
        webSettings.setDefaultTextEncodingName("utf-8");

        // Must be on for the bridge object registered at the end and for every script run through
        // loadJavascript.
        webSettings.setJavaScriptEnabled(true);
        // 关闭密码保存
        webSettings.setSavePassword(false);

        //设置User-Agent
        webSettings.setUserAgentString(addgoCommonConstants.getUserAgent());
        // 设置缓存路径
        webSettings.setAppCachePath(getContext().getFilesDir().getAbsolutePath() + "/webcache");

        // The extension is checked for null before use because it may be absent; when it is null,
        // only the scroll bars stay as they are.
        if (getX5WebViewExtension() != null) {
            //隐藏X5浏览器的滚动条
            getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }

        // 不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //配置 FileChooser 相关回调
        setWebChromeClient(new MyChromeClient());
        // Both clients are inner classes, so they read this view's fields such as webViewListener,
        // bridgePending and the pending file callbacks directly.
        setWebViewClient(new MyWebViewClient());
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (url.contains(".apk")) {
                    // No dialog is shown when the config manager reports isIosBindVersion as true.
                    if (!addgoAppConfigManager.getInstance().isIosBindVersion()) {
                        appDownLoadManager = addgoAppDownLoadManager.getInstance();
                        // The manager instance is kept in the field so that onActivityResult can
                        // later forward install results to it.
                        appDownLoadManager.showDownloadDialog(true, context, url, "", "");
                    }
                }
            }
        });

        //注册给js交互的对象
        addJavascriptObject(new addgoJsBridgeApi(this), JS_BRIDGE_NAME);
    }




    /**
     * 加载页面的方法
     *
     * @param url
     */
    @Override
    public void loadUrl(String url) {
        // The base load runs first and webUrl is updated afterward whether or not the page later
        // loads successfully.
        super.loadUrl(url);
        this.webUrl = url;

    }

    /**
     * 判断webview是否设置了代理
     *
     * @param context
     * @return
     */
    @SuppressLint("ObsoleteSdkInt")
    public final boolean isProxySet(Context context) {
        // On API 14 and above, the JVM system properties are read; below that, the deprecated
        // android.net.Proxy getters are used with the given context.
        boolean isICSOrHigher = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;
        if (isICSOrHigher) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            // A missing port property becomes -1, which makes the method return false; a
            // non-numeric value would throw NumberFormatException from parseInt.
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }





    /**
     * The host Activity must call this from its own onActivityResult, because picker results and
     * page-data results reach this view only through it.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to both download managers before the request code is checked; they
        // receive the code and can decide whether it concerns them.
        if (appDownLoadManager != null) {
            appDownLoadManager.updateInstallProgress(requestCode, resultCode);
        }
        if (apkDownloadManager != null) {
            apkDownloadManager.updateInstallProgress(requestCode, resultCode);
        }
        // The branches are tested in order, and each requires RESULT_OK; a cancelled or unknown
        // result falls to the last branch, which resolves any pending callback with null so the
        // page's file input is released.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_HANDLE_DATA) {
            String result = data.getStringExtra("data");
            if (pageResultListener != null) {
                pageResultListener.onResult(result);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            // For request code 233, the first entry of the "SELECTED_PHOTOS" list is used, a
            // compressed copy is uploaded as the avatar, and the original path goes to the page.
            Uri result = null;
            ArrayList<String> photoOne;
            photoOne = data.getStringArrayListExtra("SELECTED_PHOTOS");
            // When the list is missing or empty, nothing is uploaded and the pending callbacks are
            // left as they are.
            if (photoOne != null && photoOne.size() >= 1) {
                String oneFilePath = photoOne.get(0);
                uploadAvatar(addgoImageUtils.compressImage(context, oneFilePath));
                result = Uri.parse(oneFilePath);
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(result);
                    mUploadMessage = null;
                }
                if (mValueCallback != null) {
                    mValueCallback.onReceiveValue(new Uri[]{result});
                    mValueCallback = null;
                }
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PICK_FILE) {

            // The Uri returned by the system chooser is preferred; the "SELECTED_PHOTOS" list is
            // only consulted when getData() is null.
            Uri result = data == null ? null : data.getData();
            ArrayList<String> photoOne;
            Uri result2 = null;
            if (result == null && data != null) {
                photoOne = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photoOne != null && photoOne.size() >= 1) {
                    String oneFilePath = photoOne.get(0);
                    result2 = Uri.parse(oneFilePath);
                }
            }

            if (mUploadMessage != null) {

                mUploadMessage.onReceiveValue(result == null ? result2 : result);
                mUploadMessage = null;
            }
            if (mValueCallback != null) {
                // The array callback receives a one-element array holding the same chosen Uri.
                mValueCallback.onReceiveValue(new Uri[]{result == null ? result2 : result});
                mValueCallback = null;
            }
        } else {
            // Cancelled or unmatched results clear both callbacks with null; the page can then
            // open a chooser again.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
            if (mValueCallback != null) {
                mValueCallback.onReceiveValue(null);
                mValueCallback = null;
            }
        }
    }


    /**
     * Opens the in-app picker for one image with no preselection; the first non-empty path is
     * uploaded as the avatar and also resolves any pending page callback.
     */
    public void selectImg() {
        addgoImageSelectUtils.getInstance().selectPictures(
                context,
                1,
                new ArrayList<String>(),
                new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Paths are collected from every returned item, but only the first is used
                        // below.
                        List<String> backPaths = new ArrayList<>();
                        if (result != null && !result.isEmpty()) {
                            for (LocalMedia media : result) {
                                backPaths.add(addgoImageSelectUtils.getInstance().getPath(media));
                            }
                        }

                        if (!backPaths.isEmpty()) {
                            String oneFilePath = backPaths.get(0);
                            if (!TextUtils.isEmpty(oneFilePath)) {
                                uploadAvatar(oneFilePath);
                                Uri result1 = Uri.parse(oneFilePath);
                                if (mUploadMessage != null) {
                                    mUploadMessage.onReceiveValue(result1);
                                    mUploadMessage = null;
                                }
                                if (mValueCallback != null) {
                                    mValueCallback.onReceiveValue(new Uri[]{result1});
                                    mValueCallback = null;
                                }
                            }
                        }
                    }

                    // Cancelling does nothing here; any stored file callback stays pending.
                    @Override
                    public void onCancel() {

                    }
                },
                false,
                400,
                400);
    }

    /**
     * 调用js的文件
     *
     * @param script
     */
    public void loadJavascript(final String script) {
        // The script is posted to the main thread through the thread manager, so callers on any
        // thread can use this; on API 19 and above, evaluateJavascript runs it with no result
        // callback.
        addgoThreadManager.getInstance().runOnMainThread(new Runnable() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    evaluateJavascript(script, null);
                } else {
                    // Older platforms run the script as a javascript: URL through the overridden
                    // loadUrl, which also overwrites webUrl.
                    loadUrl(script);
                }
            }
        });
    }


    /**
     * Same dispatch as the one-argument overload, but the script runs on the given view instead of
     * this one.
     */
    public void loadJavascript(final WebView webView, final String script) {
        addgoThreadManager.getInstance().runOnMainThread(new Runnable() {
            @SuppressLint("ObsoleteSdkInt")
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(script, null);
                } else {
                    webView.loadUrl(script);
                }
            }
        });
    }



    //============================================webview各种处理==============================================


    public class MyWebViewClient extends WebViewClient {


        /**
         * Legacy error callback; the code, description and failing URL are passed to the listener
         * after the default handling.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            if (webViewListener != null) {
                webViewListener.onReceivedError2(errorCode, description, failingUrl);
            }
        }

        /**
         * Newer overload; the description is a CharSequence and the URL is a Uri, so both are
         * turned into Strings to match onReceivedError2.
         */
        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
           //添加自定义页面处理
            if (webViewListener != null) {
                webViewListener.onReceivedError2(error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //证书校验失败时取消加载
            handler.cancel();
            super.onReceivedSslError(view, handler, error);
        }


        /**
         * 非 http/file 协议交给外部应用处理，其余交给监听器或默认处理
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The checks run in order: non-web schemes first, then the listener, then the default
            // behaviour.
            Uri uri = Uri.parse(url);
            // startsWith("http") covers both http and https; for example, "tel:10086" fails both
            // tests and goes to an ACTION_VIEW Intent started in a new task.
            if (!uri.getScheme().startsWith("http") && !uri.getScheme().startsWith("file")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    //判断app是否安装
                    if (addgoAppUtils.canOpen(context, intent)) {
                        context.startActivity(intent);
                    }
                    // true is returned even when canOpen reports no handler, so the WebView never
                    // tries to load the non-web URL itself.
                    return true;
                } catch (Exception e) {
                }
            }

            // A listener can claim any remaining URL by returning true; the default implementation
            // returns false.
            if (webViewListener != null && webViewListener.shouldOverrideUrl(view, url)) {
                return true;
            }

            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Every history change, including reloads, is forwarded so the host can track back-stack
         * state.
         */
        @Override
        public void doUpdateVisitedHistory(WebView webView, String URL, boolean reload) {
            super.doUpdateVisitedHistory(webView, URL, reload);
            if (webViewListener != null) {
                webViewListener.onHistoryUpdated(URL, reload);
            }
        }


        /**
         * The listener is notified after the base class handles the page start.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (webViewListener != null) {
                webViewListener.onPageStarted2(url);
            }
        }

        /**
         * The listener gets the finished URL and then the current title from the view, in addition
         * to any title from onReceivedTitle.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webViewListener != null) {
                webViewListener.onPageFinished2(url);
                webViewListener.onTitleReceived(view.getTitle());
            }
            // bridgePending becomes false after the first finished page, so later navigations in
            // this view do not dispatch the ready event again unless the field is set back to
            // true.
            if (bridgePending) {
                loadJavascript(JSBRIDGESTR);//桥接JS
                bridgePending = false;//只在第一次加载的时候执行loadJs,桥接JS
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }


    }


    public class MyChromeClient extends WebChromeClient {

        /**
         * This override does not call super; the title is only forwarded to the listener.
         */
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (webViewListener != null) {
                webViewListener.onTitleReceived(title);
            }
        }

        /**
         * Progress values are forwarded unchanged after the base handling.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (webViewListener != null) {
                webViewListener.onProgressChanged2(newProgress);
            }
        }

        /**
         * Entering full screen forces the host Activity into landscape before the listener and the
         * base class see the custom view.
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            ((Activity) (context)).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (webViewListener != null) {
                webViewListener.onShowCustomView2(view, customViewCallback);
            }
            super.onShowCustomView(view, customViewCallback);
        }

        /**
         * The Activity is set to landscape whatever requestedOrientation holds; that value is only
         * passed on to super.
         */
        @Override
        public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            ((Activity) (context)).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (webViewListener != null) {
                webViewListener.onShowCustomView2(view, customViewCallback);
            }
            super.onShowCustomView(view, requestedOrientation, customViewCallback);
        }

        /**
         * Leaving full screen always sets portrait, whatever orientation was in effect before
         * entering.
         */
        @Override
        public void onHideCustomView() {
            ((Activity) (context)).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (webViewListener != null) {
                webViewListener.onCustomViewHidden();
            }
            super.onHideCustomView();
        }

        /**
         * Stores the single-Uri callback that a later picker result or onActivityResult resolves.
         */
        public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
            mUploadMessage = uploadMessage;
        }


        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            setUploadMessage(valueCallback);
            chooseFiles(new String[]{acceptType});
        }

        /**
         * This overload receives a capture argument but handles it the same way as the
         * two-argument one.
         */
        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            setUploadMessage(valueCallback);
            chooseFiles(new String[]{acceptType});
        }

        // For Android >= 5.0
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (fileChooserParams != null) {
                String[] arrays = fileChooserParams.getAcceptTypes();
                String temp = String.join(",", arrays);
                String[] mimeTypes = MimeTypeUtils.getMimeTypes(temp);
                // The request is only taken over when at least one accept type exists; returning
                // true tells the engine that this class will call filePathCallback.
                if (arrays != null && arrays.length > 0) {
                    mValueCallback = filePathCallback;
                    chooseFiles(mimeTypes);
                    return true;
                }
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        /**
         * Scans the requested resources for video and audio capture; for example, [VIDEO_CAPTURE]
         * maps to CAMERA with the camera rationale, and both together map to CAMERA plus
         * RECORD_AUDIO.
         */
        @Override
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            String[] resources = permissionRequest.getResources();
            String[] permissions = null;
            boolean findVideo = false;
            boolean findAudio = false;
            for (String resource : resources) {
                if (TextUtils.equals("android.webkit.resource.VIDEO_CAPTURE", resource)) {
                    findVideo = true;
                }
                if (TextUtils.equals("android.webkit.resource.AUDIO_CAPTURE", resource)) {
                    findAudio = true;
                }
            }
            String tip = "";
            if (findVideo && findAudio) {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                tip = "我们需要获取摄像头权限，用于扫描二维码、拍摄图片或视频。\n我们需要获取录音权限，用于录音、语音播报。";
            } else if (findVideo) {
                permissions = new String[]{Manifest.permission.CAMERA};
                tip = "我们需要获取摄像头权限，用于扫描二维码、拍摄图片或视频。 ";
            } else if (findAudio) {
                permissions = new String[]{Manifest.permission.RECORD_AUDIO};
                tip = "我们需要获取录音权限，用于录音、语音播报。";
            }
            // When neither capture resource was requested, every requested resource is granted at
            // once with no runtime permission step.
            if (permissions == null) {
                permissionRequest.grant(resources);
                return;
            }
            // Otherwise the request, the rationale tip and the Android permissions go to the
            // listener, which is responsible for granting or denying the request.
            if (webViewListener != null) {
                webViewListener.onPermissionNeeded(permissionRequest, tip, permissions);
            }
        }

        /**
         * With both coarse and fine location already held, the origin is allowed at once; the
         * third invoke argument is false, so the decision is not retained.
         */
        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                callback.invoke(origin, true, false);
            } else {
                // Without those permissions, a dialog asks the user; "allow" notifies the listener
                // before allowing, and "deny" refuses for this request only.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("位置信息");
                builder.setMessage(origin + "允许获取您的地理位置信息吗？")
                        .setCancelable(true).setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (webViewListener != null) {
                            webViewListener.onLocationGranted();
                        }
                        callback.invoke(origin, true, false);
                    }
                });
                builder.setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        callback.invoke(origin, false, false);
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        }

    }

    /**
     * 选择文件适配多文件【文档和照片选择】
     */
    public final void chooseFiles(String[] mimeTypes) {
        if (mimeTypes.length == 1 && TextUtils.equals(mimeTypes[0], "image/*")) {
            //选择图片
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType(!TextUtils.isEmpty(mimeTypes[0]) ? addgoStringUtils.nullToEmpty(mimeTypes[0]) : "image/*");
                ((Activity) context).startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_CODE_PICK_FILE);
            } catch (Exception e) {
                e.printStackTrace();
                // If starting the system chooser throws, the in-app picker is used instead; a
                // non-empty path resolves the callbacks with its Uri, and an empty path resolves
                // them with null.
                addgoImageSelectUtils.getInstance().selectPictures(
                        context,
                        1,
                        new ArrayList<String>(),
                        new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                List<String> backPaths = new ArrayList<>();
                                if (result != null && !result.isEmpty()) {
                                    for (LocalMedia media : result) {
                                        backPaths.add(addgoImageSelectUtils.getInstance().getPath(media));
                                    }
                                }
                                if (!backPaths.isEmpty()) {
                                    String oneFilePath = backPaths.get(0);
                                    if (!TextUtils.isEmpty(oneFilePath)) {
                                        Uri result1 = Uri.parse(oneFilePath);
                                        if (mUploadMessage != null) {
                                            mUploadMessage.onReceiveValue(result1);
                                            mUploadMessage = null;
                                        }
                                        if (mValueCallback != null) {
                                            mValueCallback.onReceiveValue(new Uri[]{result1});
                                            mValueCallback = null;
                                        }
                                    } else {

                                        if (mUploadMessage != null) {
                                            mUploadMessage.onReceiveValue(null);
                                            mUploadMessage = null;
                                        }
                                        if (mValueCallback != null) {
                                            mValueCallback.onReceiveValue(null);
                                            mValueCallback = null;
                                        }
                                    }

                                }
                            }

                            // Cancelling the fallback picker leaves any stored callback pending.
                            @Override
                            public void onCancel() {

                            }
                        },
                        false,
                        0, 0
                );
            }
        } else {
            //选择文件 or文档
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                if (mimeTypes.length > 0) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                }
                ((Activity) context).startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_CODE_PICK_FILE);
            } catch (Exception e) {
                // If the generic chooser cannot start, the error is only logged and the stored
                // callback stays pending.
                e.printStackTrace();
            }
        }


    }

    /**
     * 原生方法上传头像
     *
     * @param imageFile
     */
    public final void uploadAvatar(String imageFile) {
        // The listener is told that the upload state changed before the network call starts; on
        // both success and error it later receives onUploadFinished.
        if (webViewListener != null) {
            webViewListener.onUploadStateChanged(false);
        }
        File file = new File(imageFile);
        // The file is uploaded under the key "avatar"; the callbacks below run with this view's
        // context.
        addgoNetManager.getInstance().upload("avatar", file, new addgoNewSimpleHttpCallback<addgoUploadEntity>(context) {
            @Override
            public void onError(int code, String msg) {
                // On failure the listener is told the upload finished, and the server message is
                // shown as a toast.
                super.onError(code, msg);
                if (webViewListener != null) {
                    webViewListener.onUploadFinished();
                }

                addgoToastUtils.show(addgoCommWebView.this.context, msg);
            }

            @Override
            public void onSuccess(addgoUploadEntity entity) {
                super.onSuccess(entity);
                if (webViewListener != null) {
                    webViewListener.onUploadFinished();
                }

                // On success, the full URL from the upload entity goes to the shared static
                // uploadPhotolistener, if one is set.
                String uri = entity.getUrl_full();
                if(uploadPhotolistener!=null){
                    uploadPhotolistener.success(uri);
                }
            }

        });

    }


    public String getWebUrl() {
        return webUrl;
    }

    public WebViewListener getWebViewListener() {
        return webViewListener;
    }

    public void setWebViewListener(WebViewListener listener) {
        this.webViewListener = listener;
    }

    /**
     * Base listener with empty defaults, so a subclass overrides only the hooks it needs; the
     * setters for the APK manager, page result and upload photo listeners write static fields on
     * the view instead of keeping state here.
     */
    public static class WebViewListener {

        public void onProgressChanged2(int newProgress){

        }

        /**
         * Writes the shared static manager, so it affects every view instance, not only the one
         * that owns this listener.
         */
        public void setApkDownloadManager(addgoAppDownLoadManager apkDownloadManager) {
            addgoCommWebView.apkDownloadManager = apkDownloadManager;
        }

        public void onReady() {

        }

        public void onTitleReceived(String title) {

        }

        /**
         * Returning true stops the WebView from loading the URL; the default false leaves the URL
         * to the base client.
         */
        public boolean shouldOverrideUrl(WebView view, String url) {
            return false;
        }

        public void onReceivedError2(int error_code, String description, String failingUrl) {

        }

        public void onPageStarted2(String url) {

        }

        public void onPageFinished2(String url) {

        }

        /**
         * The default does nothing, so a permission request handed here is not answered unless a
         * subclass grants or denies it.
         */
        public void onPermissionNeeded(PermissionRequest request, String tip, String[] permissions) {

        }

        public void payWith(Object object, addgoJsBridgeApi.PayResultListener listener) {

        }

        public void onCustomViewHidden() {

        }

        public void setScanCodeListener(addgoJsBridgeApi.ScanCodeListener scanCodeListener) {

        }

        public void setLoginSuccessListener(addgoJsBridgeApi.LoginSuccessListener loginSuccessListener) {

        }

        public void showDialog(int style, Object object, addgoJsBridgeApi.DialogClickListener clickListener) {

        }

        public void onUploadStateChanged(boolean uploading) {

        }

        public void setCheckLocationListener(addgoJsBridgeApi.CheckLocationListener checkLocationListener) {

        }

        public void onUploadFinished() {

        }

        public void onLocationGranted() {

        }

        public void onBridgeCall(Object event) {

        }

        public void onBridgeResult(Object object) {

        }

        public void onSyncRequest(addgoCompletionHandler handler) {

        }

        public void onAsyncRequest(addgoCompletionHandler handler) {

        }

        public void onHandlerRequest(addgoCompletionHandler handler) {

        }

        public void onDataReceived(Object data) {

        }

        public void onNamedRequest(String customMethod, addgoCompletionHandler handler) {

        }

        public void onShowCustomView2(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {

        }

        /**
         * Sets the static listener that onActivityResult calls for REQUEST_CODE_HANDLE_DATA
         * results, for every instance.
         */
        public void setPageResultListener(addgoJsBridgeApi.PageResultListener pageResultListener) {
            addgoCommWebView.pageResultListener = pageResultListener;
        }

        /**
         * Sets the static receiver of avatar upload URLs, replacing any earlier one from any
         * instance.
         */
        public void setUploadPhotoListener(addgoJsBridgeApi.UploadPhotoListener uploadPhotoListener) {
            addgoCommWebView.uploadPhotolistener = uploadPhotoListener;
        }

        public void onJsEvent(String evt) {

        }

        public void onHistoryUpdated(String URL, boolean reload) {

        }
    }


    /**
     * Layout-inflation constructor; it applies the same initialisation as the programmatic
     * constructor below.
     */
    public addgoCommWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings(context);
    }

    /**
     * Programmatic constructor; context should be an Activity for the chooser and orientation
     * paths to work.
     */
    public addgoCommWebView(Context context) {
        super(context);
        initSettings(context);
    }
}
