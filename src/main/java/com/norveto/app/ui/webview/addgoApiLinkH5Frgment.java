/*
 * Hosts an H5 page in a bridged web view, styles a native title bar and status-bar strip from
 * page-supplied JSON, and answers the page's bridge requests with native share, payment,
 * permission, scan, address, profile and login features. initView and initData together decide
 * when init runs; init wires the title bar, installs the WebViewListener through initState and
 * then loads the URL. Bridge callbacks that must wait for a native result are kept in public
 * listener fields, and the EventBus handlers at the bottom answer them when the matching event is
 * posted. EventBus registration happens in onCreateView and is undone in onDestroy.
 * titleBarRootHistoryIndex marks the history entry of the first finished page, so back navigation
 * stops there instead of leaving the page's start.
 */
package com.norveto.app.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.belrovio.addgoBaseActivity;
import com.belrovio.base.addgoBaseAbActivity;
import com.belrovio.base.addgoBasePageFragment;
import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.addgoPayInfoBean;
import com.belrovio.entity.addgoReYunH5Entity;
import com.belrovio.entity.addgoUserEntity;
import com.belrovio.entity.eventbus.addgoCheckedLocation;
import com.belrovio.entity.eventbus.addgoEventBusBean;
import com.belrovio.entity.eventbus.addgoPayResultMsg;
import com.belrovio.entity.eventbus.addgoScanCodeBean;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.addgoBaseShareManager;
import com.belrovio.manager.addgoDialogManager;
import com.belrovio.manager.addgoEventBusManager;
import com.belrovio.manager.addgoPayManager;
import com.belrovio.manager.addgoPermissionManager;
import com.belrovio.manager.addgoShareMedia;
import com.belrovio.manager.addgoStatisticsManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.manager.reyun.addgoReYunManager;
import com.belrovio.util.addgoAppCheckUtils;
import com.belrovio.util.addgoBaseWebUrlHostUtils;
import com.belrovio.util.addgoClipBoardUtil;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoLoginCheckUtil;
import com.belrovio.util.addgoScreenUtils;
import com.belrovio.util.addgoSharePicUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoRoundGradientView;
import com.belrovio.widget.addgoWebviewTitleBar;
import com.belrovio.widget.progress.addgoHProgressBarLoading;
import com.norveto.app.R;
import com.norveto.app.entity.addgoBindWechatEntity;
import com.norveto.app.entity.comm.addgoH5CommBean;
import com.norveto.app.entity.comm.addgoH5TittleStateBean;
import com.norveto.app.entity.liveOrder.addgoAddressListEntity;
import com.norveto.app.manager.addgoH5LocalResourceManager;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoShareManager;
import com.norveto.app.ui.webview.widget.addgoCommWebView;
import com.norveto.app.ui.webview.widget.addgoJsBridgeApi;
import com.norveto.app.ui.webview.widget.addgoJsUtils;
import com.norveto.app.util.addgoWxUtils;
import com.norveto.app.widget.addgoShareDialog;
import com.google.gson.Gson;
import com.galderel.baselib.LogUtils;
import com.galderel.moduletencentad.addgoAppUnionAdManager;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wendu.dsbridge.addgoCompletionHandler;
import wendu.dsbridge.addgoOnReturnValue;

/**
 * Lint is silenced for the argument constructors; if the system recreates this fragment through
 * the no-arg constructor, none of these fields are restored, which is why initView normalizes url
 * again.
 */
@SuppressLint("ValidFragment")
public class addgoApiLinkH5Frgment extends addgoBasePageFragment {
    /**
     * When true, initTitleState hides both the title bar and the status-bar strip and ignores
     * every style value the page sends.
     */
    public boolean flag_isOnlyWebvie;
    /**
     * Images from the most recent share request; showShareDialog replaces null with an empty list,
     * so it is non-null after the first share.
     */
    public List<String> images;
    /**
     * Share medium last used, set when an image share finishes or when a link-share medium is
     * picked in the dialog.
     */
    public addgoShareMedia flag_Type = null;
    public String url;
    /**
     * Target medium for a share sent without the picker dialog, derived from the request's scene
     * number.
     */
    public addgoShareMedia platformFlag;
    /**
     * Raw JSON from the host: isPreload reads its "preload" key, and initState passes the whole
     * string to initTitleState as the first title state before the page sends any.
     */
    private String ext_data;
    /**
     * The value "apilink_center" makes loading wait for a logged-in user and host matching, both
     * in init and after a login event.
     */
    private String pageType;
    /**
     * When true, the title bar and status-bar strip stay hidden even if the page asks for the
     * native header.
     */
    private boolean isNoHeadMod = false;
    /**
     * Default true; initView overwrites it from ext_data before either load path checks it.
     */
    private boolean isPreload = true;
    private static final String WEB_VIEW_JUMP_TAG = "WebViewJump";
    /**
     * Page name passed to the statistics manager together with the URL in init.
     */
    private static final String PAGE_TAG = "ApiLinkH5Frgment";

    @BindView(R.id.ll_webview_title_bar)
    public View ll_webview_title_bar;

    @BindView(R.id.webview_title_bar)
    public addgoWebviewTitleBar titleBar;

    /**
     * Parsed from the URL in initView; when non-null, onPageVisible records how long the page is
     * visible.
     */
    private addgoReYunH5Entity.ListBean reYunListBean;
    /**
     * Start value returned by startH5Page, handed back to endH5Page when the page is hidden.
     */
    private long h5StartTime;

    /**
     * Share kinds: an empty content URL means the request shares images, otherwise it shares a
     * link.
     */
    private static final int 分享图片 = 1;
    private static final int 分享链接 = 2;
    /**
     * Listener given with the latest share request; it is stored but the shown share paths do not
     * call it back.
     */
    public addgoJsBridgeApi.DialogClickListener shareListener;
    /**
     * One-shot handler from an address request; the "address_choose_success" event completes it
     * with the address JSON and then clears it.
     */
    public addgoCompletionHandler addressListener;
    /**
     * Handler completed with 1 on every onResume, which tells the page that the native screen came
     * back.
     */
    public addgoCompletionHandler pageLifeListenerhandler;
    /**
     * Filled by the bridge and called by scanCodeSuccess when a non-empty scan result is posted.
     */
    public addgoJsBridgeApi.ScanCodeListener scanCodeListener;
    /**
     * Filled by the bridge and called by onCheckedLocation when a location-checked event reports
     * success.
     */
    public addgoJsBridgeApi.CheckLocationListener checkLocationListener;
    /**
     * Kept only for payType 2, because that payment's result comes back later as an
     * addgoPayResultMsg event instead of through a callback.
     */
    public addgoJsBridgeApi.PayResultListener wxPaylistener;
    /**
     * Told true on every "login" event so the page can react without reloading.
     */
    public addgoJsBridgeApi.LoginSuccessListener loginSuccessListener;

    @BindView(R.id.statusbar_bg)
    public addgoRoundGradientView statusbar_bg;

    @BindView(R.id.webview2)
    public addgoCommWebView webView;

    @BindView(R.id.my_fragment)
    public FrameLayout my_fragment;
    /**
     * Payment type codes as the page sends them in the payWith data; any other value starts no
     * payment.
     */
    private static final int payByZfb = 1;  //支付宝支付
    private static final int payByWx = 2;   //微信支付
    private static final String 图片背景 = "topimg"; //背景类型
    private static final String 颜色背景 = "topcolor"; //背景类型


    @BindView(R.id.web_progress)
    public addgoHProgressBarLoading mTopProgress;
    private String local_State_str = "";
    /**
     * Set from the page's isHideRefreshBt (0 means show) and passed to the title bar each time the
     * left button state is refreshed.
     */
    private boolean showTitleRefreshBt = true;
    /**
     * History index of the first finished page; -1 means not yet known, and while it is -1 the
     * back button never navigates.
     */
    private int titleBarRootHistoryIndex = -1;

    /**
     * Leaves url null and every flag at its default; initView later turns url into an empty
     * string.
     */
    public addgoApiLinkH5Frgment() {
    }

    /**
     * Each argument constructor turns a null url into "" so the contains checks in initView and
     * initData cannot fail on it.
     */
    public addgoApiLinkH5Frgment(String url, String ext_data, boolean isNoHeadMod) {
        this.url = addgoStringUtils.nullToEmpty(url);
        this.ext_data = ext_data;
        this.isNoHeadMod = isNoHeadMod;
    }

    /**
     * Only-webview mode: the page gets no native header or status-bar strip.
     */
    public addgoApiLinkH5Frgment(String url, boolean flag_isOnlyWebvie) {
        this.url = addgoStringUtils.nullToEmpty(url);
        this.flag_isOnlyWebvie = flag_isOnlyWebvie;
    }

    /**
     * pageType "apilink_center" delays loading until login; see init and onLoginStateChange.
     */
    public addgoApiLinkH5Frgment(String url, String ext_data, String pageType) {
        this.url = addgoStringUtils.nullToEmpty(url);
        this.ext_data = ext_data;
        this.pageType = pageType;
    }

    public addgoApiLinkH5Frgment(String url, String ext_data) {
        this.url = addgoStringUtils.nullToEmpty(url);
        this.ext_data = ext_data;
    }

    // 依次调用空的占位步骤
    private void initPlaceholderSteps() {
        placeholderStep0();
        placeholderStep1();
        placeholderStep2();
        placeholderStep3();
        placeholderStep4();
        placeholderStep5();
        placeholderStep6();
        placeholderStep7();
        placeholderStep8();
        placeholderStep9();
        placeholderStep10();
        placeholderStep11();
        placeholderStep12();
        placeholderStep13();
        placeholderStep14();
        placeholderStep15();
        placeholderStep16();
        placeholderStep17();
        placeholderStep18();
        placeholderStep19();
        placeholderStep20();
        placeholderStep21();
        placeholderStep22();
        placeholderStep23();
        placeholderStep24();
        placeholderStep25();
        placeholderStep26();
        placeholderStep27();
    }

    /**
     * Reports login state to the page through the "ds_LoginStatus" handler, 1 after login and 0
     * after logout; the return value is ignored and nothing is sent when the web view is missing.
     */
    private void  callH5Metod(int status){
        if (webView==null){
            return;
        }
        webView.callHandler("ds_LoginStatus", new Object[]{status}, new addgoOnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {

            }
        });
    }

    /**
     * On resume, hands the current clipboard text to the page's "ds_enterForeground" handler, but
     * only once the web view has a URL, so no call goes out before any page is loaded.
     */
    private void  callH5MetodResume(){
        if (webView==null){
            return;
        }

        String url=webView.getWebUrl();
        if (TextUtils.isEmpty(url)){
            return;
        }

        if(webView != null){
            String shear =  addgoClipBoardUtil.getClipboardText(mContext);
            webView.callHandler("ds_enterForeground", new Object[]{shear}, new addgoOnReturnValue<String>() {
                @Override
                public void onValue(String s) {

                }
            });
        }
    }

    /**
     * Back is allowed only past the recorded root entry: with root 0 and current index 2 it
     * returns true, at index 0 it returns false, and with root still -1 it returns false even if
     * the web view has history. webView.canGoBack is used only when no history list index can be
     * read.
     */
    private boolean canWebViewGoBack() {
        if (webView == null) {
            return false;
        }
        if (titleBarRootHistoryIndex < 0) {
            return false;
        }
        int index = getWebViewHistoryIndex();
        if (index >= 0) {
            return index > titleBarRootHistoryIndex;
        }
        return webView.canGoBack();
    }

    /**
     * Returns the current entry of a copy of the back/forward list, or -1 when there is no web
     * view or no list.
     */
    private int getWebViewHistoryIndex() {
        if (webView == null) {
            return -1;
        }
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        if (webBackForwardList == null) {
            return -1;
        }
        return webBackForwardList.getCurrentIndex();
    }

    /**
     * Records the root only once; init and the login reload set the field back to -1 first, so the
     * next finished page becomes the new root.
     */
    private void initTitleBarRootHistoryIndex() {
        if (titleBarRootHistoryIndex >= 0) {
            return;
        }
        int index = getWebViewHistoryIndex();
        if (index >= 0) {
            titleBarRootHistoryIndex = index;
        }
    }

    /**
     * Passes whether back navigation is possible and whether the refresh button shows; no-op
     * before the title bar is bound.
     */
    private void updateTitleBarLeftBtState() {
        if (titleBar == null) {
            return;
        }
        titleBar.setLeftBtState(canWebViewGoBack(), false, showTitleRefreshBt);
    }

    /**
     * Goes back one entry when that stays at or after the root; otherwise only refreshes the
     * button, so pressing back on the root page does nothing here.
     */
    private void onBackBtClick() {
        if (canWebViewGoBack()) {
            webView.goBack();
            updateTitleBarLeftBtState();
            return;
        }

        updateTitleBarLeftBtState();
    }

    /**
     * Order matters: the title bar listeners and the web view listener are installed before
     * loadUrl so the first page's callbacks are handled. When titleBar is not bound the method
     * returns at once and nothing is loaded.
     */
    private void init() {
        if (titleBar == null) {
            return;
        }

        updateTitleBarLeftBtState();
        titleBar.setOnTitleButtonClickListener(new addgoWebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void onBackClick() {
                onBackBtClick();
            }

            @Override
            public void onShareClick() {
                // Sharing needs storage permission first; once granted, the page's "shareFun"
                // handler returns the share data, which goes to showShareDialog without a
                // listener.
                if (getActivity() != null && getActivity() instanceof addgoBaseAbActivity) {
                    addgoBaseAbActivity abActivity = (addgoBaseAbActivity) getActivity();
                    abActivity.getPermissionManager().requestStoragePermission(new addgoPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            webView.callHandler("shareFun",
                                    new addgoOnReturnValue<Object>() {
                                        @Override
                                        public void onValue(Object retValue) {
                                            showShareDialog(retValue,null);
                                        }
                                    });
                        }
                    });

                }
            }

            @Override
            public void onRefreshClick() {
                // Reload keeps the history list, so the recorded root index stays valid.
                webView.reload();
            }
        });
        initState();

        // A new load is starting, so the root is recorded again when its page finishes.
        titleBarRootHistoryIndex = -1;
        // For the center page, nothing is loaded while logged out; the "login" event in
        // onLoginStateChange loads it later.
        if (TextUtils.equals("apilink_center", pageType)) {
            if (addgoUserManager.getInstance().isLogin()) {
                addgoBaseWebUrlHostUtils.matchUrl(this.getContext(), url, new addgoBaseWebUrlHostUtils.OnMatchUrlListener() {
                    @Override
                    public void onUrlMatched(String matchedUrl) {
                        // The matched URL may be swapped for a local copy by the resource manager
                        // before loading.
                        webView.loadUrl(addgoH5LocalResourceManager.getInstance().getLocalUrl(mContext, matchedUrl));
                    }
                });
            }
        } else {
            webView.loadUrl(addgoH5LocalResourceManager.getInstance().getLocalUrl(mContext, url));
        }
        addgoStatisticsManager.recordPage(mContext, url, PAGE_TAG, "");

    }

    /**
     * Applies ext_data as the initial title state, then installs the listener that routes every
     * web view and bridge callback of this page.
     */
    private void initState() {
        initTitleState(ext_data);
        webView.setWebViewListener(new addgoCommWebView.WebViewListener() {
            @Override
            public void onBridgeCall(Object o) {
                // Bridge calls are not assumed to be on the main thread, so the title update is
                // posted to the UI thread through the hosting Activity.
                super.onBridgeCall(o);
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        initTitleState(o);
                    }
                });
            }

            // Three cases: a map link is turned into a native navigation dialog, an app-scheme
            // link opens the installed app, and any other URL goes to the default handling.
            @Override
            public boolean shouldOverrideUrl(WebView webView, String s) {
                new StringBuilder().append("source=addgoApiLinkH5Frgment action=should_override url=").append(s);
                Uri uri = Uri.parse(s);
                if (s.contains("m.amap.com/callAPP") && s.contains("dlat")) {
                    new StringBuilder().append("source=addgoApiLinkH5Frgment action=amap_dialog url=").append(s);
                    String url = uri.getQueryParameter("android");
                    if (!TextUtils.isEmpty(url)) {
                        Uri uri1 = Uri.parse(url);
                        String lng = uri1.getQueryParameter("dlon");
                        String lat = uri1.getQueryParameter("dlat");
                        if (!TextUtils.isEmpty(lat)) {
                            double latD = addgoStringUtils.toDouble(lat);
                            double lngD = addgoStringUtils.toDouble(lng);
                            addgoDialogManager.getInstance(mContext).showMapNavigationDialog(latD, lngD, "");
                        }
                    }
                    return true;
                } else if (s.contains("pinduoduo://com.xunmeng.pinduoduo")) {
                    boolean pddAppInstalled = addgoAppCheckUtils.isAppInstalled(mContext, addgoAppCheckUtils.PackNameValue.PDD);
                    if (pddAppInstalled) {
                        new StringBuilder().append("source=addgoApiLinkH5Frgment action=pdd_app url=").append(s);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return true;
                    }
                    new StringBuilder().append("source=addgoApiLinkH5Frgment action=pdd_app_uninstalled url=").append(s);
                    return true;
                } else {
                    new StringBuilder().append("source=addgoApiLinkH5Frgment action=super_default url=").append(s);
                    return super.shouldOverrideUrl(webView, s);
                }
            }

            // Dialog type 1 picks a payment method, 2 shares after storage permission is granted,
            // 3 shows a confirm dialog; other types show nothing.
            @Override
            public void showDialog(int dialogType, Object data, addgoJsBridgeApi.DialogClickListener data1) {
                super.showDialog(dialogType, data, data1);
                switch (dialogType) {
                    case 1:
                        showPayDialog(data,data1);
                        break;

                    case 2:

                        if (getActivity() != null && getActivity() instanceof addgoBaseAbActivity) {
                            addgoBaseAbActivity abActivity = (addgoBaseAbActivity) getActivity();
                            abActivity.getPermissionManager().requestStoragePermission(new addgoPermissionManager.PermissionResultListener() {
                                @Override
                                public void onGranted() {
                                    showShareDialog(data,data1);
                                }
                            });
                        }
                        break;

                    case 3:
                        showCommDialog();
                        break;
                }
            }

            // The flag is not checked: every state change shows the progress dialog, and
            // onUploadFinished dismisses it.
            @Override
            public void onUploadStateChanged(boolean flag) {
                super.onUploadStateChanged(flag);
                showProgressDialog();
            }

            // Saves the page's image list to local storage after storage permission; an empty or
            // missing list only shows a toast, and the progress dialog is dismissed in the
            // download success callback.
            @Override
            public void onBridgeResult(Object o) {
                super.onBridgeResult(o);
                addgoH5CommBean committeesBean = addgoJsUtils.parseCommBean(o);
                List<String> picUrls = committeesBean.getPicUrls();
                if (picUrls == null || picUrls.size() == 0) {
                    addgoToastUtils.show(mContext, "图片地址为空");
                } else {
                    if (getActivity() != null && getActivity() instanceof addgoBaseAbActivity) {
                        addgoBaseAbActivity abActivity = (addgoBaseAbActivity) getActivity();
                        abActivity.getPermissionManager().requestStoragePermission(new addgoPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                showProgressDialog();
                                addgoSharePicUtils.getInstance(mContext).downloadPics(picUrls, true, new addgoSharePicUtils.PicDownSuccessListener2() {
                                    @Override
                                    public void onSuccess(ArrayList<Uri> uriList) {
                                        dismissProgressDialog();
                                        addgoToastUtils.show(mContext, "保存本地成功");
                                    }
                                });
                            }
                        });
                    }
                }
            }

            @Override
            public void setScanCodeListener(addgoJsBridgeApi.ScanCodeListener listener) {
                // The new listener is stored for scanCodeSuccess, which calls it when a scan event
                // arrives.
                super.setScanCodeListener(scanCodeListener);
                scanCodeListener = listener;
            }

            @Override
            public void setCheckLocationListener(addgoJsBridgeApi.CheckLocationListener listener) {
                super.setCheckLocationListener(listener);
                checkLocationListener = listener;
            }

            @Override
            public void onUploadFinished() {
                super.onUploadFinished();
                dismissProgressDialog();
            }

            @Override
            public void setLoginSuccessListener(addgoJsBridgeApi.LoginSuccessListener listener) {
                super.setLoginSuccessListener(listener);
                loginSuccessListener = listener;
            }

            // The handler stays pending until an "address_choose_success" event arrives.
            @Override
            public void onSyncRequest(addgoCompletionHandler data) {
                super.onSyncRequest(data);
                addressListener = data;
            }

            // The page's string is saved as a profile change; the handler is completed only if the
            // request succeeds.
            @Override
            public void onNamedRequest(String data, addgoCompletionHandler name) {
                super.onNamedRequest(data, name);
                submitUserInfoChange(data, name);
            }

            // Clears and hides the container that onShowCustomView2 filled.
            @Override
            public void onCustomViewHidden() {
                super.onCustomViewHidden();
                my_fragment.setVisibility(View.GONE);
                my_fragment.removeAllViews();
            }

            // Each history change can move the current index relative to the root, so the back
            // button state is recomputed.
            @Override
            public void onHistoryUpdated(String url, boolean isReload) {
                super.onHistoryUpdated(url, isReload);
                updateTitleBarLeftBtState();
            }

            // The root must be recorded before the button update, otherwise the first page's back
            // state would be computed with an unknown root.
            @Override
            public void onPageFinished2(String url) {
                super.onPageFinished2(url);
                new StringBuilder().append("source=addgoApiLinkH5Frgment action=page_finished url=").append(url);
                initTitleBarRootHistoryIndex();
                updateTitleBarLeftBtState();
            }

            @Override
            public void onHandlerRequest(addgoCompletionHandler handler) {
                super.onHandlerRequest(handler);
                pageLifeListenerhandler = handler;

            }

            @Override
            public void onPageStarted2(String url) {
                super.onPageStarted2(url);
                new StringBuilder().append("source=addgoApiLinkH5Frgment action=page_started url=").append(url);
            }

            // Runtime permissions named in perms are requested through the host activity; once
            // granted, all resources the page asked for are granted. Nothing is requested when the
            // host is not an addgoBaseAbActivity.
            @Override
            public void onPermissionNeeded(PermissionRequest request, String res, String[] perms) {
                super.onPermissionNeeded(request, res, perms);
                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof addgoBaseAbActivity) {
                    addgoBaseAbActivity baseAbActivity = (addgoBaseAbActivity) activity;
                    baseAbActivity.getPermissionManager().requestPermissions(res, new addgoPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            request.grant(request.getResources());
                        }
                    }, perms);
                }
            }

            @Override
            public void onProgressChanged2(int newProgress) {
                super.onProgressChanged2(newProgress);
                if (mTopProgress != null) {
                    mTopProgress.updateProgress(newProgress);
                }
            }

            @Override
            public void onReceivedError2(int errorCode, String description, String failingUrl) {
                super.onReceivedError2(errorCode, description, failingUrl);
                // Only HTTP 404 and 500 replace the page with the fixed error page; every error,
                // including these, is reported to the local resource manager with the failing URL
                // and the fragment's URL.
                if (errorCode == 404 || errorCode == 500) {
                    webView.loadUrl("http://h5.example/error.html");
                }

                addgoH5LocalResourceManager.getInstance().onLoadError(mContext, failingUrl, url);
            }

            @Override
            public void onTitleReceived(String title) {
                super.onTitleReceived(title);
                if (titleBar != null) {
                    titleBar.setTitle(title);
                }
            }

            // Only asks for location permission; the grant callback does nothing further.
            @Override
            public void onLocationGranted() {
                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof addgoBaseAbActivity) {
                    addgoBaseAbActivity baseAbActivity = (addgoBaseAbActivity) activity;
                    baseAbActivity.getPermissionManager().requestLocationPermission(new addgoPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                        }
                    });
                }
            }

            // The page's custom view is added to my_fragment and shown; onCustomViewHidden removes
            // it again.
            @Override
            public void onShowCustomView2(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView2(view, callback);
                my_fragment.addView(view);
                my_fragment.setVisibility(View.VISIBLE);
            }

            // Once the bridge is ready and a user is logged in, WEIXIN authorization starts when
            // the user has a mobile number and wx_bind equals "1"; the auth code is then bound
            // through mobilebindwx.
            @Override
            public void onReady() {
                super.onReady();
                addgoLoginCheckUtil.checkLogin(new addgoLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        addgoUserEntity.UserInfo userInfo = addgoUserManager.getInstance().getUserInfo();
                        if (!TextUtils.isEmpty(userInfo.getMobile()) && TextUtils.equals(userInfo.getWx_bind(), "1")) {
                            requestWXAuth();
                        }
                    }
                });
            }

            // A null parse result is replaced with an empty bean so the getters below can run.
            // Type 1 passes the order string to aliPay and forwards its result straight to the
            // page; type 2 stores the listener and starts wxPay, whose result arrives later
            // through onPayResult.
            @Override
            public void payWith(Object data, addgoJsBridgeApi.PayResultListener listener) {
                super.payWith(data, listener);
                addgoH5CommBean committeesBean = addgoJsUtils.parseCommBean(data);
                if (committeesBean == null) {
                    committeesBean = new addgoH5CommBean();
                }
                addgoPayInfoBean addgoPayInfoBean = committeesBean.getOrderStr();
                String orderStr = committeesBean.getAliOrderStr();
                int payType = committeesBean.getPayType();
                switch (payType) {
                    case payByZfb:
                        addgoPayManager.aliPay(mContext, orderStr, new addgoPayManager.PayListener() {
                            @Override
                            public void onResult(int i, String msg) {
                                if (listener != null) {
                                    listener.onPayResult(i, msg);
                                }
                            }
                        });
                        break;
                    case payByWx:
                        wxPaylistener = listener;
                        addgoPayManager.wxPay(mContext, addgoPayInfoBean, null);
                        break;
                }
            }

            // Marks the host activity as changed unless the page sends exactly "0"; for example
            // "1" or "abc" both set it to true.
            @Override
            public void onDataReceived(Object object) {
                super.onDataReceived(object);
                if (getActivity() != null) {
                    Activity rawActivity = getActivity();
                    if (rawActivity instanceof addgoBaseActivity) {
                        boolean isChange = !TextUtils.equals(object.toString(), "0");
                        addgoBaseActivity activity = (addgoBaseActivity) rawActivity;
                        activity.setChanged(isChange);
                    }

                }
            }
        });


    }

    /**
     * Applies page style in a fixed order: only-webview mode wins over everything, a null or
     * unparsable state changes nothing, then refresh button, progress color, title, background and
     * visibility. The raw string is kept in local_State_str before parsing.
     */
    private void initTitleState(Object o) {
        if (titleBar == null) {
            return;
        }

        if (flag_isOnlyWebvie) {
            if (ll_webview_title_bar != null) {
                ll_webview_title_bar.setVisibility(View.GONE);
            }
            if (statusbar_bg != null) {
                statusbar_bg.setVisibility(View.GONE);
            }
            return;
        }
        if (o == null) {
            return;
        }
        local_State_str = o.toString();
        addgoH5TittleStateBean stateBean = addgoJsUtils.parseTitleState(o.toString());
        if (stateBean == null) {
            return;
        }
        String native_top_show = stateBean.getNative_headershow();//是否显示native bar
        String top_link_image = stateBean.getTop_link_image();
        String str_link_color = stateBean.getStr_link_color();
        String end_link_color = stateBean.getEnd_link_color();
        String top_line = stateBean.getNative_top_words_color();
        String topstyle = addgoStringUtils.nullToEmpty(stateBean.getTopstyle());
        String tittle = addgoStringUtils.nullToEmpty(stateBean.getTitleName());
        int statusBarAppearance = stateBean.getStatusBarAppearance();
        String progress_color = addgoStringUtils.nullToEmpty(stateBean.getProgress_color());


        showTitleRefreshBt = stateBean.getIsHideRefreshBt() == 0;
        updateTitleBarLeftBtState();


        // Without a page color the progress bar takes the app template's color_ci, so it is always
        // given some color.
        if (!TextUtils.isEmpty(progress_color)) {
            if (mTopProgress != null) {
                mTopProgress.setmColor(progress_color);
            }
        } else {
            if (mTopProgress != null) {
                mTopProgress.setmColor(addgoAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_ci());
            }
        }

        if (!TextUtils.isEmpty(tittle)) {
            if (titleBar != null) {
                titleBar.setTitle(tittle);
            }
        }
        // A background image wins over colors; a gradient needs both the start and end colors, and
        // when neither is given only the status-bar strip is set to white while the title bar
        // keeps its background.
        if (!TextUtils.isEmpty(top_link_image)) {

            if (titleBar != null) {
                titleBar.setBackgroundImg(top_link_image, top_line);
            }
        } else if (!TextUtils.isEmpty(str_link_color) && !TextUtils.isEmpty(end_link_color)) {

            if (titleBar != null) {
                titleBar.setBackground(str_link_color, end_link_color, top_line);
            }
            if (statusbar_bg != null) {
                statusbar_bg.setMainBackGroundColor(str_link_color, end_link_color);
            }
        } else {

            if (statusbar_bg != null) {
                statusbar_bg.setMainBackGroundColor("#FFFFFF", "#FFFFFF");
            }
        }

        // With the native header on ("1"), the title bar shows unless isNoHeadMod, and the
        // status-bar strip is hidden in both cases.
        if ("1".equals(native_top_show)) {
            if (isNoHeadMod) {
                if (ll_webview_title_bar != null) {
                    ll_webview_title_bar.setVisibility(View.GONE);
                }
                if (statusbar_bg != null) {
                    statusbar_bg.setVisibility(View.GONE);
                }
            } else {
                if (ll_webview_title_bar != null) {
                    ll_webview_title_bar.setVisibility(View.VISIBLE);
                }
                if (statusbar_bg != null) {
                    statusbar_bg.setVisibility(View.GONE);
                }
            }
        } else { //上bar隐藏

            if (ll_webview_title_bar != null) {
                ll_webview_title_bar.setVisibility(View.GONE);

            }//上bar隐藏
            // With the header off, statusBarAppearance 1 or isNoHeadMod hides the strip; otherwise
            // the strip is sized to the system status bar height and shown, so page content starts
            // below it.
            if (statusBarAppearance == 1) {
                if (statusbar_bg != null) {
                    statusbar_bg.setVisibility(View.GONE);
                }
            } else {

                if (isNoHeadMod) {
                    if (statusbar_bg != null) {
                        statusbar_bg.setVisibility(View.GONE);
                    }
                } else {
                    if (statusbar_bg != null) {
                        statusbar_bg.getLayoutParams().height = addgoScreenUtils.getStatusBarHeight(mContext);
                    }
                    if (statusbar_bg != null) {
                        statusbar_bg.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }


    /**
     * Completes initView: with preload on, only URLs from this list load here, because initView
     * already loaded every other URL; with preload off, every URL loads here. For example, a
     * preload URL containing "movie/index" loads here, while one without a listed part loaded in
     * initView. The list must match initView's list, or a page would load twice or not at all.
     */
    @Override
    public void initData() {
        if (isPreload) {
            if (url.contains("upgrade") ||
                    url.contains("integral/index.html") ||
                    url.contains("zzlmsjb.xunmeng.vip") ||
                    url.contains("jumpDYLife/index.html") ||
                    url.contains("movie/index")) {
                init();
            }
        } else {
            init();
        }
    }

    /**
     * 描述:当页面显示或隐藏时被调用。
     *
     * @param isVisibleToUser:页面是否显示
     */
    @Override
    public void onPageVisible(boolean isVisibleToUser) {
        super.onPageVisible(isVisibleToUser);
        if (isViewInitiated) {
            if (isVisibleToUser) {
                if (reYunListBean != null) {
                    h5StartTime = addgoReYunManager.getInstance().startH5Page();
                }
            } else {
                if (reYunListBean != null) {
                    addgoReYunManager.getInstance().endH5Page(reYunListBean.getPageName(), h5StartTime);
                }
            }
            LogUtils.d("apih5 onPageVisible=========================" + isVisibleToUser + "==" + h5StartTime);
        }
    }

    /**
     * url is normalized again for the no-arg constructor path; the preload decision and statistics
     * entry must be ready before the load checks below use them.
     */
    @Override
    public void initView(View view) {
        url = addgoStringUtils.nullToEmpty(url);
        isPreload = isPreload();
        reYunListBean = addgoReYunManager.getInstance().parseListBean(url);
        if (isPreload) {
            if (url.contains("upgrade") ||
                    url.contains("integral/index.html") ||
                    url.contains("zzlmsjb.xunmeng.vip") ||
                    url.contains("jumpDYLife/index.html") ||
                    url.contains("movie/index")) {
            } else {
                init();
            }
        }
        initPlaceholderSteps();
    }

    /**
     * Only an integer "preload" other than 1 turns preloading off: {"preload":0} gives false,
     * while {} or an empty or invalid ext_data throws, is caught and gives true.
     */
    private boolean isPreload() {
        try {
            JSONObject json = new JSONObject(addgoStringUtils.nullToEmpty(ext_data));
            int preload = json.getInt("preload");
            return preload == 1;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return true;

    }

    /**
     * 懒加载
     */
    @Override
    public void lazyInitData() {

        if (url.contains("czb365.com")) {
            if (!addgoPermissionManager.getInstance(mContext).hasLocationPermission()) {
                ((addgoBaseAbActivity) mContext).getPermissionManager().requestLocationPermission(new addgoPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        init();
                    }
                });
            }
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.addgofragment_api_link_h5;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        addgoEventBusManager.getInstance().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The listener is removed first so no callback reaches this fragment while loading stops and
     * the web view is destroyed.
     */
    @Override
    public void onDestroyView() {

        if (webView != null) {
            webView.setWebViewListener(null);
            webView.stopLoading();
            webView.destroy();

        }
        super.onDestroyView();
    }

    private void showCommDialog() {
        addgoDialogManager.getInstance(mContext).showConfirmDialog("", "", "", "", new addgoDialogManager.OnClickListener() {
            @Override
            public void onNegativeClick() {

            }

            @Override
            public void onPositiveClick() {

            }
        });

    }

    /**
     * Forwards the payment type picked in the native dialog to the page's dialog listener.
     */
    private void showPayDialog(Object o, addgoJsBridgeApi.DialogClickListener data) {
        addgoDialogManager.PayDialogListener payDialogListener = new addgoDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int type) {
                data.onClick(type);
            }
        };
        addgoDialogManager.getInstance(mContext).showPayDialog(payDialogListener);

    }

    /**
     * The scene number chooses the route: 5 shares a mini program, 4 uses the system share sheet,
     * otherwise isShow opens the media picker, and without it the share goes straight to a medium
     * mapped from the scene.
     */
    private void showShareDialog(Object o, addgoJsBridgeApi.DialogClickListener data) {
        this.shareListener = data;
        addgoH5CommBean committeesBean = addgoJsUtils.parseCommBean(o);
        Boolean isShow = committeesBean.getIsShow() != 0;
        int shareWay = committeesBean.getScene();
        String tittle = committeesBean.getTitle();
        String subtite = committeesBean.getDesc();
        String img = committeesBean.getContentUrl();
        images = committeesBean.getImages();
        String thumb = committeesBean.getThumb();
        String miniProgramType = committeesBean.getMiniProgramType();

        if (images == null) {
            images = new ArrayList<>();
        }

        // For example an empty contentUrl gives 分享图片 and the images list is shared, while a
        // non-empty contentUrl gives 分享链接 and that URL is shared.
        int shareType = TextUtils.isEmpty(img) ? 分享图片 : 分享链接;

        // The progress dialog opened here is closed in the share listener's onFinish.
        if (shareWay == 5) {//微信小程序分享

            String userId = committeesBean.getMiniId();
            String path = committeesBean.getMiniPath();
            showProgressDialog();

            addgoBaseShareManager.shareMiniProgram(getContext(), miniProgramType, tittle, subtite, img, path, userId, thumb, new addgoBaseShareManager.ShareActionListener() {
                @Override
                public void onFinish() {
                    dismissProgressDialog();
                }
            });

        } else if (shareWay == 4) {//系统分享
        // Images are downloaded first; one file is sent with ACTION_SEND, several with
        // ACTION_SEND_MULTIPLE, and an empty result opens no share sheet.
        if (shareType == 分享图片){


            addgoSharePicUtils.getInstance(mContext).downloadPics(images, false, new addgoSharePicUtils.PicDownSuccessListener2() {
                @Override
                public void onSuccess(ArrayList<Uri> uriList) {


                    if (uriList.size() == 1) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uriList.get(0));
                        shareIntent.setType("image/*");
                        Intent share_intent = Intent.createChooser(shareIntent, "分享");
                        startActivity(share_intent);
                    }else if (uriList.size()> 1){
                        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM,uriList);
                        shareIntent.setType("image/*");
                        Intent share_intent = Intent.createChooser(shareIntent, "分享");
                        startActivity(share_intent);
                    }
                }
            });
        }else{ //分享文字
            // A link in system-share mode goes out as plain text, started directly without a
            // chooser.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, img);
            intent.setType("text/plain");
            startActivity(intent);
        }
        } else if (isShow) {

            if (shareType == 分享图片) {
                addgoShareDialog dialog = new addgoShareDialog(mContext);
                dialog.setShareMediaSelectListener(new addgoShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onSelected(addgoShareMedia stype) {
                        showProgressDialog();
                        addgoBaseShareManager.shareImages(mContext, stype, tittle, subtite, images, new addgoBaseShareManager.ShareActionListener() {
                            @Override
                            public void onFinish() {
                                flag_Type = stype;
                                dismissProgressDialog();

                            }
                        });

                    }
                });
                dialog.show();
            } else {
                addgoShareDialog dialog = new addgoShareDialog(mContext);
                dialog.setShareMediaSelectListener(new addgoShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onSelected(addgoShareMedia stype) {
                        flag_Type = stype;
                        addgoShareManager.shareUrl(getActivity(), stype, tittle, subtite, img, thumb);

                    }
                });
                dialog.show();
            }
        } else {

            // Direct sharing maps scene 1 to moments, 2 to QQ, 3 to QQZONE, and any other value to
            // WEIXIN_FRIENDS.
            platformFlag = addgoShareMedia.WEIXIN_FRIENDS;
            switch (shareWay) {
                case 1:
                    platformFlag = addgoShareMedia.WEIXIN_MOMENTS;
                    break;
                case 2:
                    platformFlag = addgoShareMedia.QQ;
                    break;
                case 3:
                    platformFlag = addgoShareMedia.QQZONE;
                    break;
            }
            flag_Type = platformFlag;

            if (shareType == 分享图片){
                showProgressDialog();
                addgoBaseShareManager.shareImages(mContext, platformFlag, tittle, subtite, images, new addgoBaseShareManager.ShareActionListener() {
                    @Override
                    public void onFinish() {
                        dismissProgressDialog();

                    }
                });
            } else{
                addgoShareManager.shareUrl(getActivity(), platformFlag, tittle, subtite, img, thumb);
            }


        }
    }

    /**
     * Sends the page's value as the last updateProfile argument with the others empty; on success
     * the user info is refreshed and the page handler gets "1", while on error only a toast
     * appears and the handler is never completed.
     */
    private void submitUserInfoChange(String data, addgoCompletionHandler handler) {
        showProgressDialog();
        addgoNetManager.getInstance().getApi().updateProfile("", "", "", "", data).enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                dismissProgressDialog();
                addgoToastUtils.show(mContext, msg);
            }

            @Override
            public void onSuccess(addgoBaseEntity entity) {
                super.onSuccess(entity);
                dismissProgressDialog();
                addgoUserManager.getInstance().refreshUserInfo();
                addgoToastUtils.show(mContext, "保存成功");
                handler.complete("1");
            }
        });
    }

    /**
     * Results are forwarded to the web view so page-started activities, such as file choosers, can
     * return data to it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webView != null)
            webView.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns true when back was used for web history; false lets the host activity handle the
     * key, for example on the root page.
     */
    public boolean onBackPressed() {
        if (canWebViewGoBack()) {
            onBackBtClick();
            return true;
        }
        return false;

    }




    /**
     * Empty scan content is dropped, and the result goes only to a listener the page has
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void scanCodeSuccess(addgoScanCodeBean event) {
        String number = event.getContent();
        if (!TextUtils.isEmpty(number)) {
            if (scanCodeListener != null)
                scanCodeListener.success(number);
        }
    }

    /**
     * Only a positive check result is passed on; a failed check calls nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onCheckedLocation(addgoCheckedLocation event) {
        if (event.isHasChecked()) {
            if (checkLocationListener != null)
                checkLocationListener.success();
        }
    }

    /**
     * Answers the WEIXIN payment started in payWith; the listener is kept afterwards, so a later
     * pay event would call it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onPayResult(addgoPayResultMsg msg) {
        int payResult = msg.getPayResult();

        if (wxPaylistener != null) {
            wxPaylistener.onPayResult(payResult, msg.getResultMsg());
        }
    }

    /**
     * Subscribes to Object, so every posted event reaches this method and only addgoEventBusBean
     * types are handled. "login" tells the page and its listener and reloads the center page with
     * a fresh root, except for the integral URL; "login_out" only tells the page; an address
     * result completes the pending handler once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(Object entity) {
        if (entity instanceof addgoEventBusBean) {
            addgoEventBusBean busBean = (addgoEventBusBean) entity;
            String type = busBean.getType();
            switch (type) {
                case "login":
                    callH5Metod(1);
                    if (loginSuccessListener != null) {
                        loginSuccessListener.onLoginSuccess(true);
                    }
                    if (!url.contains("integral/index.html")) {
                        if (TextUtils.equals("apilink_center", pageType)) {
                            addgoBaseWebUrlHostUtils.matchUrl(this.getContext(), url, new addgoBaseWebUrlHostUtils.OnMatchUrlListener() {
                                @Override
                                public void onUrlMatched(String matchedUrl) {
                                    titleBarRootHistoryIndex = -1;
                                    webView.loadUrl(addgoH5LocalResourceManager.getInstance().getLocalUrl(mContext, matchedUrl));
                                }
                            });
                        }
                    }
                    break;
                case "login_out":

                    callH5Metod(0);

                    break;
                case "address_choose_success":
                    if (addressListener != null) {
                        addgoAddressListEntity.AddressInfoBean entity1 = (addgoAddressListEntity.AddressInfoBean) busBean.getBean();
                        String addressStr = new Gson().toJson(entity1);
                        addressListener.complete(addressStr);
                        addressListener = null;
                    }
                    break;

            }
        }
    }

    /**
     * Unregisters from EventBus here instead of in onDestroyView, so events can still arrive
     * between the two.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        addgoEventBusManager.getInstance().unregister(this);
        addgoAppUnionAdManager.destroyAds();
    }

    /**
     * Each resume tells the page it is in front through two channels: the foreground handler with
     * clipboard text and the stored lifecycle handler with 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        callH5MetodResume();
        if (pageLifeListenerhandler != null) {
            pageLifeListenerhandler.complete(1);
        }
        addgoAppUnionAdManager.resumeAds();
    }

    /**
     * 微信授权
     */
    public void requestWXAuth() {
        UMShareAPI.get(mContext).getPlatformInfo(this.getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

                String wxCode = addgoWxUtils.getWxCode(data);
                mobilebindwx(wxCode);

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
    }

    /**
     * Sends the auth code to the bind endpoint; on success the cached user info is refreshed so
     * wx_bind reflects the server, and on error the server message is shown.
     */
    private void mobilebindwx(String number) {
        addgoNetManager.getInstance().getApi().bindMobileWx(number).enqueue(new addgoNewSimpleHttpCallback<addgoBindWechatEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                addgoToastUtils.show(mContext, msg);
            }

            @Override
            public void onSuccess(addgoBindWechatEntity addgoBindWechatEntity) {
                addgoUserManager.getInstance().refreshUserInfo();
                addgoToastUtils.show(mContext, "绑定成功");
            }
        });
    }

    private void placeholderStep0() {
    }

    private void placeholderStep1() {
    }

    private void placeholderStep2() {
    }

    private void placeholderStep3() {
    }

    private void placeholderStep4() {
    }

    private void placeholderStep5() {
    }

    private void placeholderStep6() {
    }

    private void placeholderStep7() {
    }

    private void placeholderStep8() {
    }

    private void placeholderStep9() {
    }

    private void placeholderStep10() {
    }

    private void placeholderStep11() {
    }

    private void placeholderStep12() {
    }

    private void placeholderStep13() {
    }

    private void placeholderStep14() {
    }

    private void placeholderStep15() {
    }

    private void placeholderStep16() {
    }

    private void placeholderStep17() {
    }

    private void placeholderStep18() {
    }

    private void placeholderStep19() {
    }

    private void placeholderStep20() {
    }

    private void placeholderStep21() {
    }

    private void placeholderStep22() {
    }

    private void placeholderStep23() {
    }

    private void placeholderStep24() {
    }

    private void placeholderStep25() {
    }

    private void placeholderStep26() {
    }

    private void placeholderStep27() {
    }

}
