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
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoScreenUtils;

/**
 * 优惠券的view  左边无圆弧
 */
public class addgoDiscountCouponView3 extends LinearLayout {
    public Context context;
    //圆角半径
    public float cornerRadius;
    public String template_color_start;
    public String template_color_end;



    public addgoDiscountCouponView3(Context context) {
        this(context, null);
    }

    public addgoDiscountCouponView3(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public addgoDiscountCouponView3(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.RoundGradientTextView,
                defStyleAttr, 0);
        int defaultRadius = addgoScreenUtils.dp2px(context,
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
        cornerRadius= addgoCommonUtils.dp2px(getContext(),2);
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ addgoColorUtils.parseColor(template_color_start),addgoColorUtils.parseColor(template_color_end)});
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
            radius= addgoScreenUtils.dp2px(context,2);
        }
        canvas.drawCircle(width, height / 2, radius, paint);
    }




}
