package com.belrovio.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.manager.addgoAppConfigManager;

/** Screen title bar: a back button that finishes the screen, the title and an optional action icon. */
public class addgoTitleBar extends RelativeLayout {
    private final TextView backView;
    private final TextView titleView;
    private final ImageView imgAction;

    public addgoTitleBar(Context context) {
        this(context, null);
    }

    public addgoTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int h = dp(44);
        backView = new TextView(context);
        backView.setText("‹");
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        backView.setGravity(Gravity.CENTER);
        addView(backView, new LayoutParams(h, h));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, h);
        lp.addRule(CENTER_HORIZONTAL);
        addView(titleView, lp);
        imgAction = new ImageView(context);
        imgAction.setScaleType(ImageView.ScaleType.CENTER);
        imgAction.setVisibility(GONE);
        LayoutParams ap = new LayoutParams(h, h);
        ap.addRule(ALIGN_PARENT_RIGHT);
        addView(imgAction, ap);
        setTitleBlackTextStyle(false, Color.WHITE);
    }

    public void setFinishActivity(final Activity activity) {
        backView.setOnClickListener(v -> activity.finish());
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** white title and back arrow; on a transparent background, else on the template start colour */
    public void setTitleWhiteTextStyle(boolean transparent) {
        setStyle(Color.WHITE, transparent ? Color.TRANSPARENT : addgoAppConfigManager.getInstance().getStartColor());
    }

    /** black title and back arrow; on a transparent background, else on bgColor */
    public void setTitleBlackTextStyle(boolean transparent, int bgColor) {
        setStyle(Color.parseColor("#333333"), transparent ? Color.TRANSPARENT : bgColor);
    }

    private void setStyle(int textColor, int bgColor) {
        titleView.setTextColor(textColor);
        backView.setTextColor(textColor);
        setBackgroundColor(bgColor);
    }

    /** shows the action icon */
    public void setActionImgRes(int resId) {
        imgAction.setImageResource(resId);
        imgAction.setVisibility(VISIBLE);
    }

    public ImageView getImgAction() {
        return imgAction;
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
