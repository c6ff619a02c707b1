/*
 * Checks with the server whether the user still has to complete a platform filing (beian) for a
 * given type and, if so, shows a tip dialog that leads either to account authorization or to a
 * filing URL. Entry points first store the caller's context in contextRef. Types 1 and 2 then wait
 * for addgoAlibcManager init, while types 4 and 9 call the checkBeianStatus API directly. The
 * responses drive the BeiAnListener callbacks, the dialog and an optional login. contextRef and
 * dialog live on one shared instance, so each entry call replaces the context that pending
 * callbacks will read later.
 */
package com.belrovio.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.belrovio.R;
import com.belrovio.config.addgoCommonConstants;
import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.addgoBeianInfoBean;
import com.belrovio.entity.addgoCheckBeianEntity;
import com.belrovio.manager.addgoAlibcManager;
import com.belrovio.manager.addgoCbPageManager;
import com.belrovio.manager.addgoDialogManager;
import com.belrovio.manager.reyun.addgoReYunManager;
import com.belrovio.util.duoduojinbao.addgoDuoJinBaoUtil;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;

import java.lang.ref.WeakReference;

/**
 * 电商平台备案授权工具类
 */
public class addgoCheckBeiAnUtils {

    /**
     * Last dialog built by showBeianDialog; it is replaced on every show and returned by
     * getDialog.
     */
    public Dialog dialog;
    /**
     * Held weakly so a pending request does not keep an Activity alive; every reader re-checks
     * get() for null before use.
     */
    public WeakReference<Context> contextRef;

    public static class InstanceFactory {
        /**
         * Created eagerly when InstanceFactory is first touched; the public constructor still
         * allows separate instances that do not share contextRef or dialog.
         */
        public static addgoCheckBeiAnUtils instance = new addgoCheckBeiAnUtils();

        public static addgoCheckBeiAnUtils get() {
            return instance;
        }
    }

    public addgoCheckBeiAnUtils() {
    }

    public static addgoCheckBeiAnUtils getInstance() {
        return InstanceFactory.get();
    }

    /**
     * 检查备案信息
     *
     * @param context
     * @param beianInfoBean
     */
    public void checkBeianInfo(Context context, addgoBeianInfoBean beianInfoBean) {
        this.contextRef = new WeakReference<>(context);
        // A null context or a null bean returns without any callback or dialog.
        if (contextRef.get() == null) {
            return;
        }
        if (beianInfoBean == null) {
            return;
        }

        // The platform string is converted with addgoStringUtils.toInt and used as the dialog's
        // beian type; unlike requestBeianStatus, no server check is made and the URL is not chosen
        // by installed app.
        int platform = addgoStringUtils.toInt(beianInfoBean.getPlatform());
        String beianUrl = beianInfoBean.getBeian_url();
        showBeianDialog(platform, beianUrl);
    }

    /**
     * Same as checkBeianType with the dialog enabled and no ShowDialogListener.
     */
    public void checkWithDialog(Context context, int beianType, BeiAnListener successListener) {
        checkBeianType(context, beianType, true, successListener, null);
    }

    public void checkBeianType(Context context, int beianType, boolean needDialog, BeiAnListener successListener, ShowDialogListener showDialogListener) {
        this.contextRef = new WeakReference<>(context);
        // Only types 1, 2, 4 and 9 are checked; any other type completes at once without a
        // request, and only when a listener was given, while markBeianChecked has no effect for
        // these types.
        if (beianType != 1 && beianType != 2 && beianType != 4 && beianType != 9) {
            if (successListener != null) {
                successListener.onComplete();
                markBeianChecked(beianType);
            }
            return;
        }
        // Types 1 and 2 wait for checkAlibcInit's callback before the request; types 4 and 9
        // request immediately.
        if (beianType == 1 || beianType == 2) {
            addgoAlibcManager.getInstance(context).checkAlibcInit(() -> checkAfterInit(beianType, needDialog, successListener, showDialogListener));
        } else {
            requestBeianStatus(beianType, needDialog, successListener, showDialogListener);
        }
    }

    private void checkAfterInit(int beianType, boolean needDialog, BeiAnListener beiAnListener, ShowDialogListener showDialogListener) {
        requestBeianStatus(beianType, needDialog, beiAnListener, showDialogListener);
    }

    /**
     * Checks type 1 with the dialog enabled.
     */
    public void checkDefault(Context context, BeiAnListener beianListener) {
        checkWithDialog(context, 1, beianListener);
    }

    /**
     * Unlike checkBeianType, this path always logs in through loginAlibc after the status request,
     * even when no filing is needed; a listener reporting isAlreadyChecked skips everything.
     */
    public void checkWithLogin(Context context, BeiAnListener beiAnListener) {
        this.contextRef = new WeakReference<>(context);
        if (beiAnListener != null && beiAnListener.isAlreadyChecked()) {
            beiAnListener.onComplete();
            return;
        }
        addgoAlibcManager.getInstance(context).checkAlibcInit(new addgoAlibcManager.OnResultListener() {
            @Override
            public void onResult() {
                requestBeianInfo(beiAnListener);
            }
        });
    }

    /**
     * A listener reporting isAlreadyChecked skips the network call entirely; otherwise showLoading
     * is paired with dismissLoading in both the error and the success callback.
     */
    public final void requestBeianStatus(int beianType, boolean needDialog, BeiAnListener beiAnListener, ShowDialogListener showDialogListener) {
        if (beiAnListener != null && beiAnListener.isAlreadyChecked()) {
            beiAnListener.onComplete();
            markBeianChecked(beianType);
            return;
        }
        if (beiAnListener != null) {
            beiAnListener.showLoading();
        }
        // Maps beianType to the API's approved type: 4 and 9 pass through, and everything else,
        // including 2, is sent as "1".
        String approvedType = "1";
        if (beianType == 4) {
            approvedType = "4";
        } else if (beianType == 9) {
            approvedType = "9";
        }

        addgoNetManager.getInstance().getApi().checkBeianStatus(approvedType)
                .enqueue(new addgoNewSimpleHttpCallback<addgoCheckBeianEntity>(contextRef.get()) {

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the listener is only told to hide loading and onComplete is
                        // not called; the server message is toasted if the context is still alive.
                        super.onError(code, msg);
                        if (beiAnListener != null) {
                            beiAnListener.dismissLoading();
                        }
                        if (contextRef.get() != null) {
                            addgoToastUtils.show(contextRef.get(), msg);
                        }
                    }

                    @Override
                    public void onSuccess(addgoCheckBeianEntity checkBeianEntity) {
                        super.onSuccess(checkBeianEntity);
                        if (beiAnListener != null) {
                            beiAnListener.dismissLoading();
                        }
                        // need_beian 0 means nothing is left to do, so the listener completes and,
                        // for types 1 and 2, the shared checked flag is set.
                        if (checkBeianEntity.getNeed_beian() == 0) {
                            if (beiAnListener != null) {
                                beiAnListener.onComplete();
                                markBeianChecked(beianType);
                            }
                        } else {
                            // From here on onComplete is never called: a needed filing ends in the
                            // dialog, or in nothing if the context has been collected.
                            Context context = contextRef.get();
                            if (context == null) {
                                return;
                            }
                            // onShow fires before the needDialog test, so a caller passing
                            // needDialog false still learns that filing is required.
                            if (showDialogListener != null) {
                                showDialogListener.onShow();
                            }
                            if (!needDialog) {
                                return;
                            }
                            // Type 4 picks its URL with selectPddUrl, shows the dialog, then
                            // initializes addgoDuoJinBaoUtil once, guarded by its isInit flag,
                            // because confirming the dialog may route through
                            // addgoDuoJinBaoUtil.openUrl.
                            if (beianType == 4) {
                                String finalUrl = selectPddUrl(context,
                                        checkBeianEntity.getBeian_urls().getSchema_url(),
                                        checkBeianEntity.getBeian_urls().getShort_url());
                                showBeianDialog(beianType, finalUrl);
                                if (!addgoDuoJinBaoUtil.isInit) {
                                    addgoDuoJinBaoUtil.init(context, null);
                                }
                            } else if (beianType == 9) {
                                String finalUrl = selectVipshopUrl(context,
                                        checkBeianEntity.getBeian_urls().getDeeplinkUrl(),
                                        checkBeianEntity.getBeian_urls().getUrl());
                                showBeianDialog(beianType, finalUrl);
                            } else {
                                new StringBuilder().append("type:").append(beianType);
                                // Types 1 and 2 use the single beian_url field rather than the
                                // beian_urls pair.
                                showBeianDialog(beianType, checkBeianEntity.getBeian_url());
                            }
                        }
                    }
                });
    }

    /**
     * Returns schemaUrl only when the PDD package is installed and schemaUrl is non-empty; for
     * example, installed with an empty schemaUrl, or not installed at all, yields shortUrl, which
     * may itself be empty.
     */
    public final String selectPddUrl(Context context, String schemaUrl, String shortUrl) {
        return (addgoAppCheckUtils.isAppInstalled(context, addgoAppCheckUtils.PackNameValue.PDD) && !TextUtils.isEmpty(schemaUrl))
                ? schemaUrl : shortUrl;
    }

    /**
     * Same rule as selectPddUrl, applied to the Vipshop package and deeplinkUrl.
     */
    public final String selectVipshopUrl(Context context, String deeplinkUrl, String shortUrl) {
        return (addgoAppCheckUtils.isAppInstalled(context, addgoAppCheckUtils.PackNameValue.Vipshop) && !TextUtils.isEmpty(deeplinkUrl))
                ? deeplinkUrl : shortUrl;
    }

    /**
     * Always queries type "1" and, whatever need_beian says, needs a successful loginAlibc before
     * going on; it relies on the contextRef set by checkWithLogin.
     */
    public final void requestBeianInfo(BeiAnListener beiAnListener) {
        if (beiAnListener != null) {
            beiAnListener.showLoading();
        }
        addgoNetManager.getInstance().getApi().checkBeianStatus("1")
                .enqueue(new addgoNewSimpleHttpCallback<addgoCheckBeianEntity>(contextRef.get()) {

                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        if (beiAnListener != null) {
                            beiAnListener.dismissLoading();
                        }
                        if (contextRef.get() != null) {
                            addgoToastUtils.show(contextRef.get(), msg);
                        }
                    }

                    @Override
                    public void onSuccess(addgoCheckBeianEntity checkBeianEntity) {
                        super.onSuccess(checkBeianEntity);
                        if (beiAnListener != null) {
                            beiAnListener.dismissLoading();
                        }
                        // When no filing is needed, completion waits only for login; when filing
                        // is needed, login is followed by showAuthDialog, which completes the
                        // listener only after the account is bound on the server.
                        if (checkBeianEntity.getNeed_beian() == 0) {
                            loginAlibc(new LoginListener() {
                                @Override
                                public void onSuccess() {
                                    if (beiAnListener != null) {
                                        beiAnListener.onComplete();
                                    }
                                }

                                @Override
                                public void onFailure() {
                                    // A login failure shows a toast and leaves the listener
                                    // without onComplete.
                                    if (contextRef.get() != null) {
                                        addgoToastUtils.show(contextRef.get(), "授权登录失败");
                                    }
                                }
                            });
                        } else {
                            Context context = contextRef.get();
                            if (context == null) {
                                return;
                            }
                            loginAlibc(new LoginListener() {
                                @Override
                                public void onSuccess() {
                                    showAuthDialog(beiAnListener);
                                }

                                @Override
                                public void onFailure() {
                                    if (contextRef.get() != null) {
                                        addgoToastUtils.show(contextRef.get(), "授权登录失败");
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Reads the context stored by the last entry call, so it returns silently if that context has
     * been collected.
     */
    public final void showBeianDialog(int beianType, String beianUrl) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        if (beianType == 1 || beianType == 2) {
            // For types 1 and 2 the init check is started ahead of confirm; its result is not
            // waited on.
            addgoAlibcManager.getInstance(context).checkAlibcInit(new addgoAlibcManager.OnResultListener() {
                @Override
                public void onResult() {
                    // empty
                }
            });
        }
        // Confirm behaviour per type: 1 and 2 log in and then show the auth dialog with no
        // listener, so no caller is notified; 4 hands the URL to addgoDuoJinBaoUtil when the PDD
        // package is installed; all others open the URL directly.
        dialog = addgoDialogManager.getInstance(context).showBeiAnTipDialog(beianType, new addgoDialogManager.OnBeiAnTipDialogListener() {

            @Override
            public void onConfirm() {
                if (beianType == 1 || beianType == 2) {
                    loginAlibc(new LoginListener() {
                        @Override
                        public void onSuccess() {
                            showAuthDialog(null);
                        }

                        @Override
                        public void onFailure() {
                            if (contextRef.get() != null) {
                                addgoToastUtils.show(contextRef.get(), "授权登录失败");
                            }
                        }
                    });
                } else if (beianType == 4) {
                    if (addgoAppCheckUtils.isAppInstalled(context, addgoAppCheckUtils.PackNameValue.PDD)) {
                        addgoDuoJinBaoUtil.openUrl(beianUrl);
                    } else {
                        openBeianUrl(context, beianUrl);
                    }
                } else {
                    openBeianUrl(context, beianUrl);
                }
            }
        });
    }

    /**
     * Sets a global static flag for types 1 and 2 only; nothing in this class clears or reads it.
     */
    public final void markBeianChecked(int beianType) {
        if (beianType == 2 || beianType == 1) {
            addgoCommonConstants.taobaoBeianChecked = true;
        }
    }

    /**
     * The stored context is cast to Activity, so callers must have passed an Activity, or a
     * ClassCastException is thrown.
     */
    public final void showAuthDialog(BeiAnListener beiAnListener) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        TopAuth.showAuthDialog(((Activity) context),
                R.mipmap.ic_launcher,
                addgoCommonUtils.getAppName(context),
                "YOUR_TOP_APP_KEY",
                new AuthCallback() {

                    // An auth failure shows s1, or a default text when s1 is empty, and logs out
                    // of addgoAlibcManager.
                    @Override
                    public void onError(String s, String s1) {
                        addgoToastUtils.show(context, TextUtils.isEmpty(s1) ? "授权失败" : s1);
                        addgoAlibcManager.getInstance(context).logout();
                        new StringBuilder().append("code=").append(s).append(", msg=").append(s1);
                    }

                    @Override
                    public void onSuccess(String channelId, String authCode) {
                        // On auth success the current login session supplies the avatar and
                        // nickname, which are sent with channelId and authCode to
                        // bindTaobaoAccount.
                        Session session = MemberSDK.getService(LoginService.class).getSession();
                        String avatarUrl = session.avatarUrl;
                        String nickName = session.nick;
                        addgoNetManager.getInstance().getApi().bindTaobaoAccount(channelId, authCode, avatarUrl, nickName)
                                .enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(context) {
                                    @Override
                                    public void onError(int code, String msg) {
                                        super.onError(code, msg);
                                        // A failed bind also logs out, the same as the auth error
                                        // path.
                                        addgoToastUtils.show(context, TextUtils.isEmpty(msg) ? "授权失败" : msg);
                                        addgoAlibcManager.getInstance(context).logout();
                                    }

                                    @Override
                                    public void onSuccess(addgoBaseEntity entity) {
                                        super.onSuccess(entity);
                                        // Only a successful bind completes the listener and
                                        // reports the event to addgoReYunManager; markBeianChecked
                                        // is not called here.
                                        addgoToastUtils.show(context, "授权成功");
                                        if (beiAnListener != null) {
                                            beiAnListener.onComplete();
                                        }
                                        addgoReYunManager.getInstance().setBeiAnEvent();
                                    }
                                });
                    }
                }
        );
    }

    /**
     * Wraps addgoAlibcManager.login; a collected context fails at once without trying to log in,
     * and a null listener is allowed.
     */
    public final void loginAlibc(LoginListener loginListener) {
        Context context = contextRef.get();
        if (context == null) {
            if (loginListener != null) {
                loginListener.onFailure();
            }
            return;
        }
        addgoAlibcManager.getInstance(context).login(new addgoAlibcManager.OnLoginCallback() {
            @Override
            public void onSuccess() {
                if (loginListener != null) {
                    loginListener.onSuccess();
                }
            }

            @Override
            public void onFailure() {
                if (loginListener != null) {
                    loginListener.onFailure();
                }
            }
        });
    }

    /**
     * An empty or null URL only shows a toast; the event is recorded only when a URL is actually
     * opened.
     */
    public final void openBeianUrl(Context context, String beianUrl) {
        if (TextUtils.isEmpty(beianUrl)) {
            addgoToastUtils.show(context, "备案地址不存在~");
            return;
        }
        addgoReYunManager.getInstance().setBeiAnEvent();
        // Any "http" prefix, including https, opens in the app's H5 page; other schemes go to the
        // system through ACTION_VIEW.
        if (beianUrl.startsWith("http")) {
            addgoCbPageManager.openH5PageMatchingUrl(context, beianUrl, "");
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(beianUrl));
            // NEW_TASK lets the intent start from a non-Activity context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 备案授权监听接口
     */
    public static interface BeiAnListener {
        /**
         * Returning true lets a check complete without a network call.
         */
        boolean isAlreadyChecked();

        void showLoading();

        void dismissLoading();

        void onComplete();
    }

    /**
     * No-op defaults; isAlreadyChecked returns false, so every check goes to the server, and
     * subclasses override only the hooks they need.
     */
    public static class SimpleBeiAnListener implements BeiAnListener {

        @Override
        public boolean isAlreadyChecked() {
            return false;
        }

        @Override
        public void showLoading() {
        }

        @Override
        public void dismissLoading() {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Called when the server reports that filing is still needed, whether or not a dialog is shown
     * afterwards.
     */
    public interface ShowDialogListener {
        void onShow();
    }

    /**
     * 授权登录监听接口
     */
    public interface LoginListener {
        void onSuccess();

        void onFailure();
    }
}
