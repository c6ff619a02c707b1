package com.belrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belrovio.R;
import com.belrovio.entity.addgoAppTemplateEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoColorUtils;

/**
 * 类描述:渐变圆角LinearLayout 自动取AppTemplateEntity的color_start，color_end
 */
public class addgoRoundGradientLinearLayout extends LinearLayout {

    public static final String DEFAULT_START_COLOR = "#D0021B";
    public static final String DEFAULT_END_COLOR = "#D0021B";
    public static final String DEFAULT_DISABLED_COLOR = "#F7F7F7";
    public static final float DEFAULT_RADIUS = 0;

    public addgoRoundGradientLinearLayout(Context context) {
        this(context, null);
    }

    public float cornerRadius;


    public addgoRoundGradientLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public addgoRoundGradientLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.RoundGradientLinearLayout, defStyleAttr, 0);

        cornerRadius = array.getDimension(R.styleable.RoundGradientTextView_cgt_corner_radius, DEFAULT_RADIUS);
        array.recycle();
        applyGradientBackground();
    }


    /**
     * Apply gradient as background
     */
    public final void applyGradientBackground() {
        // Create gradient colors
        String color_start = null;
        String color_end = null;
        addgoAppTemplateEntity appTemplate = addgoAppConfigManager.getInstance().getAppTemplate();
        addgoAppTemplateEntity.Template template = appTemplate.getTemplate();
        if (template != null) {
            color_start = template.getColor_start();
            color_end = template.getColor_end();
        }

        if (TextUtils.isEmpty(color_start) || TextUtils.isEmpty(color_end)) {
            color_start = DEFAULT_START_COLOR;
            color_end = DEFAULT_END_COLOR;
        }

        int[] colors = new int[]{
                addgoColorUtils.parseColorOrDefault(color_start, 0xFFD0021B),
                addgoColorUtils.parseColorOrDefault(color_end, 0xFFD0021B)};

        // Create a gradient drawable
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE); // Shape must be rect
        gradientDrawable.setCornerRadius(cornerRadius); // Corner radius

        GradientDrawable disabledGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                addgoColorUtils.parseColorOrDefault(DEFAULT_DISABLED_COLOR, 0xFFD0021B),
                addgoColorUtils.parseColorOrDefault(DEFAULT_DISABLED_COLOR, 0xFFD0021B)});
        disabledGradientDrawable.setShape(GradientDrawable.RECTANGLE); // Shape must be rect
        disabledGradientDrawable.setCornerRadius(cornerRadius); // Corner radius

        // Create a state list drawable to hold both states
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, gradientDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledGradientDrawable);

        setBackground(stateListDrawable);
    }
}
