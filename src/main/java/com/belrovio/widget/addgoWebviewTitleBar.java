package com.belrovio.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belrovio.R;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.util.addgoColorUtils;

public class addgoWebviewTitleBar extends RelativeLayout {

    public TextView backButton, closeButton, refreshButton, shareButton, titleText;
    public addgoRoundGradientView rootView;
    public OnTitleButtonListener listener;


    public interface OnTitleButtonListener {
        public void onRefreshClick();

        public void onBackClick();

        public void onShareClick();
    }

    public addgoWebviewTitleBar(Context context) {
        super(context, null);
        initView(context);
    }

    public addgoWebviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        inflate(context, R.layout.dhcc_layout_webview_title, this);
        rootView = (addgoRoundGradientView) findViewById(R.id.root);
        //标题
        titleText = (TextView) findViewById(R.id.bar_title);
        backButton = (TextView) findViewById(R.id.bar_back);
        closeButton = (TextView) findViewById(R.id.bar_back_close);
        refreshButton = (TextView) findViewById(R.id.bar_action_refresh);
        shareButton = (TextView) findViewById(R.id.bar_action_share);
        rootView.setMainBackGroundColor("#FFFFFF", "#FFFFFF");
        setRightBtState(0);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });
        refreshButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefreshClick();
                }
                AnimationSet anim = new AnimationSet(true);
                RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(1000);
                anim.addAnimation(rotate);
                refreshButton.startAnimation(anim);
            }
        });
        shareButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onShareClick();
                }
            }
        });
    }

    public void setBackground(String startColor, String endColor, String textColor) {
        int startColorInt = 0;
        int endColorInt = 0;
        int textColorInt = 0;
        //颜色
        if (TextUtils.isEmpty(startColor) || TextUtils.isEmpty(endColor)) {

        } else {
            int defaultColor = getResources().getColor(R.color.background_white);
            startColorInt = addgoColorUtils.parseColorOrDefault(startColor, defaultColor);
            endColorInt = addgoColorUtils.parseColorOrDefault(endColor, defaultColor);
            rootView.setMainBackGroundColor(startColorInt, endColorInt);
        }
        if (TextUtils.isEmpty(textColor)) {

        } else {
            int defaultColorText = getResources().getColor(R.color.text_black);
            textColorInt = addgoColorUtils.parseColorOrDefault(textColor, defaultColorText);
            titleText.setTextColor(textColorInt);
            closeButton.setTextColor(textColorInt);
            refreshButton.setTextColor(textColorInt);
            shareButton.setTextColor(textColorInt);
            backButton.setTextColor(textColorInt);
        }
    }

    public void setBackgroundImg(String img, final String textColor) {
        if (getContext() == null) {
            return;
        }
        addgoImageLoader.getRequestManager(getContext())
                .asBitmap()
                .load(img)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (getContext() == null) {
                            return;
                        }
                        Drawable drawable = new BitmapDrawable(resource);
                        rootView.setBackground(drawable);
                        if (TextUtils.isEmpty(textColor)) {

                        } else {
                            int defaultColorText = getResources().getColor(R.color.text_white);
                            int textColorInt = addgoColorUtils.parseColorOrDefault(textColor, defaultColorText);
                            titleText.setTextColor(textColorInt);
                            backButton.setTextColor(textColorInt);
                            closeButton.setTextColor(textColorInt);
                            refreshButton.setTextColor(textColorInt);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }
                });
    }

    public void setTitle(String title) {
        if (TextUtils.isEmpty(title) || title.contains("http") || title.contains("/")) {

        } else {
            titleText.setText(title);
        }
    }

    public void setLeftBtState(boolean isBack, boolean isClose, boolean isRefresh) {
        if (isBack) {
            backButton.setVisibility(VISIBLE);
        } else {
            backButton.setVisibility(GONE);
        }
        if (isClose) {
            closeButton.setVisibility(VISIBLE);
        } else {
            closeButton.setVisibility(GONE);
        }
        if (isRefresh) {
            refreshButton.setVisibility(VISIBLE);
        } else {
            refreshButton.setVisibility(GONE);
        }
    }

    public void setRightBtState(int type) {
        if (type == 0) {
            shareButton.setVisibility(GONE);
        } else {
            shareButton.setVisibility(VISIBLE);
        }
    }

    public void setRightBtText(String text) {
        shareButton.setVisibility(VISIBLE);
        shareButton.setText(text);
    }

    public void setFinishActivity(final Activity activity) {
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }


    public void setOnTitleButtonClickListener(OnTitleButtonListener l) {
        listener = l;
    }

    public void setShowGoodsDetailsGotoBt(OnClickListener finishActivity) {
        View bt = findViewById(R.id.toolbar_open_more);
        bt.setVisibility(VISIBLE);
        bt.setOnClickListener(finishActivity);
    }

}
