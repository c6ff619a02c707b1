/*
 * Banner-style in-app view added straight to the activity's window manager. InAppManager calls
 * render first, which picks a renderer by style 5 or 6, inflates the banner layout and attaches
 * touch and click handlers. show then builds the window layout params once and posts addView to
 * the UI thread before calling onDisplay. dismiss posts removal of the window, clears the view and
 * params and calls onClosed. The showing flag lets only one close act per show, and the inner
 * renderers fill the layout using the outer view's image and title settings.
 */
package com.mob.pushsdk.inapp.interstitial;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mob.MobSDK;
import com.mob.pushsdk.MobPushInAppMessage;
import com.mob.pushsdk.base.MessageCallback;
import com.mob.pushsdk.base.log.Logger;
import com.mob.pushsdk.inapp.InAppManager;
import com.mob.pushsdk.inapp.InAppMessageUtils;
import com.mob.pushsdk.inapp.ui.ViewUtils;
import com.mob.pushsdk.util.Checks;
import com.mob.tools.utils.ResHelper;
import com.mob.tools.utils.UIHandler;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class BannerView implements InAppView {

    /**
     * Weak so the banner does not hold a finished activity; once it is cleared dismiss only logs.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Set true after addView; compareAndSet in dismiss lets only the first of several close
     * requests (swipe, button, click, timer) remove the window.
     */
    private final AtomicBoolean showing = new AtomicBoolean(false);
    /**
     * Built by render and nulled by dismiss; show logs and adds nothing while it is null.
     */
    private View bannerView;
    /**
     * Built in show and reused by the touch listener to move the window; volatile because the
     * posted dismiss clears it.
     */
    private volatile WindowManager.LayoutParams layoutParams;
    /**
     * Set only after the window is added, so dismiss before that point logs and does nothing.
     */
    private MobPushInAppMessage message;
    /**
     * -1 until set; an in-app style-one banner shows this resource as its small icon.
     */
    private int imageRes = -1;
    /**
     * Used as the title when an in-app message has an empty title.
     */
    private String fallbackTitle;

    public BannerView() {
    }

    @Override
    public void show(final Activity sa, final MobPushInAppMessage message) {
        if (Checks.isNull(sa)) {
            Logger.getInstance().warn("activity is null", new Object[0]);
            return;
        }
        if (Checks.isNull(message)) {
            Logger.getInstance().warn("message is null", new Object[0]);
            return;
        }
        final WindowManager wm = (WindowManager) sa.getSystemService(Context.WINDOW_SERVICE);
        if (Checks.isNull(this.bannerView)) {
            Logger.getInstance().warn("notifyView is null", new Object[0]);
        } else {
            // Built once per show; dismiss nulls it, so the next show rebuilds it for the new
            // message.
            if (Checks.isNull(this.layoutParams)) {
                this.layoutParams = new WindowManager.LayoutParams();
                this.layoutParams.type = 2;
                this.layoutParams.flags = 552;
                this.layoutParams.format = -2;
                // Leaves a 10 dp margin on each side; if dp2px(10) is 30 px, a 1080 px screen
                // gives a 1020 px wide banner.
                this.layoutParams.width = ViewUtils.getScreenWidth(sa) -
                        ViewUtils.dp2px(10) * 2;
                // 当位置为纯图片时，位置大小固定
                if (6 == message.getStyle()) {
                    this.layoutParams.height = ViewUtils.dp2px(106);
                } else {
                    this.layoutParams.height = -2;
                }

                // 根据显示位置设置动画
                int bannerPosition = message.getBannerPosition();
                // Position 1 is the top and 2 the bottom; any other value leaves offset, gravity
                // and animation at their defaults.
                if (1 == bannerPosition) { // 顶部
                    this.layoutParams.x = 0;
                    this.layoutParams.y = ViewUtils.dp2px(10);
                    this.layoutParams.gravity = Gravity.TOP | Gravity.CENTER;
                    this.layoutParams.windowAnimations = ResHelper.getStyleRes(sa, "notice_anim_top");
                } else if (2 == bannerPosition) { // 底部
                    this.layoutParams.x = 0;
                    this.layoutParams.y = ViewUtils.dp2px(ViewUtils.bottomOffset(10));
                    this.layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
                    this.layoutParams.windowAnimations = ResHelper.getStyleRes(sa, "notice_anim_bottom");
                } else {
                    Logger.getInstance().warn("BannerPosition" + bannerPosition);
                }
            }

            // message and showing are set and onDisplay is called only after addView returns.
            UIHandler.sendEmptyMessage(0, new MessageCallback() {
                @Override
                public boolean onHandle(Message msg) {
                    Logger.getInstance().debug("ia ban sw", new Object[0]);
                    wm.addView(BannerView.this.bannerView, BannerView.this.layoutParams);
                    BannerView.this.message = message;
                    BannerView.this.showing.set(true);
                    InAppManager.getInstance().onDisplay(sa, message);
                    return false;
                }
            });
        }
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setFallbackTitle(String fallbackTitle) {
        this.fallbackTitle = fallbackTitle;
    }

    @Override
    public void render(final Activity activity, final MobPushInAppMessage message) throws Throwable {
        Logger.getInstance().debug("ia st ban rd", new Object[0]);
        // Stored before any step that can throw, so dismiss can reach the window manager later.
        this.activityRef = new WeakReference<>(activity);
        BannerRenderer rd = null;
        // 样式一
        if (5 == message.getStyle()) {
            rd = new BannerStyleOne();
        } else if (6 == message.getStyle()) { // 样式二
            rd = new BannerStyleTwo();
        }
        if (Checks.isNull(rd)) {
            InAppMessageUtils.throwError("banner view style Error,style:" + message.getStyle());
        }
        this.bannerView = rd.createView(message);
        if (Checks.isNull(bannerView)) {
            InAppMessageUtils.throwError("banner render notifyView null");
        }
        final WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Drags move the banner only toward the edge it sits at, and lifting the finger after such
        // a drag closes it. Returning moved lets a drag consume the event so the click listener is
        // not fired, while a plain tap still reaches it.
        this.bannerView.setOnTouchListener(new View.OnTouchListener() {
            private float lastRawY;
            private boolean moved = false;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                try {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            this.lastRawY = event.getRawY();
                            // Reset on each new touch so an earlier drag does not close the banner
                            // on a later tap.
                            moved = false;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // E.g. a top banner with the finger going from rawY 300 to 280 gives
                            // deltaY -20, so y drops by 20 px and the window moves up; a downward
                            // move is ignored.
                            int deltaY = (int) (event.getRawY() - this.lastRawY);
                            int bannerPosition = message.getBannerPosition();
                            if (1 == bannerPosition) { // 顶部
                                if (deltaY < 0) {
                                    layoutParams.y += deltaY;
                                    wm.updateViewLayout(BannerView.this.bannerView, BannerView.this.layoutParams);
                                    moved = true;
                                }
                            } else if (2 == bannerPosition) { // 底部
                                if (deltaY > 0) {
                                    layoutParams.y -= deltaY;
                                    wm.updateViewLayout(BannerView.this.bannerView, BannerView.this.layoutParams);
                                    moved = true;
                                }
                            }
                            // Updated on every move so each step applies only the new increment.
                            this.lastRawY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_UP:
                            if (moved) { // 移动了
                                BannerView.this.dismiss(true);
                            }
                            this.lastRawY = event.getRawY();
                            break;
                    }
                } catch (Throwable t) {
                    Logger.getInstance().debug(t);
                }
                return moved;
            }
        });
        this.bannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Logger.getInstance().debug("ia ban notifyView ck", new Object[0]);
                    String deeplinkUrl = message.getDeeplinkUrl();
                    int clickType = message.getClickType();
                    Logger.getInstance().debug("ct:" + clickType + "dp:" + deeplinkUrl, new Object[0]);
                    // Click type 3 opens the deeplink and records a click.
                    if (3 == clickType) {
                        InAppMessageUtils.openInAppMessage(deeplinkUrl, message);
                        InAppManager.getInstance().onMessageClicked(activity, message);
                    }
                    int style1 = message.getClickType();
                    boolean close = true;
                    // Click type 1 leaves the banner open; any other type closes it, notifying
                    // only for type 2, so type 3 closes without recording a close.
                    if (1 != style1) {
                        close = clickType == 2;
                        BannerView.this.dismiss(close);
                    }
                } catch (Throwable t) {
                    Logger.getInstance().debug("ia ban notifyView ck e:" + t, new Object[0]);
                }
            }
        });
    }

    @Override
    public View getView() {
        return bannerView;
    }

    @Override
    public void dismiss(final boolean notify) {
        // Needs a live activity and a message, which exist only after show's posted addView has
        // run.
        if (!Checks.isNull(this.message) && !Checks.isNull(this.activityRef) && !Checks.isNull(this.activityRef.get())) {
            if (this.showing.compareAndSet(true, false)) {
                UIHandler.sendEmptyMessage(0, new MessageCallback() {
                    @Override
                    public boolean onHandle(Message msg) {
                        try {
                            Logger.getInstance().debug("ia ban cls", new Object[0]);
                            WindowManager wm = (WindowManager) BannerView.this.activityRef.get().getSystemService(Context.WINDOW_SERVICE);
                            // Removed immediately rather than animated, then the view and params
                            // are dropped so render and show must run again for reuse.
                            wm.removeViewImmediate(BannerView.this.bannerView);
                            BannerView.this.layoutParams = null;
                            BannerView.this.bannerView = null;
                            InAppManager.getInstance().onClosed(BannerView.this.message, notify);
                            BannerView.this.message = null;
                        } catch (Throwable t) {
                            Logger.getInstance().debug(t);
                        }
                        return false;
                    }
                });
            }
        } else {
            Logger.getInstance().debug("ia ban cls param nl", new Object[0]);
        }
    }

    /**
     * Inner, not static, so renderers can reach the outer image resource, fallback title and
     * dismiss; the private constructor limits subclasses to this class.
     */
    public abstract class BannerRenderer {
        public View bannerView;

        private BannerRenderer() {
        }

        public View createView(MobPushInAppMessage message) throws Throwable {
            // Inflated from the application context with no parent; renderContent then fills it
            // and the optional close button closes with notify.
            this.bannerView = LayoutInflater.from(MobSDK.getContext()).inflate(ResHelper.getLayoutRes(MobSDK.getContext(), "mobpush_banner"), null, false);
            if (Checks.notNull(this.bannerView)) {
                this.renderContent(message);
                if (message.isShowBannerCloseButton()) {
                    int imageCloseId = ResHelper.getIdRes(MobSDK.getContext(), "mobpush_banner_image_close");
                    ImageView ivClose = (ImageView) this.bannerView.findViewById(imageCloseId);
                    ivClose.setVisibility(View.VISIBLE);
                    ivClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BannerView.this.dismiss(true);
                        }
                    });
                }
            } else {
                InAppMessageUtils.throwError("render View Fail");
            }
            return this.bannerView;
        }

        public abstract void renderContent(MobPushInAppMessage message) throws Throwable;
    }

    public final class BannerStyleOne extends BannerRenderer {
        @Override
        public void renderContent(MobPushInAppMessage message) throws Throwable {
            // In-app messages take their icon from a resource named by the message, raw first and
            // then drawable, else the resource given by setImageRes; other messages load the image
            // bitmap.
            Logger.getInstance().debug("ia ban rd one", new Object[0]);
            // 显示图片
            if (message.isShowInApp()) {
                if (!TextUtils.isEmpty(message.getIcon())) {
                    int imageRes = ResHelper.getRawRes(MobSDK.getContext(), message.getIcon());
                    // A result below 1 is taken as not found, so the drawable lookup is tried
                    // next.
                    if (imageRes < 1) {
                        imageRes = ResHelper.getBitmapRes(MobSDK.getContext(), message.getIcon());
                    }
                    if (imageRes > 0) {
                        BannerView.this.setImageRes(imageRes);
                    }
                }
                int bannerId = ResHelper.getIdRes(MobSDK.getContext(), "mobpush_banner_image_small");
                ImageView imageIcon = (ImageView) bannerView.findViewById(bannerId);
                imageIcon.setVisibility(View.VISIBLE);
                imageIcon.setImageResource(BannerView.this.imageRes);
            } else {
                if (!TextUtils.isEmpty(message.getImage())) {
                    Bitmap bitmap = ViewUtils.loadBitmap(message.getImage(), false);
                    if (Checks.notNull(bitmap)) {
                        int ivSmallImageId = ResHelper.getIdRes(MobSDK.getContext(), "mobpush_banner_image_small");
                        ImageView ivSmallImage = (ImageView) bannerView.findViewById(ivSmallImageId);
                        ivSmallImage.setVisibility(View.VISIBLE);
                        ivSmallImage.setImageBitmap(bitmap);
                    } else {
                        Logger.getInstance().debug("banner style one render bitmap null", new Object[0]);
                    }
                } else {
                    Logger.getInstance().debug("ia ban one no image", new Object[0]);
                }
            }

            // 显示标题
            int titleId = ResHelper.getIdRes(MobSDK.getContext(), "mobpush_banner_text_title");
            TextView title = (TextView) bannerView.findViewById(titleId);
            String oText = message.getTitle();
            // The fallback title applies only to in-app messages with an empty title.
            oText = message.isShowInApp() && TextUtils.isEmpty(oText) ? BannerView.this.fallbackTitle : oText;
            title.setText(oText);
            ViewUtils.applyTextStyle(title, true, message);
            if (message.isShowBannerCloseButton()) {
                RelativeLayout.LayoutParams tParams = (RelativeLayout.LayoutParams) title.getLayoutParams();
                // Leaves 30 dp at the end of the title so it does not run under the close button.
                tParams.setMarginEnd(ViewUtils.dp2px(30));
            }

            // 显示内容
            int contentId = ResHelper.getIdRes(MobSDK.getContext(), "mobpush_banner_text_content");
            TextView content = (TextView) bannerView.findViewById(contentId);
            content.setText(message.getContent());
            ViewUtils.applyTextStyle(content, false, message);
        }

        private BannerStyleOne() {
        }
    }

    public final class BannerStyleTwo extends BannerRenderer {
        @Override
        public void renderContent(MobPushInAppMessage message) throws Throwable {
            // Shows the image alone and hides the text block; a missing image or failed load
            // throws, which showMessage turns into a failure report.
            Logger.getInstance().debug("ia ban rd two", new Object[0]);
            // 显示图片
            if (!TextUtils.isEmpty(message.getImage())) {
                Bitmap bitmap = ViewUtils.loadBitmap(message.getImage(), true);
                if (Checks.notNull(bitmap)) {
                    int relativeLayoutId = ResHelper.getIdRes(MobSDK.getContext(), "mobpush_banner_content");
                    RelativeLayout relativeLayout = (RelativeLayout) bannerView.findViewById(relativeLayoutId);
                    relativeLayout.setVisibility(View.GONE);

                    int ivOnlyImageId = ResHelper.getIdRes(MobSDK.getContext(), "mobpush_banner_image_only");
                    ImageView ivOnlyImage = (ImageView) bannerView.findViewById(ivOnlyImageId);
                    ivOnlyImage.setVisibility(View.VISIBLE);
                    ivOnlyImage.setImageBitmap(bitmap);
                } else {
                    InAppMessageUtils.throwError("banner style two render bitmap null");
                }
            } else {
                InAppMessageUtils.throwError("banner style two render Error no image");
            }
        }

        private BannerStyleTwo() {
        }
    }

}
