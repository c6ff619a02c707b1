package com.belrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belrovio.R;
import com.belrovio.util.addgoColorUtils;

/**
 * 类描述:渐变圆角LinearLayout ，需要手动指定渐变颜色
 */
public class addgoRoundGradientLinearLayout2 extends LinearLayout {

    public addgoRoundGradientLinearLayout2(Context context) {
        this(context, null);
    }

    public boolean strokeEnabled;
    public float strokeWidth;
    public int strokeColor;
    public int drawableState;

    public float cornerRadius;
    public float cornerRadiusLeftTop;
    public float cornerRadiusLeftBottom;
    public float cornerRadiusRightTop;
    public float cornerRadiusRightBottom;

    public int color;

    public int enableStartColor;
    public int enableEndColor;

    public int unEnableStartColor;
    public int unEnableEndColor;

    public int gradientOrientation;

    public addgoRoundGradientLinearLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 获取背景状态类型
     */
    private int getDrawableStateByState() {
        return drawableState == 0 ? android.R.attr.state_enabled : android.R.attr.state_selected;
    }

    /**
     * 获取方向
     *
     * @return 方向
     */
    private GradientDrawable.Orientation getGradientOrientation() {
        return gradientOrientation == 1
                ? GradientDrawable.Orientation.TOP_BOTTOM
                : GradientDrawable.Orientation.LEFT_RIGHT;
    }

    public addgoRoundGradientLinearLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundGradientLinearLayout2, defStyleAttr, 0);

        strokeEnabled = array.getBoolean(R.styleable.RoundGradientLinearLayout2_rgl_is_stoke_enable, false);
        strokeWidth = array.getDimension(R.styleable.RoundGradientLinearLayout2_rgl_stoke_width, 0);
        strokeColor = array.getColor(R.styleable.RoundGradientLinearLayout2_rgl_stoke_color, 0);

        drawableState = array.getInt(R.styleable.RoundGradientLinearLayout2_rgl_drawable_state, 0);

        cornerRadius = array.getDimension(R.styleable.RoundGradientLinearLayout2_rgl_corner_radius, 0.0f);
        cornerRadiusLeftTop = array.getDimension(R.styleable.RoundGradientLinearLayout2_rgl_corner_radius_left_top, 0.0f);
        cornerRadiusLeftBottom = array.getDimension(R.styleable.RoundGradientLinearLayout2_rgl_corner_radius_left_bottom, 0.0f);
        cornerRadiusRightTop = array.getDimension(R.styleable.RoundGradientLinearLayout2_rgl_corner_radius_right_top, 0.0f);
        cornerRadiusRightBottom = array.getDimension(R.styleable.RoundGradientLinearLayout2_rgl_corner_radius_right_bottom, 0.0f);

        color = array.getColor(R.styleable.RoundGradientLinearLayout2_rgl_color, 0);
        enableStartColor = array.getColor(R.styleable.RoundGradientLinearLayout2_rgl_enable_start_color, -1);
        enableEndColor = array.getColor(R.styleable.RoundGradientLinearLayout2_rgl_enable_end_color, -1);
        unEnableStartColor = array.getColor(R.styleable.RoundGradientLinearLayout2_rgl_unEnable_start_color, 0);
        unEnableEndColor = array.getColor(R.styleable.RoundGradientLinearLayout2_rgl_unEnable_end_color, 0);
        gradientOrientation = array.getInt(R.styleable.RoundGradientLinearLayout2_rgl_gradient_orientation, 0);

        array.recycle();

        updateBackground();
    }

    public int dp2px(float dpVal) {
        return (int) (dpVal * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void updateBackground() {
        if (color != 0) {
            enableStartColor = color;
            enableEndColor = color;
        }
        GradientDrawable enableBg = new GradientDrawable(getGradientOrientation(), new int[]{
                enableStartColor, enableEndColor
        });
        enableBg.setShape(GradientDrawable.RECTANGLE);
        if (strokeEnabled) {
            enableBg.setStroke((int) strokeWidth, strokeColor);
        }
        enableBg.setCornerRadius(cornerRadius);
        applyCornerRadii(enableBg);

        GradientDrawable unEnableBg = null;
        if (unEnableStartColor != 0) {
            unEnableBg = new GradientDrawable(getGradientOrientation(), new int[]{
                    unEnableStartColor, unEnableEndColor
            });
            unEnableBg.setShape(GradientDrawable.RECTANGLE);
            if (strokeEnabled) {
                unEnableBg.setStroke((int) strokeWidth, strokeColor);
            }
            applyCornerRadii(unEnableBg);
        }

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{getDrawableStateByState()}, enableBg);
        stateListDrawable.addState(new int[]{-getDrawableStateByState()}, unEnableBg != null ? unEnableBg : enableBg);
        setBackground(stateListDrawable);
    }

    /**
     * 设置圆角
     *
     * @param drawable 背景
     */
    public final void applyCornerRadii(GradientDrawable drawable) {
        if (cornerRadius != 0.0f) {
            drawable.setCornerRadius(cornerRadius);
        } else {
            drawable.setCornerRadii(new float[]{cornerRadiusLeftTop, cornerRadiusLeftTop,
                    cornerRadiusRightTop, cornerRadiusRightTop,
                    cornerRadiusRightBottom, cornerRadiusRightBottom,
                    cornerRadiusLeftBottom, cornerRadiusLeftBottom
            });
        }
    }

    public void setRadius(float lefttop, float leftbottom, float rightTop, float rightBottom) {
        cornerRadiusLeftTop = dp2px(lefttop);
        cornerRadiusLeftBottom = dp2px(leftbottom);
        cornerRadiusRightTop = dp2px(rightTop);
        cornerRadiusRightBottom = dp2px(rightBottom);
        updateBackground();
    }

    public void setRadius(float radius) {
        cornerRadius = dp2px(radius);
        updateBackground();
    }

    public void setStokeColor(int color) {
        strokeColor = color;
        updateBackground();
    }

    public void setGradientColor(int start, int end) {
        color = 0; // 清除单色
        this.enableStartColor = start;
        this.enableEndColor = end;
        updateBackground();
    }

    public void setGradientColor(int color) {
        this.color = color;
        updateBackground();
    }

    public void setGradientColor(String start, String end) {
        color = 0;
        this.enableStartColor = addgoColorUtils.parseColor(start);
        this.enableEndColor = addgoColorUtils.parseColor(end);
        updateBackground();
    }

    public void setGradientColor(String color) {
        this.color = addgoColorUtils.parseColor(color);
        updateBackground();
    }

    public void setStyleState(boolean isSelected) {
        if (isSelected && drawableState == 0) return;
        if (!isSelected && drawableState == 1) return;
        drawableState = isSelected ? 0 : 1;
        updateBackground();
    }
}
