/*
 * Hosts a Tencent X5 WebView that loads a web address and turns links that look like shop product
 * pages into the app's native goods-detail screen, passing a numeric platform type. initView reads
 * the launch extras into fields and sets up the WebView, title bar and clients. initData then
 * either fetches an activity link when isActivities is set, or checks the start address with
 * handleHookUrl and loads it only if no product was matched. Each navigation passed to either
 * shouldOverrideUrlLoading overload goes through handleHookUrl first, then hands certain schemes
 * to external apps, then blocks other non-http links unless in activities mode. The fields
 * notHookUrl, shopType and isActivities are written once in initView and read by these later
 * steps.
 */
package com.norveto.app.ui.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belrovio.addgoBaseActivity;
import com.belrovio.config.addgoCommonConstants;
import com.belrovio.manager.addgoAlibcManager;
import com.belrovio.manager.addgoCbPageManager;
import com.belrovio.manager.addgoThreadManager;
import com.belrovio.util.addgoAppCheckUtils;
import com.belrovio.util.addgoCheckBeiAnUtils;
import com.belrovio.util.addgoScreenUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoRoundGradientView;
import com.belrovio.widget.addgoWebviewTitleBar;
import com.belrovio.widget.progress.addgoHProgressBarLoading;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.entity.addgoSuningInfoBean;
import com.norveto.app.entity.app.addgoDataokeGoodsInfoEntity;
import com.norveto.app.entity.comm.addgoH5TittleStateBean;
import com.norveto.app.entity.comm.addgoHookEntity;
import com.norveto.app.entity.comm.addgoTbActivitiesEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.webview.widget.addgoJsUtils;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 拦截电商商品链接并跳转商品详情的H5页面
 */

@Router(path = "/android/AlibcH5Page")
public class addgoAlibcLinkH5Activity extends addgoBaseActivity {
    /**
     * Intent extra keys that initView reads. A caller opening this page puts its values under
     * these keys.
     */
    public static final String URL_KEY = "h5_url";
    public static final String TITTLE_KEY = "h5_tittle";
    public static final String SHOP_TYPE_KEY = "h5_shop_type";

    /**
     * extData has two roles: applyTitleStyle parses it as title-bar state, and in activities mode
     * initData reads it as the platform type string.
     */
    public static final String EXT_DATA_KEY = "h5_ext_data";

    /**
     * When true, handleHookUrl matches nothing, and non-http links are sent to external apps
     * instead of being blocked.
     */
    public static final String NOT_HOOK_URL_KEY = "not_hook_url";

    /**
     * isActivities sends initData to fetchActivityLink instead of loading url, and lets non-http
     * links fall through to default WebView handling.
     */
    public static final String IS_ACTIVITIES_KEY = "is_activities";
    public static final String ACTIVITIES_ID_KEY = "activities_id";


    public static final String LOG_TAG = "ApiLinkH5Activity";
    public static final String WEB_VIEW_JUMP_TAG = "WebViewJump";
    public static final boolean DEBUG_LOG = false;
    public static final String UNDERSCORE = "_";
    /**
     * RECOVERY_ID_SUFFIX is the percent-encoded form of RECOVERY_ID_SUFFIX_ALT (%40 is '@', %3B is
     * ';'), so the two extractors cover both encodings of the same link.
     */
    public static final String RECOVERY_ID_SUFFIX = "%401%3Brecoveryid";
    public static final String RECOVERY_ID_SUFFIX_ALT = "@1;recoveryid";

    public final void setupStepOne() {
    }

    public final void setupStepTwo() {
    }

    public final void setupStepThree() {
    }

    public final void setupStepFour() {
    }

    public final void setupStepFive() {
    }

    public final void setupStepSix() {
    }

    public final void setupStepSeven() {
    }

    public final void setupStepEight() {
    }

    public final void setupStepNine() {
    }

    public final void setupStepTen() {
    }

    public final void setupStepEleven() {
    }

    public final void setupStepTwelve() {
    }

    public final void initAll() {
        setupStepOne();
        setupStepTwo();
        setupStepFive();
        setupStepSix();
        setupStepSeven();
        setupStepEight();
        setupStepNine();
        setupStepTen();
        setupStepEleven();
        setupStepTwelve();
        setupStepThree();
        setupStepFour();
    }

    /**
     * Finds the first "_digits" followed by the encoded suffix, then strips the underscore and the
     * suffix so only the digits remain. Example: "...item_12345%401%3Brecoveryid..." matches
     * "_12345%401%3Brecoveryid" and returns "12345". Returns "" when there is no match, and
     * handleHookUrl treats that as no id.
     */
    public final String extractRecoveryIdA(String url) {
        Pattern pattern = Pattern.compile("_(\\d+)%401%3Brecoveryid");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group().replace(UNDERSCORE, "").replace(RECOVERY_ID_SUFFIX, "");
        }
        return "";
    }

    public final String extractRecoveryIdB(String url) {
        Pattern pattern = Pattern.compile("_(\\d+)@1;recoveryid");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            return matcher.group().replace(UNDERSCORE, "").replace(RECOVERY_ID_SUFFIX_ALT, "");
        }
        return "";
    }

    public final addgoSuningInfoBean parseKaolaGoods(String url) {
        if (url.contains(".html")) {
            addgoSuningInfoBean bean = new addgoSuningInfoBean();
            String[] array = url.split(".html");
            if (array.length > 0) {
                String[] itemArray = array[0].split("/");
                if (itemArray.length > 1) {
                    String id = itemArray[itemArray.length - 1];
                    bean.setGoodsId(id);
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * Takes the last path segment before ".html" as the goods id and the segment before it as the
     * shop id. Example: ".../product/7001/8002.html" gives shopId "7001" and goodsId "8002". The
     * length check of more than 1 keeps the length-2 index in range. Returns null otherwise.
     */
    public final addgoSuningInfoBean parseSuningGoods(String url) {
        if (url.contains(".html")) {
            addgoSuningInfoBean bean = new addgoSuningInfoBean();
            String[] array = url.split(".html");
            if (array.length > 0) {
                String[] itemArray = array[0].split("/");
                if (itemArray.length > 1) {
                    String id = itemArray[itemArray.length - 1];
                    String store_id = itemArray[itemArray.length - 2];
                    bean.setGoodsId(id);
                    bean.setShopId(store_id);
                    return bean;
                }
            }
        }
        return null;
    }

    public final String parseVipGoodsId(String url) {
        String goodsId = "";
        String[] itemArray = url.split("-");
        if (itemArray.length > 1) {
            for (int i = 0; i < itemArray.length; i++) {
                String item = itemArray[i];
                if (item.contains(".htm")) {
                    String[] array = item.split("\\.");
                    if (array.length > 0) {
                        goodsId = array[0];
                        break;
                    }
                }
            }
        }
        return goodsId;
    }

    @BindView(R.id.webview_alibc)
    public WebView webView;
    /**
     * These fields are filled from intent extras in initView. fetchActivityLink later replaces url
     * with the server's link.
     */
    public String url;
    public String title;
    /**
     * A shopType of 0 means no override. Any other value replaces the Taobao or Tmall type chosen
     * in handleHookUrl.
     */
    public int shopType;
    public String extData;

    public boolean notHookUrl;

    public boolean isActivities;
    public String activitiesId;

    @BindView(R.id.webview_title_bar)
    public addgoWebviewTitleBar titleBar;

    @BindView(R.id.ll_webview_title_bar)
    public View ll_webview_title_bar;

    @BindView(R.id.web_progress)
    public addgoHProgressBarLoading mTopProgress;

    @BindView(R.id.statusbar_bg)
    public addgoRoundGradientView statusbar_bg;

    /**
     * Returns true once it has opened a native detail page or started the async Dataoke lookup,
     * and false tells the caller to go on with normal loading. It acts only on addresses starting
     * with "http" when notHookUrl is false. Platforms are tried in this order and the first that
     * yields an id wins: Taobao/Tmall (1 or 2), JD (3), jingxi (1003), goods.htm (4), vip (9),
     * Suning (12), Kaola (11), Dataoke (2 after lookup).
     */
    public boolean handleHookUrl(WebView view, String url) {
        new StringBuilder().append("source=addgoAlibcLinkH5Activity action=hook_check url=").append(url);

        if (!notHookUrl && url.startsWith("http")) {
            Uri uri = Uri.parse(url);
            // A match on these substrings is broad. If no id is found here, control falls through
            // to the later platform checks instead of returning.
            if (url.contains("taobao") || url.contains("tmall") || url.contains("tb")) {
                String goodsId = uri.getQueryParameter("id");
                int type = 1;

                // Example: a Tmall link with shopType 0 gets type 2, and with shopType 5 it gets
                // 5.
                if (url.contains("tmall")) {
                    type = 2;
                }

                if (shopType != 0) {
                    type = shopType;
                }

                if (!TextUtils.isEmpty(goodsId)) {
                    addgoPageManager.openGoodsDetail(mContext, goodsId, type);
                    return true;
                }
                // Used only when the link has no "id" query parameter. The encoded recovery-id
                // form is tried before the plain one.
                goodsId = extractRecoveryIdA(url);
                if (!TextUtils.isEmpty(goodsId)) {
                    addgoPageManager.openGoodsDetail(mContext, goodsId, type);
                    return true;
                }

                goodsId = extractRecoveryIdB(url);
                if (!TextUtils.isEmpty(goodsId)) {
                    addgoPageManager.openGoodsDetail(mContext, goodsId, type);
                    return true;
                }
            }

            if (url.contains("jd.")) {
                String goodsId = uri.getQueryParameter("wareId");
                if (!TextUtils.isEmpty(goodsId)) {
                    addgoPageManager.openGoodsDetail(mContext, goodsId, 3);
                    return true;
                }

                String[] itemArray = url.split("/");
                for (int i = 0; i < itemArray.length; i++) {
                    if (itemArray[i].contains("htm")) {
                        String item = itemArray[i];
                        goodsId = item.substring(0, item.indexOf("."));
                        if (!TextUtils.isEmpty(goodsId) && !goodsId.contains("download") && !goodsId.contains("index")) {
                            addgoPageManager.openGoodsDetail(mContext, goodsId, 3);
                            return true;
                        }
                    }
                }
            }


            if (url.contains("jingxi")) {
                String goodsId = uri.getQueryParameter("sku");
                if (!TextUtils.isEmpty(goodsId)) {
                    addgoPageManager.openGoodsDetail(mContext, goodsId, 1003);
                    return true;
                }
            }

            // goods_id is read for every http link that gets this far, but it is only used when
            // the link also contains "goods.htm".
            String goodsId = uri.getQueryParameter("goods_id");
            if (url.contains("goods.htm") && !TextUtils.isEmpty(goodsId)) {
                addgoPageManager.openGoodsDetail(mContext, goodsId, 4);
                return true;
            }


            // Brand pages are excluded, so only vip links with a "-...htm" product piece open a
            // detail page.
            if (url.contains("vip") && !url.contains("brand")) {
                goodsId = parseVipGoodsId(url);
                if (!TextUtils.isEmpty(goodsId)) {
                    addgoPageManager.openGoodsDetail(mContext, goodsId, 9);
                    return true;
                }
            }

            if (url.contains("m.suning.com/product/")) {
                addgoSuningInfoBean bean = parseSuningGoods(url);
                if (bean != null) {
                    addgoPageManager.openGoodsDetailWithShop(mContext, bean.getGoodsId(), bean.getShopId(), 12);
                    return true;
                }
            }

            if (url.contains("goods.kaola.com/product/")) {
                addgoSuningInfoBean bean = parseKaolaGoods(url);
                if (bean != null) {
                    addgoPageManager.openGoodsDetailWithShop(mContext, bean.getGoodsId(), "", 11);
                    return true;
                }
            }

            // The Dataoke id is resolved by the server, so this returns true at once and the
            // navigation is cancelled whatever the network result. On success the response's goods
            // id opens as type 2, and on error the server message is shown as a toast.
            if (url.contains("dataoke")) {
                goodsId = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(goodsId)) {
                    addgoNetManager.getInstance().getApi()
                            .getDaTaoKeGoodsDetailById(goodsId)
                            .enqueue(new addgoNewSimpleHttpCallback<addgoDataokeGoodsInfoEntity>(mContext) {
                                @Override
                                public void onError(int code, String msg) {
                                    super.onError(code, msg);
                                    addgoToastUtils.show(mContext, msg);
                                }

                                @Override
                                public void onSuccess(addgoDataokeGoodsInfoEntity entity) {
                                    super.onSuccess(entity);
                                    addgoPageManager.openGoodsDetail(mContext, entity.getGoods_id(), 2);
                                }
                            });
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 处理首个tittle样式
     */
    public final void applyTitleStyle(Object titleStyle_Id) {
        // A null style leaves the title bar as it is. Otherwise the string is parsed by
        // addgoJsUtils.parseTitleState, and a null parse result also changes nothing. An empty
        // extData string still reaches the parser.
        if (titleStyle_Id == null) {
            return;
        }
        String string = titleStyle_Id.toString();
        addgoH5TittleStateBean h5TittleStateBean = addgoJsUtils.parseTitleState(string);
        if (h5TittleStateBean != null) {
            String native_headershow = h5TittleStateBean.getNative_headershow();
            String top_link_image = h5TittleStateBean.getTop_link_image();
            String str_link_color = h5TittleStateBean.getStr_link_color();
            String end_link_color = h5TittleStateBean.getEnd_link_color();
            String native_top_words_color = h5TittleStateBean.getNative_top_words_color();
            String topStyle = addgoStringUtils.nullToEmpty(h5TittleStateBean.getTopstyle());
            String titleName = addgoStringUtils.nullToEmpty(h5TittleStateBean.getTitleName());

            int backBt = h5TittleStateBean.getIsHideCloseBt();
            int nativeBt = h5TittleStateBean.getIsHideRefreshBt();

            int statusBarAppearance = h5TittleStateBean.getStatusBarAppearance();

            if (!TextUtils.isEmpty(titleName)) {
                titleBar.setTitle(titleName);
            }

            // The two hide flags are passed as booleans that are true only when the flag is 0.
            titleBar.setLeftBtState(true, backBt == 0, nativeBt == 0);
            // "topimg" applies the image only when a link is present, "topcolor" applies a
            // start/end color gradient, and any other topStyle leaves the background unchanged.
            if ("topimg".equals(topStyle)) {
                if (!TextUtils.isEmpty(top_link_image)) {
                    titleBar.setBackgroundImg(top_link_image, native_top_words_color);
                }
            } else if ("topcolor".equals(topStyle)) {
                titleBar.setBackground(str_link_color, end_link_color, native_top_words_color);
            }

            // "1" shows the native header and hides the status-bar strip. Any other value hides
            // the header and shows the strip, sized to the status bar height, only when
            // statusBarAppearance is 0. It is colored with the gradient, or white when either
            // color is missing.
            if ("1".equals(native_headershow)) {
                ll_webview_title_bar.setVisibility(View.VISIBLE);
                statusbar_bg.setVisibility(View.GONE);
            } else {
                ll_webview_title_bar.setVisibility(View.GONE);
                if (statusBarAppearance == 0) {
                    ViewGroup.LayoutParams layoutParams = statusbar_bg.getLayoutParams();
                    layoutParams.height = addgoScreenUtils.getStatusBarHeight(mContext);
                    statusbar_bg.setVisibility(View.VISIBLE);
                } else {
                    statusbar_bg.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(str_link_color) && !TextUtils.isEmpty(end_link_color)) {
                    statusbar_bg.setMainBackGroundColor(str_link_color, end_link_color);
                } else {
                    statusbar_bg.setMainBackGroundColor("#FFFFFF", "#FFFFFF");
                }
            }
        }
    }

    /**
     * Posts to the main thread. From API 19 the script runs through evaluateJavascript with no
     * result callback. Below 19 it goes through loadUrl, so the script is expected to be a
     * "javascript:" form there.
     */
    public void loadUrlOnUiThread(final WebView view, final String script) {
        addgoThreadManager.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= 19) {
                    view.evaluateJavascript(script, null);
                } else {
                    view.loadUrl(script);
                }
            }
        });
    }


    /**
     * A current index above 0 means there is an earlier history entry to return to. At the first
     * entry, the back action closes the activity.
     */
    public final void goBackOrFinish() {
        WebBackForwardList copywebBackForwardList = webView.copyBackForwardList();
        if (copywebBackForwardList.getCurrentIndex() > 0) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public class MyWebViewClient extends WebViewClient {
        @SuppressLint("HandlerLeak")
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            new StringBuilder().append("source=addgoAlibcLinkH5Activity action=history_update isReload=").append(isReload)
                    .append(" currentUrl=").append(view.getUrl()).append(" url=").append(url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
            super.onReceivedSslError(view, sslErrorHandler, sslError);
        }

        @SuppressLint("HandlerLeak")
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            new StringBuilder().append("source=addgoAlibcLinkH5Activity action=page_started currentUrl=")
                    .append(view.getUrl()).append(" url=").append(url);
        }

        @SuppressLint("HandlerLeak")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, final WebResourceRequest request) {
            String url = request.getUrl().toString();
            new StringBuilder().append("source=addgoAlibcLinkH5Activity action=should_override_request url=").append(url);

            if (handleHookUrl(view, url)) {
                new StringBuilder().append("source=addgoAlibcLinkH5Activity action=hook_goods_detail url=").append(url);
                return true;
            }

            if (notHookUrl && !url.startsWith("http") || url.contains("weixin://") || url.contains("alipay://") || url.contains("alipays://")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    new StringBuilder().append("source=addgoAlibcLinkH5Activity action=external_app url=").append(url);
                    // If no app can take the intent, startActivity throws. The link then falls to
                    // the non-http check below instead of returning.
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    new StringBuilder().append("source=addgoAlibcLinkH5Activity action=external_app_failed url=").append(url);
                }
            }

            // Returning true cancels the load, so unhandled non-http schemes are dropped, except
            // in activities mode, where the WebView's default handling decides.
            if (!url.startsWith("http") && !isActivities) {
                new StringBuilder().append("source=addgoAlibcLinkH5Activity action=non_http_blocked url=").append(url);
                return true;
            }

            new StringBuilder().append("source=addgoAlibcLinkH5Activity action=super_default url=").append(url);

            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Older string overload with the same order of checks. Which overload the WebView calls
         * depends on its version, so the two must be changed together.
         */
        @SuppressLint("HandlerLeak")
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            new StringBuilder().append("source=addgoAlibcLinkH5Activity action=should_override url=").append(url);

            if (handleHookUrl(view, url)) {
                new StringBuilder().append("source=addgoAlibcLinkH5Activity action=hook_goods_detail url=").append(url);
                return true;
            }

            if (notHookUrl && !url.startsWith("http") || url.contains("weixin://") || url.contains("alipay://") || url.contains("alipays://")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    new StringBuilder().append("source=addgoAlibcLinkH5Activity action=external_app url=").append(url);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    new StringBuilder().append("source=addgoAlibcLinkH5Activity action=external_app_failed url=").append(url);
                }
            }

            if (!url.startsWith("http") && !isActivities) {
                new StringBuilder().append("source=addgoAlibcLinkH5Activity action=non_http_blocked url=").append(url);
                return true;
            }

            new StringBuilder().append("source=addgoAlibcLinkH5Activity action=super_default url=").append(url);

            return super.shouldOverrideUrlLoading(view, url);
        }

        /**
         * Shows the page title when there is one. About 2000 ms later it runs a script that reads
         * the content of the meta element at index 7, or returns '' if that throws. No callback is
         * passed, so the value is not read back here.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            new StringBuilder().append("source=addgoAlibcLinkH5Activity action=page_finished currentUrl=")
                    .append(view.getUrl()).append(" url=").append(url);

            if (!TextUtils.isEmpty(view.getTitle())) {
                titleBar.setTitle(view.getTitle());
            }

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String script = "(function f(){try{return document.getElementsByTagName('meta')['7'].content;}catch(e){return '';}})()";
                    loadUrlOnUiThread(view, script);
                }
            }, 2000);
        }
    }

    /**
     * Forwards load progress, 0 to 100, to the top progress bar when it is bound.
     */
    public class MyChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            if (mTopProgress != null) {
                mTopProgress.updateProgress(i);
            }
        }

        @Override
        public void onReceivedTouchIconUrl(WebView webView, String str, boolean z) {
            super.onReceivedTouchIconUrl(webView, str, z);
        }
    }


    /**
     * Callback for matchHook. It receives the resolved id and type, or "" and 0 when the request
     * fails.
     */
    public interface OnMatchListener {
        void onMatch(String id, int type);
    }

    /**
     * Opens deeplinkUrl in an external app only when it is non-empty and the app for pack is
     * installed, then closes this page 800 ms later. Otherwise it loads fallbackUrl in this
     * WebView and stays open.
     */
    public final void openExternalOrLoad(String deeplinkUrl, String fallbackUrl, addgoAppCheckUtils.PackNameValue pack) {
        if (!TextUtils.isEmpty(deeplinkUrl) && addgoAppCheckUtils.isAppInstalled(mContext, pack)) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deeplinkUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800);
        } else {
            webView.loadUrl(fallbackUrl);
        }
    }

    /**
     * Requests the link for activitiesId and type while a progress dialog is shown. On error or an
     * empty url it shows a toast and finishes. On success url is replaced, and the type decides
     * the handoff: 1 and 3 open through their managers and close 1000 ms later, 9 and 4 use
     * openExternalOrLoad, and any other type tries the deep link with a web fallback.
     */
    public final void fetchActivityLink(final int type) {
        showProgressDialog();
        addgoNetManager.getInstance().getApi()
                .getActUrl(activitiesId, type)
                .enqueue(new addgoNewSimpleHttpCallback<addgoTbActivitiesEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        dismissProgressDialog();
                        addgoToastUtils.show(mContext, "链接获取失败");
                        finish();
                    }

                    @Override
                    public void onSuccess(addgoTbActivitiesEntity entity) {
                        super.onSuccess(entity);
                        dismissProgressDialog();
                        url = entity.getUrl();
                        String deeplinkUrl = entity.getDeeplinkUrl();
                        if (TextUtils.isEmpty(url)) {
                            addgoToastUtils.show(mContext, "链接不可用");
                            finish();
                            return;
                        }
                        switch (type) {
                            case 1://淘宝
                                // The page closes 1000 ms after the hand-off, not right away.
                                addgoAlibcManager.getInstance(mContext).openByUrl(url);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000);
                                break;
                            case 3://京东
                                addgoCbPageManager.openKeplerWebViewPage(mContext, url);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000);
                                break;
                            case 9://唯品会
                                openExternalOrLoad(deeplinkUrl, url, addgoAppCheckUtils.PackNameValue.Vipshop);
                                break;
                            case 4://拼多多
                                openExternalOrLoad(deeplinkUrl, url, addgoAppCheckUtils.PackNameValue.PDD);
                                break;
                            default:
                                // If building or starting the deep-link intent throws, for example
                                // when no app handles it, the page loads url in the WebView
                                // instead.
                                try {
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deeplinkUrl));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    }, 800);
                                } catch (Exception e) {
                                    webView.loadUrl(url);
                                }
                                break;

                        }
                    }
                });
    }

    /**
     * Asks the server to resolve arbitrary content, such as a pasted link, into a goods id and
     * platform type. The listener gets the result, or "" and 0 when the request fails.
     */
    public final void matchHook(String content, final OnMatchListener onMatchListener) {
        addgoNetManager.getInstance().getApi()
                .getGoodsIdByUrl(content)
                .enqueue(new addgoNewSimpleHttpCallback<addgoHookEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        onMatchListener.onMatch("", 0);
                    }

                    @Override
                    public void onSuccess(addgoHookEntity entity) {
                        super.onSuccess(entity);
                        onMatchListener.onMatch(entity.getId(), entity.getType());
                    }
                });
    }

    /**
     * Reads the extras first, because the clients and title style below depend on them. A missing
     * url or extData becomes "", title may stay null, and shopType defaults to 0. It then
     * configures the WebView, the title bar buttons and both clients, applies the title style from
     * extData, and runs initAll.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        setStatusBar(3);

        url = addgoStringUtils.nullToEmpty(getIntent().getStringExtra(URL_KEY));
        extData = addgoStringUtils.nullToEmpty(getIntent().getStringExtra(EXT_DATA_KEY));
        title = getIntent().getStringExtra(TITTLE_KEY);
        shopType = getIntent().getIntExtra(SHOP_TYPE_KEY, 0);

        notHookUrl = getIntent().getBooleanExtra(NOT_HOOK_URL_KEY, false);

        isActivities = getIntent().getBooleanExtra(IS_ACTIVITIES_KEY, false);
        activitiesId = getIntent().getStringExtra(ACTIVITIES_ID_KEY);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用或禁用DOM储存API
        settings.setDomStorageEnabled(true);
        //启用或禁用地理定位
        settings.setGeolocationEnabled(true);
        //启用或禁用数据库
        settings.setDatabaseEnabled(true);
        //启用或禁用应用缓存
        settings.setAppCacheEnabled(true);
        // The app cache limit is 1024 * 1024 * 40 = 41,943,040 bytes, or 40 MB.
        settings.setAppCacheMaxSize(1024 * 1024 * 40);
        //设置是否允许WebView使用File协议
        settings.setAllowFileAccess(true);
        // General file access is on, but pages loaded from file URLs may not read other files or
        // reach other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        //设置是否自动加载图片
        settings.setLoadsImagesAutomatically(true);
        //设置是否使用其WebView支持的宽视口
        settings.setUseWideViewPort(true);
        //设置WebView是否使用预览模式加载页面
        settings.setLoadWithOverviewMode(true);
        //设置默认文本编码
        settings.setDefaultTextEncodingName("utf-8");
        // 开启JavaScript支持
        settings.setJavaScriptEnabled(true);

        // The whole user agent is replaced with the app's own string.
        settings.setUserAgentString(addgoCommonConstants.getUserAgent());

        // The X5 extension may be null. Scroll bars are hidden only when it exists.
        IX5WebViewExtension ix5 = webView.getX5WebViewExtension();
        if (ix5 != null) {
            ix5.setHorizontalScrollBarEnabled(false);//水平不显示
            ix5.setVerticalScrollBarEnabled(false); //垂直不显示
        }

        titleBar.setTitle(title);
        titleBar.setFinishActivity(this);
        titleBar.setOnTitleButtonClickListener(new addgoWebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void onBackClick() {
                goBackOrFinish();
            }

            @Override
            public void onShareClick() {
            }

            @Override
            public void onRefreshClick() {
                webView.reload();
            }
        });

        webView.setWebChromeClient(new MyChromeClient());
        webView.setWebViewClient(new MyWebViewClient());

        applyTitleStyle(extData);
        initAll();

    }

    @Override
    public int getLayoutId() {
        return R.layout.addgoactivity_h5_alibc_link2;
    }

    /**
     * extData is never null here because initView applied nullToEmpty, so the string switch cannot
     * throw on null. Types "1" and "9" first go through checkWithDialog, and the link is fetched
     * only in onComplete. "3" and "4" fetch directly.
     */
    @Override
    public void initData() {
        if (isActivities) {
            switch (extData) {
                case "1":
                    addgoCheckBeiAnUtils.getInstance().checkWithDialog(mContext, 1, new addgoCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean isAlreadyChecked() {
                            return false;
                        }

                        @Override
                        public void showLoading() {
                            showProgressDialog();
                        }

                        @Override
                        public void dismissLoading() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onComplete() {
                            fetchActivityLink(1);
                        }
                    });
                    break;
                case "3":
                    fetchActivityLink(3);
                    break;
                case "4":
                    fetchActivityLink(4);
                    break;
                case "9":
                    addgoCheckBeiAnUtils.getInstance().checkWithDialog(mContext, 9, new addgoCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean isAlreadyChecked() {
                            return false;
                        }

                        @Override
                        public void showLoading() {
                            showProgressDialog();
                        }

                        @Override
                        public void dismissLoading() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onComplete() {
                            fetchActivityLink(9);
                        }
                    });
                    break;
                default:
                    // Other values are parsed as an int with a default of 0. For example, "12"
                    // gives 12 and "abc" gives 0, which reaches fetchActivityLink's default
                    // branch.
                    fetchActivityLink(addgoStringUtils.parseIntOrDefault(extData, 0));
                    break;
            }
            return;
        }

        // If the start address is itself a product link, the native detail page has been opened,
        // so this page closes without loading. For Dataoke this happens while the lookup is still
        // pending.
        if (handleHookUrl(webView, url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    /**
     * The hardware back key first steps back through WebView history, matching the title bar's
     * back button.
     */
    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }
}
