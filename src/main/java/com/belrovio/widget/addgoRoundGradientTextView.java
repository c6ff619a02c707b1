package com.belrovio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrovio.R;
import com.belrovio.entity.addgoAppTemplateEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoColorUtils;

/**
 * 类描述:渐变背景TextView 自动取AppTemplateEntity的color_start，color_end; 可指定color_start，color_end的颜色
 */
public class addgoRoundGradientTextView extends AppCompatTextView {

    public static final String DEFAULT_START_COLOR = "#D0021B";
    public static final String DEFAULT_END_COLOR = "#D0021B";
    public static final String DEFAULT_DISABLED_COLOR = "#F7F7F7";
    public static final float DEFAULT_RADIUS = 0;
    public static final int DEFAULT_GRADIENT_ORIENTATION = 0;

    public addgoRoundGradientTextView(Context context) {
        this(context, null);
    }

    public float topLeftRadius;
    public float topRightRadius;
    public float bottomLeftRadius;
    public float bottomRightRadius;
    public float cornerRadius;
    public int gradientOrientation;

    public addgoRoundGradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 获取方向
     */
    private GradientDrawable.Orientation getOrientation() {
        return gradientOrientation == 1
                ? GradientDrawable.Orientation.TOP_BOTTOM
                : GradientDrawable.Orientation.LEFT_RIGHT;
    }

    public addgoRoundGradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RoundGradientTextView, defStyleAttr, 0);
        cornerRadius = array.getDimension(R.styleable.RoundGradientTextView_cgt_corner_radius, DEFAULT_RADIUS);
        gradientOrientation = array.getInt(R.styleable.RoundGradientTextView_cgt_gradient_orientation, DEFAULT_GRADIENT_ORIENTATION);
        array.recycle();
        applyBackground();
    }

    public final void applyBackground() {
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

        if (topLeftRadius == 0 && topRightRadius == 0 && bottomLeftRadius == 0 && bottomRightRadius == 0) {
            topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = cornerRadius;
        }

        int[] colors = new int[]{
                addgoColorUtils.parseColor(color_start),
                addgoColorUtils.parseColor(color_end)};

        GradientDrawable gradientDrawable = new GradientDrawable(getOrientation(), colors);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        });

        GradientDrawable disabledGradientDrawable = new GradientDrawable(getOrientation(),
                new int[]{addgoColorUtils.parseColor(DEFAULT_DISABLED_COLOR), addgoColorUtils.parseColor(DEFAULT_DISABLED_COLOR)});
        disabledGradientDrawable.setShape(GradientDrawable.RECTANGLE);
        disabledGradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        });

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, gradientDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledGradientDrawable);

        setBackground(stateListDrawable);
    }

    public void reInit() {
        applyBackground();
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        if (topLeftRadius == 0 && topRightRadius == 0 && bottomLeftRadius == 0 && bottomRightRadius == 0) {
            topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = cornerRadius;
        }

        GradientDrawable gradientDrawable = new GradientDrawable(getOrientation(),
                new int[]{addgoColorUtils.parseColor("#00FFFFFF"), addgoColorUtils.parseColor("#00FFFFFF")});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        });
        gradientDrawable.setStroke(2, strokeColor);

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, gradientDrawable);
        setBackground(stateListDrawable);
    }

    public void setRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        Resources resources = getContext() == null ? Resources.getSystem() : getContext().getResources();
        this.topLeftRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topLeftRadius, resources.getDisplayMetrics());
        this.topRightRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, topRightRadius, resources.getDisplayMetrics());
        this.bottomLeftRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomLeftRadius, resources.getDisplayMetrics());
        this.bottomRightRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottomRightRadius, resources.getDisplayMetrics());
        applyBackground();
    }

    public void setRadius(float radius) {
        Resources resources = getContext() == null ? Resources.getSystem() : getContext().getResources();

        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, resources.getDisplayMetrics());
        topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = cornerRadius;
        applyBackground();
    }

    public void setGradientColor(int start, int end) {
        if (topLeftRadius == 0 && topRightRadius == 0 && bottomLeftRadius == 0 && bottomRightRadius == 0) {
            topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = cornerRadius;
        }
        int[] colors = new int[]{
                start, end
        };
        GradientDrawable gradientDrawable = new GradientDrawable(getOrientation(), colors);
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        });

        GradientDrawable disabledGradientDrawable = new GradientDrawable(getOrientation(), colors);
        disabledGradientDrawable.setShape(GradientDrawable.RECTANGLE);
        disabledGradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        });

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, gradientDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledGradientDrawable);

        setBackground(stateListDrawable);
    }

    public void setGradientColor(String colorStart, String colorEnd) {
        if (topLeftRadius == 0 && topRightRadius == 0 && bottomLeftRadius == 0 && bottomRightRadius == 0) {
            topLeftRadius = topRightRadius = bottomLeftRadius = bottomRightRadius = cornerRadius;
        }
        GradientDrawable enableDrawable = new GradientDrawable(getOrientation(),
                new int[]{addgoColorUtils.parseColorOrDefault(colorStart, 0xFFD0021B),
                        addgoColorUtils.parseColorOrDefault(colorEnd, 0xFFD0021B)});
        enableDrawable.setShape(GradientDrawable.RECTANGLE);
        enableDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        });

        GradientDrawable disabledDrawable = new GradientDrawable(getOrientation(),
                new int[]{addgoColorUtils.parseColorOrDefault(colorStart, 0xFFD0021B),
                        addgoColorUtils.parseColorOrDefault(colorEnd, 0xFFD0021B)});
        disabledDrawable.setShape(GradientDrawable.RECTANGLE);
        disabledDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        });

        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_enabled}, enableDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disabledDrawable);
        setBackground(stateListDrawable);
    }
}
