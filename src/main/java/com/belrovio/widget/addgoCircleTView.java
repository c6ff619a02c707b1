package com.belrovio.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.belrovio.entity.addgoAppTemplateEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoColorUtils;

public class addgoCircleTView extends View {

    public static final String DEFAULT_START_COLOR = "#D0021B";
    public static final String DEFAULT_UNSELECTED_COLOR = "#BCBCBC";

    public addgoCircleTView(Context context) {
        this(context, null);
    }

    public addgoCircleTView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public addgoCircleTView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupBackground();
    }

    public final void setupBackground() {
        addgoAppTemplateEntity appTemplate = addgoAppConfigManager.getInstance().getAppTemplate();
        addgoAppTemplateEntity.Template template = appTemplate.getTemplate();

        // 解析颜色配置
        String startColor = "";
        if (template != null) {
            startColor = template.getColor_start();
        }
        if (TextUtils.isEmpty(startColor)) {
            startColor = DEFAULT_START_COLOR;
        }
        String unselectedColor = DEFAULT_UNSELECTED_COLOR;
        
        // 选中状态的背景
        GradientDrawable selectedDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{addgoColorUtils.parseColor(startColor), addgoColorUtils.parseColor(startColor)}
        );
        selectedDrawable.setShape(GradientDrawable.OVAL);
        
        
        // 未选中状态的背景
        GradientDrawable unselectedDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{addgoColorUtils.parseColor(unselectedColor), addgoColorUtils.parseColor(unselectedColor)}
        );
        unselectedDrawable.setShape(GradientDrawable.OVAL);
                
        // 设置背景选择器
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, unselectedDrawable);
        
        setBackground(stateListDrawable);
    }


}
