package com.belrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.belrovio.R;
import com.belrovio.entity.addgoAppTemplateEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoColorUtils;

public class addgoRoundGradientView extends View {
    public static final String defaultColorStart = "#FFF3D6"; // 亮米色
    public static final String defaultColorEnd   = "#E8C48A"; // 暖金
    public static final String defaultColorNeutral = "#F7F7F7";

    public addgoRoundGradientView(Context context) {
        this(context, null);
    }

    public addgoRoundGradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public addgoRoundGradientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundGradientTextView, defStyle, 0);
        a.recycle();

        applyTemplateBackground(); // 用模板色设置背景
    }

    /** 读取当前模板，设定渐变色（模板颜色缺失时使用默认色） */
    public final void applyTemplateBackground() {
        String cstart = null, cend = null;

        addgoAppTemplateEntity.Template t =
                addgoAppConfigManager.getInstance().getAppTemplate().getTemplate();
        if (t != null) {
            cstart = t.getColor_start();
            cend   = t.getColor_end();
        }

        if (TextUtils.isEmpty(cstart) || TextUtils.isEmpty(cend)) {
            cstart = defaultColorStart;
            cend   = defaultColorEnd;
        }

        int s = addgoColorUtils.parseColor(cstart);
        int e = addgoColorUtils.parseColor(cend);

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{s, e});
        gd.setShape(GradientDrawable.RECTANGLE);

        setBackground(gd);
    }
    /**
     * 设置背景色
     */
    public void setMainBackGroundColor(String startColor,String endColor) {

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{addgoColorUtils.parseColorOrDefault(startColor, 0xFFD0021B),addgoColorUtils.parseColorOrDefault(endColor, 0xFFD0021B)});
        gd.setShape(GradientDrawable.RECTANGLE);
        this.setBackground(gd);

    }

    /**
     * 设置背景色
     */
    public void setMainBackGroundColor(int startColor,int endColor) {

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        gd.setShape(GradientDrawable.RECTANGLE);
        this.setBackground(gd);

    }
}
