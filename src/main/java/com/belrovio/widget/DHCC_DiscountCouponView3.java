package com.belrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.belrovio.R;
import com.belrovio.util.DHCC_ColorUtils;
import com.belrovio.util.DHCC_CommonUtils;
import com.belrovio.util.DHCC_ScreenUtils;

/**
 * 优惠券的view  左边无圆弧
 */
public class DHCC_DiscountCouponView3 extends LinearLayout {
    public Context context;
    //圆角半径
    public float cornerRadius;
    public String template_color_start;
    public String template_color_end;



    public DHCC_DiscountCouponView3(Context context) {
        this(context, null);
    }

    public DHCC_DiscountCouponView3(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DHCC_DiscountCouponView3(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.RoundGradientTextView,
                defStyleAttr, 0);
        int defaultRadius = DHCC_ScreenUtils.dp2px(context,
                DEFAULT_CORNER_RADIUS);
        cornerRadius = ta.getDimension(
                R.styleable.RoundGradientTextView_cgt_corner_radius,
                defaultRadius);
        ta.recycle();

        template_color_start=DEFAULT_COLOR;
        template_color_end=DEFAULT_COLOR;

        updateBackground();
    }

    public static final float DEFAULT_CORNER_RADIUS = 0f;
    public static final String DEFAULT_COLOR = "#ea2f1c";

    public final void updateBackground() {
        cornerRadius= DHCC_CommonUtils.dp2px(getContext(),2);
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ DHCC_ColorUtils.parseColor(template_color_start),DHCC_ColorUtils.parseColor(template_color_end)});
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadius(cornerRadius);
        setBackground(gd);
    }



    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        int height = getHeight();
        int width= getWidth();
        int radius=height/5;
        if (radius==0){
            radius= DHCC_ScreenUtils.dp2px(context,2);
        }
        canvas.drawCircle(width, height / 2, radius, paint);
    }




}
