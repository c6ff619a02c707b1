/*
 * Builds an in-app interstitial popup and shows it as a window added through the activity's
 * WindowManager. render picks a layout style from the message style (4 is image only; 1, 2 and 3
 * are text with image), inflates and fills the layout through BaseStyle.createView, and keeps the
 * result in notifyView. show then optionally wraps that view in a dimmed full-screen frame and
 * adds it on the UI handler, and dismiss removes it there and clears the view and window params.
 * Because show returns early when notifyView is null, render must run before each show, including
 * after every dismiss.
 */
package com.mob.pushsdk.inapp.interstitial;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class InterstitialView implements InAppView {
    /**
     * Set by render; show replaces it with the mask wrapper when one is used, and dismiss nulls it
     * after removal, so it always refers to what is attached to the window.
     */
    private View notifyView;
    /**
     * Created lazily in show and reset to null inside the UI-handler callback of dismiss; volatile
     * so a later show on another thread sees that reset.
     */
    private volatile WindowManager.LayoutParams windowParams;
    /**
     * Weak so this holder does not keep the activity alive; dismiss needs it to reach the
     * WindowManager and does nothing once it has been cleared.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Becomes true only after addView succeeds; dismiss flips it back with compareAndSet, so at
     * most one removal is scheduled per show.
     */
    private final AtomicBoolean showing = new AtomicBoolean(false);
    /**
     * Assigned only after a successful addView; dismiss treats null here as not shown.
     */
    private MobPushInAppMessage message;

    @Override
    public void show(final Activity activity, final MobPushInAppMessage message) {
        if (Checks.isNull(activity)) {
            Logger.getInstance().warn("ia int activity is null");
            return;
        }
        if (Checks.isNull(message)) {
            Logger.getInstance().warn("ia int message is null");
            return;
        }
        // Fetched on the caller's thread and captured by the UI callback below.
        final WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // render must have produced a view first; a failed render or a completed dismiss leaves
        // this null.
        if (Checks.isNull(notifyView)) {
            Logger.getInstance().warn("ia int notifyView is null");
            return;
        }
        // Params and mask wrapping are built once per render/dismiss cycle; a second show without
        // a dismiss reuses them and does not wrap the view again.
        if (Checks.isNull(windowParams)) {
            windowParams = new WindowManager.LayoutParams();
            windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            // Not focusable, so key input stays with the activity; not touch-modal, so touches
            // outside the window still reach it; no layout limits, so the window may extend past
            // the screen decorations.
            windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            // A transparent pixel format lets the translucent mask and any rounded card edges show
            // the activity beneath.
            windowParams.format = PixelFormat.TRANSPARENT;
            // With a mask, the card is centred inside a screen-sized frame with a translucent
            // black background that dims everything around it.
            if (message.isHasMaskLayer()) {
                FrameLayout rootView = new FrameLayout(MobSDK.getContext());
                FrameLayout.LayoutParams params0 = new FrameLayout.LayoutParams(ResHelper.getScreenWidth(MobSDK.getContext()), ResHelper.getScreenHeight(MobSDK.getContext()));
                params0.gravity = Gravity.CENTER_VERTICAL;
                rootView.setLayoutParams(params0);
                rootView.setBackgroundColor(Color.parseColor("#80000000"));
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                // The card is attached to the wrapper and the field is replaced, so addView,
                // getView and dismiss all work on the wrapper from here on.
                rootView.addView(notifyView, params);
                notifyView = rootView;
                //左右padding值25dp
                rootView.setPadding(ViewUtils.dipToPx(25), 0,
                        ViewUtils.dipToPx(25), 0);
                // The masked window covers the whole screen; on a 1080 px wide screen the window
                // is 1080 px wide, and the 25dp side padding keeps the card off the edges.
                windowParams.width = ResHelper.getScreenWidth(MobSDK.getContext());
                windowParams.height = ResHelper.getScreenHeight(MobSDK.getContext());
            } else {
                // Without a mask the window only wraps the card itself.
                windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }
        // Window changes run on the UI handler. message and showing are set only after addView
        // succeeds, so if it throws, a later dismiss is a no-op.
        UIHandler.sendEmptyMessage(0, new MessageCallback() {
            @Override
            public boolean onMessage(Message msg) {
                try {
                    Logger.getInstance().debug("ia int sw");
                    windowManager.addView(notifyView, windowParams);
                    showing.set(true);
                    InterstitialView.this.message = message;
                    InAppManager.getInstance().onDisplay(activity, message);
                } catch (Throwable t) {
                    Logger.getInstance().error(t);
                }
                // Returning false leaves the message to any further handling.
                return false;
            }
        });
    }

    @Override
    public void render(Activity activity, MobPushInAppMessage message) throws Throwable {
        Logger.getInstance().debug("ia st int rd");
        // Kept for dismiss, which needs an activity to look up the WindowManager.
        activityRef = new WeakReference<>(activity);
        BaseStyle style = null;
        // Style 4 takes the image-only layout, styles 1 to 3 the text-and-image layout; for any
        // other value style stays null and throwError is called.
        if (4 == message.getStyle()) {
            style = new ImageOnlyStyle();
        } else if (1 == message.getStyle() || 2 == message.getStyle() || 3 == message.getStyle()) {
            style = new TextImageStyle();
        }
        if (Checks.isNull(style)) {
            InAppMessageUtils.throwError("banner view style Error,style:" + message.getStyle());
        }
        // createView inflates the shared layout, runs the style's render and wires the close
        // button.
        notifyView = style.createView(activity, message);
        if (Checks.isNull(notifyView)) {
            InAppMessageUtils.throwError("banner render notifyView null");
        }
    }

    @Override
    public View getView() {
        // After a masked show this is the full-screen wrapper, not the card.
        return notifyView;
    }

    @Override
    public void dismiss(final boolean isButtonClicked) {
        // dismiss is only meaningful after a successful show and while the activity is still
        // alive.
        if (Checks.isNull(message) || Checks.isNull(activityRef) || Checks.isNull(activityRef.get())) {
            Logger.getInstance().debug("ia int cls param nl");
            return;
        }
        // Repeated triggers, such as the close icon and a button tapped quickly, pass this check
        // only once per show.
        if (showing.compareAndSet(true, false)) {
            UIHandler.sendEmptyMessage(0, new MessageCallback() {
                @Override
                public boolean onMessage(Message msg) {
                    try {
                        Logger.getInstance().debug("ia int cls");
                        WindowManager wManager = (WindowManager) activityRef.get().getSystemService(Context.WINDOW_SERVICE);
                        // Removed synchronously; clearing the params and the view afterwards means
                        // the next show rebuilds both and needs a fresh render.
                        wManager.removeViewImmediate(notifyView);
                        windowParams = null;
                        notifyView = null;

                        // Reported before message is cleared, passing on whether a button caused
                        // the close.
                        InAppManager.getInstance().onClosed(message, isButtonClicked);
                        message = null;
                    } catch (Throwable t) {
                        Logger.getInstance().error(t);
                    }
                    return false;
                }
            });
        }
    }

    /*设置底部按钮数据*/
    public void applyButton(final TextView btn, final boolean isLeft, final Activity activity, final MobPushInAppMessage message) {
        try {
            // A null button means the style does not use it, as with the left button in style 3 or
            // both buttons in style 2.
            if (Checks.isNull(btn)) {
                return;
            }
            // Falls back to the default left or right label when the message has no text for that
            // side.
            String btnText = isLeft ? message.getLeftButtonText() : message.getRightButtonText();
            if (TextUtils.isEmpty(btnText)) {
                btnText = isLeft ? "取消" : "详情";
            }
            // Labels longer than two characters are cut to two plus an ellipsis, so "Details"
            // becomes "De..."; the two-character defaults pass unchanged.
            btnText = btnText.length() > 2 ? (btnText.substring(0, 2) + "...") : btnText;
            btn.setText(btnText);
            boolean isTextBold = isLeft ? message.isLeftButtonTextBold() : message.isRightButtonTextBold();
            // Bold is only ever turned on here, never reset.
            if (isTextBold) {
                btn.getPaint().setFakeBoldText(true);
            }
            //设置按钮文字颜色
            try {
                // Color.parseColor throws on a malformed string; that is caught and traced so the
                // rest of the button setup still runs.
                String btnTextColor = isLeft ? message.getLeftButtonTextColor() : message.getRightButtonTextColor();
                if (!TextUtils.isEmpty(btnTextColor)) {
                    btn.setTextColor(Color.parseColor(btnTextColor));
                }
            } catch (Throwable t) {
                Logger.getInstance().trace(t);
            }

            //设置按钮的背景色
            try {
                String btnBackgroundColor = isLeft ? message.getLeftButtonBackgroundColor() : message.getRightButtonBackgroundColor();
                if (!TextUtils.isEmpty(btnBackgroundColor)) {
                    // A non-null background is assumed to be a GradientDrawable so its fill can be
                    // recoloured while its shape is kept; without a background, a plain colour is
                    // set instead.
                    GradientDrawable drawable = (GradientDrawable) btn.getBackground();
                    if (drawable != null) {
                        drawable.setColor(Color.parseColor(btnBackgroundColor));
                    } else {
                        btn.setBackgroundColor(Color.parseColor(btnBackgroundColor));
                    }
                }
            } catch (Throwable t) {
                Logger.getInstance().trace(t);
            }

            // Deeplink and click type are read once here, when the button is set up, and captured
            // by the listener.
            final String deeplink = isLeft ? message.getLeftButtonDeeplink() : message.getRightButtonDeeplink();
            final int clickType = isLeft ? message.getLeftButtonClickType() : message.getRightButtonClickType();
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Logger.getInstance().debug("ia int bt ck");
                        Logger.getInstance().debug("ct:" + clickType + "dp:" + deeplink);
                        // Click type 3 opens the deeplink if present and reports a click, then
                        // dismisses with false; type 2 only dismisses, passing true; type 1 leaves
                        // the popup open and reports nothing.
                        if (3 == clickType){
                            if (!TextUtils.isEmpty(deeplink)) {
                                InAppMessageUtils.openInAppMessage(deeplink, message);
                            }
                            InAppManager.getInstance().onMessageClicked(activity, message);
                        }
                        if (1 != clickType) {
                            boolean clicked = 2 == clickType;
                            dismiss(clicked);
                        }
                    } catch (Throwable t) {
                        Logger.getInstance().debug("ia int bt ck e:" + t);
                    }
                }
            });
        } catch (Throwable t) {
            Logger.getInstance().error(t);
        }
    }

    /*样式1、2、3布局*/
    public final class TextImageStyle extends BaseStyle {
        private TextImageStyle() {
            super();
        }

        @Override
        public void render(final Activity activity, final MobPushInAppMessage message) throws Throwable {
            // Only styles 1 and 2 load an image; style 3 is text with buttons only.
            int style = message.getStyle();
            Logger.getInstance().debug("ia int rd itb,style:" + style);
            if (1 == style || 2 == style) {
                //设置图片
                String imgUrl = message.getImage();
                if (!TextUtils.isEmpty(imgUrl)) {
                    // A missing URL or bitmap is only logged here, so the popup still shows
                    // without the image.
                    Bitmap bitmap = ViewUtils.loadBitmap(message.getImage(), false);
                    if (Checks.notNull(bitmap)) {
                        ImageView imgView = (ImageView) notifyView.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "mobpush_interstitial_image"));
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgView.getLayoutParams();
                        //高度：屏幕宽度减去50dp后取一半
                        params.height = (ViewUtils.getScreenWidth(activity) - ViewUtils.dipToPx(50)) / 2;
                        imgView.setVisibility(View.VISIBLE);
                        imgView.setImageBitmap(bitmap);
                        imgView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    Logger.getInstance().info("ia int img click");
                                    String deeplink = message.getDeeplinkUrl();
                                    Logger.getInstance().debug("ct:" + message.getClickType() + "dp:" + deeplink);

                                    // Uses the message-level click type and deeplink with the same
                                    // rules as the buttons: 3 opens and reports, 2 dismisses with
                                    // true, 1 does nothing.
                                    if (3 == message.getClickType()) {
                                        if (!TextUtils.isEmpty(deeplink)) {
                                            //打开deeplink
                                            InAppMessageUtils.openInAppMessage(deeplink, message);
                                        }
                                        InAppManager.getInstance().onMessageClicked(activity, message);
                                    }
                                    if (1 != message.getClickType()) {
                                        boolean clicked = 2 == message.getClickType();
                                        dismiss(clicked);
                                    }
                                } catch (Throwable t) {
                                    Logger.getInstance().debug("ia int img ck e:" + t);
                                }
                            }
                        });
                    } else {
                        Logger.getInstance().debug("banner style one render bitmap null");
                    }
                } else {
                    Logger.getInstance().debug("ia ban one no image");
                }
            }
            //标题
            TextView titleView = (TextView) notifyView.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "mobpush_interstitial_text_title"));
            titleView.setText(message.getTitle());
            ViewUtils.applyTextStyle(titleView, true, message);
            //内容
            TextView contentView = (TextView) notifyView.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "mobpush_interstitial_text_content"));
            contentView.setText(message.getContent());
            ViewUtils.applyTextStyle(contentView, false, message);

            TextView leftView = null;
            TextView rightBtn = null;
            //按钮
            if (2 == style) {
                LinearLayout btnLayout = (LinearLayout) notifyView.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "mobpush_interstitial_btn_parent_view"));
                btnLayout.setVisibility(View.GONE);
            } else if (3 == style) {
                TextView left = (TextView) notifyView.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "mobpush_interstitial_btn_left"));
                left.setVisibility(View.GONE);

                rightBtn = (TextView) notifyView.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "mobpush_interstitial_btn_right"));
            } else if (1 == style) {
                leftView = (TextView) notifyView.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "mobpush_interstitial_btn_left"));
                rightBtn = (TextView) notifyView.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "mobpush_interstitial_btn_right"));
            }
            applyButton(leftView, true, activity, message);
            applyButton(rightBtn, false, activity, message);
        }
    }

    public final class ImageOnlyStyle extends BaseStyle {
        private ImageOnlyStyle() {
            super();
        }

        @Override
        public void render(final Activity activity, final MobPushInAppMessage message) throws Throwable {
            Logger.getInstance().debug("ia int rd img");
            //设置图片
            String imgUrl = message.getImage();
            if (!TextUtils.isEmpty(imgUrl)) {
                // Unlike the text styles, a missing URL or bitmap is an error here, because the
                // image is the only content.
                Bitmap bitmap = ViewUtils.loadBitmap(message.getImage(), true);
                if (Checks.notNull(bitmap)) {
                    LinearLayout contentView = (LinearLayout) notifyView.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "mobpush_interstitial_content_view"));
                    // The text/image block is hidden and the separate image-only view is shown
                    // instead.
                    contentView.setVisibility(View.GONE);
                    //仅图片布局
                    ImageView imgView = (ImageView) notifyView.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "mobpush_interstitial_image_only"));
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) imgView.getLayoutParams();
                    // The image is a square whose side is the screen width minus 50dp, for example
                    // 1080 - 150 = 930 px.
                    params.height = (ViewUtils.getScreenWidth(activity) - ViewUtils.dipToPx(50));
                    params.width = (ViewUtils.getScreenWidth(activity) - ViewUtils.dipToPx(50));
                    imgView.setVisibility(View.VISIBLE);
                    imgView.setImageBitmap(bitmap);
                    imgView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                Logger.getInstance().info("ia ban click");
                                String deeplink = message.getDeeplinkUrl();
                                Logger.getInstance().debug("ct:" + message.getClickType() + "dp:" + deeplink);

                                // The deeplink opens only for click type 3. Any type other than 1
                                // dismisses with false and then reports the click, so types 2 and
                                // 3 both report it here.
                                if (!TextUtils.isEmpty(deeplink) && 3 == message.getClickType()) {
                                    //打开deeplink
                                    InAppMessageUtils.openInAppMessage(message.getDeeplinkUrl(), message);
                                }
                                //立即关闭
                                if (1 != message.getClickType()) {
                                    dismiss(false);
                                    //回调
                                    InAppManager.getInstance().onMessageClicked(activity, message);
                                }
                            } catch (Throwable t) {
                                Logger.getInstance().debug("imageOnly ck e:" + t);
                            }
                        }
                    });
                } else {
                    InAppMessageUtils.throwError("interstitial style four render bitmap null");
                }
            } else {
                InAppMessageUtils.throwError("interstitial style four render Error no image");
            }
        }
    }

    public abstract class BaseStyle {
        /**
         * Holds the inflated layout that the subclasses' render methods look up their views in;
         * createView returns it and render in the outer class stores it.
         */
        public View notifyView;

        private BaseStyle() {
        }

        /**
         * 通过layout 布局创建view
         */
        public View createView(final Activity activity, final MobPushInAppMessage message) throws Throwable {
            // Inflated with no parent; its size comes later from the window params or from the
            // mask frame in show.
            notifyView = LayoutInflater.from(MobSDK.getContext()).inflate(ResHelper.getLayoutRes(MobSDK.getContext(), "mobpush_interstitial"), null, false);
            if (Checks.notNull(notifyView)) {
                // render runs before the close button is wired, so if a style throws, createView
                // stops and returns nothing.
                render(activity, message);
                //设置关闭按钮
                int postion = -1;
                // Position 3 shows the bottom close icon, 2 the top one; any other value keeps -1
                // and no close icon is shown.
                int closeButtonPosition = message.getCloseButtonPosition();
                Logger.getInstance().debug("ia int cbp:" + closeButtonPosition);
                if (3 == closeButtonPosition) {
                    postion = ResHelper.getIdRes(MobSDK.getContext(), "mobpush_interstitial_img_bottom_close");
                } else if (2 == closeButtonPosition) {
                    postion = ResHelper.getIdRes(MobSDK.getContext(), "mobpush_interstitial_img_top_close");
                }
                if (postion > -1) {
                    ImageView imgView = (ImageView) notifyView.findViewById(postion);
                    imgView.setVisibility(View.VISIBLE);
                    imgView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Logger.getInstance().debug("ia int cls");
                            // Closing through the icon passes true to dismiss, which then reports
                            // it to onClosed as a button close.
                            dismiss(true);
                        }
                    });
                }
            } else {
                InAppMessageUtils.throwError("render View Fail");
            }
            return notifyView;
        }

        /**
         * Implementations fill views inside notifyView and may throw to abort rendering.
         */
        public abstract void render(Activity activity, MobPushInAppMessage message) throws Throwable;
    }
}
