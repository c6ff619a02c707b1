package com.belrovio.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.belrovio.entity.DHCC_AppTemplateEntity;
import com.belrovio.manager.DHCC_AppConfigManager;
import com.belrovio.util.DHCC_ColorUtils;

public class DHCC_CircleTView extends View {

    public static final String DEFAULT_START_COLOR = "#D0021B";
    public static final String DEFAULT_UNSELECTED_COLOR = "#BCBCBC";

    public DHCC_CircleTView(Context context) {
        this(context, null);
    }

    public DHCC_CircleTView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DHCC_CircleTView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupBackground();
    }

    public final void setupBackground() {
        DHCC_AppTemplateEntity appTemplate = DHCC_AppConfigManager.getInstance().getAppTemplate();
        DHCC_AppTemplateEntity.Template template = appTemplate.getTemplate();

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
                new int[]{DHCC_ColorUtils.parseColor(startColor), DHCC_ColorUtils.parseColor(startColor)}
        );
        selectedDrawable.setShape(GradientDrawable.OVAL);
        
        
        // 未选中状态的背景
        GradientDrawable unselectedDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{DHCC_ColorUtils.parseColor(unselectedColor), DHCC_ColorUtils.parseColor(unselectedColor)}
        );
        unselectedDrawable.setShape(GradientDrawable.OVAL);
                
        // 设置背景选择器
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
        stateListDrawable.addState(new int[]{-android.R.attr.state_selected}, unselectedDrawable);
        
        setBackground(stateListDrawable);
    }


}
