package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.belrovio.util.addgoColorUtils;

import java.util.Random;

public class addgoAnimTextView extends addgoRoundGradientTextView2 {

    public boolean showAnim = true;

    public addgoAnimTextView(Context context) {
        super(context);
    }

    public void StartAnim(String animText) {
        if (TextUtils.isEmpty(animText)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            playScaleAnim();
        }
    }

    public final void playScaleAnim() {
        if (showAnim) {
            ScaleAnimation scaleAnim = new ScaleAnimation(0.8F, 1.0F, 0.8F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            scaleAnim.setDuration(800L);
            scaleAnim.setFillAfter(true);
            scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnim.setRepeatMode(Animation.REVERSE);
            scaleAnim.setRepeatCount(Animation.INFINITE);
            startAnimation(scaleAnim);
        } else {
            clearAnimation();
        }
    }

    public final int randomInRange(int min, int max) {
        Random random = new Random();
        return random.nextInt(max) % (max - min + 1) + min;
    }

    @Override
    public void invalidate() {
        super.invalidate();
    }

    public final void setBackground(String startColor, String endColor, boolean showAnim) {
        setTextColor(addgoColorUtils.parseColorOrDefault(endColor, Color.WHITE));
        setGradientColor(addgoColorUtils.parseColorOrDefault(startColor, Color.RED));
        setRadius(15.0F, 0.0F, 15.0F, 15.0F);
        if (showAnim) {
            setStokeColor(Color.WHITE);
            setStokeWidth(1.0F);
            setStokeEnable(false);
        } else {
            setStokeColor(Color.WHITE);
            setStokeWidth(1.0F);
            setStokeEnable(true);
        }

    }

    public void setAnimTxt(String text, String startColor, String endColor, boolean showAnim) {
        this.showAnim = showAnim;
        if (TextUtils.isEmpty(text)) {
            setVisibility(View.GONE);
        } else {
            setBackground(startColor, endColor, showAnim);
            setVisibility(View.VISIBLE);
            setText(text);
        }
    }

    public addgoAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public addgoAnimTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
