package com.belrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrovio.R;
import com.belrovio.util.addgoColorUtils;

/**
 * 圆角TextView
 */

public class addgoRoundGradientTextView2 extends AppCompatTextView {

    public boolean strokeEnable;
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
    public int unEnableTextColor;
    public int enableTextColor;
    public int gradientOrientation;

    public addgoRoundGradientTextView2(Context context) {
        this(context, null);
    }

    public addgoRoundGradientTextView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public addgoRoundGradientTextView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundGradientTextView2, defStyle, 0);
        strokeEnable = a.getBoolean(R.styleable.RoundGradientTextView2_rgl_is_stoke_enable, false);
        strokeWidth = a.getDimension(R.styleable.RoundGradientTextView2_rgl_stoke_width, 0);
        strokeColor = a.getColor(R.styleable.RoundGradientTextView2_rgl_stoke_color, 0);
        drawableState = a.getInt(R.styleable.RoundGradientTextView2_rgl_drawable_state, 0);//0是不选中，1是选中

        cornerRadius = a.getDimension(R.styleable.RoundGradientTextView2_rgl_corner_radius, 0);
        cornerRadiusLeftTop = a.getDimension(R.styleable.RoundGradientTextView2_rgl_corner_radius_left_top, 0);
        cornerRadiusLeftBottom = a.getDimension(R.styleable.RoundGradientTextView2_rgl_corner_radius_left_bottom, 0);
        cornerRadiusRightTop = a.getDimension(R.styleable.RoundGradientTextView2_rgl_corner_radius_right_top, 0);
        cornerRadiusRightBottom = a.getDimension(R.styleable.RoundGradientTextView2_rgl_corner_radius_right_bottom, 0);

        color = a.getColor(R.styleable.RoundGradientTextView2_rgl_color, 0);
        enableStartColor = a.getColor(R.styleable.RoundGradientTextView2_rgl_enable_start_color, Color.RED);
        enableEndColor = a.getColor(R.styleable.RoundGradientTextView2_rgl_enable_end_color, Color.RED);
        unEnableStartColor = a.getColor(R.styleable.RoundGradientTextView2_rgl_unEnable_start_color, 0);
        unEnableEndColor = a.getColor(R.styleable.RoundGradientTextView2_rgl_unEnable_end_color, 0);
        unEnableTextColor = a.getColor(R.styleable.RoundGradientTextView2_rgl_unEnable_text_color, 0);
        enableTextColor = a.getColor(R.styleable.RoundGradientTextView2_rgl_enable_text_color, 0);
        gradientOrientation = a.getInt(R.styleable.RoundGradientTextView2_rgl_gradient_orientation, 0);
        a.recycle();
        refreshBackground();

    }

    private int getDrawableStateByState() {
        if (drawableState == 0) {
            return android.R.attr.state_enabled;
        } else {
            return android.R.attr.state_selected;
        }
    }

    private GradientDrawable.Orientation getGradientOrientation() {
        if (gradientOrientation == 1) {
            return GradientDrawable.Orientation.TOP_BOTTOM;//上下渐变
        } else {
            return GradientDrawable.Orientation.LEFT_RIGHT;//左右渐变
        }
    }


    public final void refreshBackground() {
        if (color != 0) {
            enableStartColor = color;
            enableEndColor = color;
        }

        // ---- 根据状态刷新文字颜色 ----
        if (drawableState == 0) {
            // 不选中：用 enable 文字颜色
            if (enableTextColor != 0) {
                setTextColor(enableTextColor);
            }
        } else {
            // 选中：用 unEnable 文字颜色
            if (unEnableTextColor != 0) {
                setTextColor(unEnableTextColor);
            }
        }

        //Enable
        GradientDrawable gdEnable = new GradientDrawable(getGradientOrientation(),
                new int[]{this.enableStartColor, this.enableEndColor});
        gdEnable.setShape(GradientDrawable.RECTANGLE);
        gdEnable.setCornerRadius(cornerRadius);
        if (this.strokeEnable) {
            gdEnable.setStroke((int) strokeWidth, strokeColor);
        }
        applyCornerRadius(gdEnable);
        //Disable
        GradientDrawable gdUnEnable = null;
        if (this.unEnableStartColor != 0) {
            gdUnEnable = new GradientDrawable(getGradientOrientation(),
                    new int[]{this.unEnableStartColor, this.unEnableEndColor});
            gdUnEnable.setShape(GradientDrawable.RECTANGLE);
            if (this.strokeEnable) {
                gdUnEnable.setStroke((int) strokeWidth, strokeColor);
            }
            applyCornerRadius(gdUnEnable);
        }
        //创建 drawable
        StateListDrawable sd = new StateListDrawable();
        sd.addState(new int[]{getDrawableStateByState()}, gdEnable);
        sd.addState(new int[]{-getDrawableStateByState()}, gdUnEnable == null ? gdEnable : gdUnEnable);
        setBackground(sd);
    }

    public final void applyCornerRadius(GradientDrawable GradientDrawable) {
        if (cornerRadius != 0) {
            GradientDrawable.setCornerRadius(cornerRadius);
        } else {
            float[] radius = new float[8];
            radius[0] = radius[1] = cornerRadiusLeftTop;
            radius[2] = radius[3] = cornerRadiusRightTop;
            radius[4] = radius[5] = cornerRadiusRightBottom;
            radius[6] = radius[7] = cornerRadiusLeftBottom;
            GradientDrawable.setCornerRadii(radius);
        }
    }


    public int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 设置背景色
     */
    public void setGradientColor(int color) {
        this.color = color;
        refreshBackground();
    }



    /**
     * 设置背景色
     */
    public void setGradientColor(String color) {
        this.color = addgoColorUtils.parseColor(color);
        refreshBackground();
    }

    /**
     * 设置四个角的圆角
     */
    public void setRadius(float radius_lt, float radius_lb, float radius_rt, float radius_rb) {
        this.cornerRadiusLeftTop = dp2px(radius_lt);
        this.cornerRadiusLeftBottom = dp2px(radius_lb);
        this.cornerRadiusRightTop = dp2px(radius_rt);
        this.cornerRadiusRightBottom = dp2px(radius_rb);
        refreshBackground();
    }

    /**
     * 设置圆角
     */
    public void setRadius(float radius) {
        this.cornerRadius = dp2px(radius);
        refreshBackground();
    }

    /**
     * 设置属性，是否显示外框
     */
    public void setStokeEnable(boolean isEnable) {
        this.strokeEnable = isEnable;
        refreshBackground();
    }

    /**
     * 设置属性，线条的宽度
     */
    public void setStokeWidth(float width) {
        this.strokeWidth = width;
        refreshBackground();
    }

    /**
     * 设置属性，线条的颜色
     */
    public void setStokeColor(int color) {
        this.strokeColor = color;
        refreshBackground();
    }

    /**
     * 设置属性，普通的状态
     */
    public void setStyleState(boolean isNormalState) {
        if (isNormalState && drawableState == 0) {
            return;
        }
        if (!isNormalState && drawableState == 1) {
            return;
        }
        if (isNormalState) {
            drawableState = 0;
        } else {
            drawableState = 1;
        }
        refreshBackground();
    }


    /**
     * 渐变色
     */
    public void setGradientColor(int enableStartColor, int enableEndColor) {
        this.color = 0;
        this.enableStartColor = enableStartColor;
        this.enableEndColor = enableEndColor;
        refreshBackground();
    }

    /**
     * 渐变色
     */
    public void setGradientColor(String enableStartColor, String enableEndColor) {
        this.color = 0;
        this.enableStartColor = addgoColorUtils.parseColor(enableStartColor);
        this.enableEndColor = addgoColorUtils.parseColor(enableEndColor);
        refreshBackground();
    }


}
