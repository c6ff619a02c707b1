package com.belrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoCommonUtils;

public class addgoCustomDropDownView extends View {
    public float gap;
    public float viewWidth;
    public float viewHeight;
    public Path upArrowPath;
    public Path downArrowPath;
    public Paint paint;
    public int upColor; // 上箭头颜色
    public int downColor; // 下箭头颜色
    public int themeColor; // 主题颜色
    public int normalColor; // 默认颜色

    private String getTempStart() {
        try {
            String colorStart = addgoAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start();
            if (!TextUtils.isEmpty(colorStart)) {
                return colorStart;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "#000000";
    }

    public addgoCustomDropDownView(Context context) {
        super(context);
        init(context);
    }

    public addgoCustomDropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public addgoCustomDropDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        gap = addgoCommonUtils.dp2px(context, 2.0F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        normalColor = Color.parseColor("#BCBCBC");
        themeColor = addgoColorUtils.parseColor(getTempStart());

        setNormal();
    }

    private void setType(int type) {
        switch (type) {
            case 1://降低
                upColor = normalColor;
                downColor = themeColor;
                break;
            case 2://升高
                upColor = themeColor;
                downColor = normalColor;
                break;
            default://正常
                upColor = normalColor;
                downColor = normalColor;
                break;
        }
        invalidate();
    }

    public final void buildArrowPaths() {
        // 绘制上箭头路径
        upArrowPath = new Path();
        upArrowPath.moveTo(viewWidth / 2, viewHeight / 2 - gap / 2 - viewWidth / 2);
        upArrowPath.lineTo(0, viewHeight / 2 - gap / 2);
        upArrowPath.lineTo(viewWidth, viewHeight / 2 - gap / 2);
        upArrowPath.close();

        // 绘制下箭头路径
        downArrowPath = new Path();
        downArrowPath.moveTo(0, viewHeight / 2 + gap / 2);
        downArrowPath.lineTo(viewWidth / 2, viewHeight / 2 + gap / 2 + viewWidth / 2);
        downArrowPath.lineTo(viewWidth, viewHeight / 2 + gap / 2);
        downArrowPath.close();
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewWidth == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            buildArrowPaths();
        }
        paint.setColor(upColor);
        canvas.drawPath(upArrowPath, paint);

        paint.setColor(downColor);
        canvas.drawPath(downArrowPath, paint);


    }

    public void setTemColor(int themeColor) {
        this.themeColor = themeColor;
        invalidate();
    }

    public void setNormal() {
        setType(0);
    }

    public void setDown() {
        setType(1);
    }

    public void setUp() {
        setType(2);
    }
}
