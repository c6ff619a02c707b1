package com.belrovio.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.belrovio.R;
import com.belrovio.entity.addgoAppTemplateEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoScreenUtils;

/**
 * 优惠券的view
 */
public class addgoDiscountCouponView extends LinearLayout {
    public Context context;
    //圆角半径
    public float cornerRadius;
    public String template_color_start;
    public String template_color_end;



    public float topLeftRadius;
    public float bottomLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;



    public int radiusState=0;
    public addgoDiscountCouponView(Context context) {
        this(context, null);
    }

    public addgoDiscountCouponView(final Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public addgoDiscountCouponView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.RoundGradientTextView,
                defStyleAttr, 0);
        int defaultRadius = addgoScreenUtils.dp2px(context,
                DEFAULT_CORNER_RADIUS_DP);
        cornerRadius = ta.getDimension(
                R.styleable.RoundGradientTextView_cgt_corner_radius,
                defaultRadius);
        ta.recycle();

        addgoAppTemplateEntity.Template template = addgoAppConfigManager.getInstance().getAppTemplate().getTemplate();
        if (template!=null){
            template_color_start=template.getColor_start();
            template_color_end=template.getColor_end();
        }

        updateBackground();
    }

    public final void updateBackground() {
        if (TextUtils.isEmpty(template_color_start)||TextUtils.isEmpty(template_color_end)){
            template_color_start=DEFAULT_COLOR_START;
            template_color_end=DEFAULT_COLOR_END;
        }
        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ addgoColorUtils.parseColor(template_color_start),addgoColorUtils.parseColor(template_color_end)});
        gd.setShape(GradientDrawable.RECTANGLE);
        if (topLeftRadius==0&&topRightRadius==0&&bottomRightRadius==0&&bottomLeftRadius==0){
            gd.setCornerRadius(cornerRadius);
        }else {
            float[] radius=new float[]{topLeftRadius,topLeftRadius,topRightRadius,topRightRadius,bottomRightRadius,bottomRightRadius,bottomLeftRadius,bottomLeftRadius};
            gd.setCornerRadii(radius);
        }
        setBackground(gd);
    }

    public int dp2px(float dp) {
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setRadius(float dp) {
        Context context = getContext();
        Resources resources;
        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                resources.getDisplayMetrics());

        //直接使用传入的数值作为圆角半径
        cornerRadius=dp;
        updateBackground();
    }

    /**
     * 分别设置四个角的圆角半径（dp），需调用reInit生效
     */
    public void setRadius(float topLeftDp,float bottomLeftDp,float topRightDp,float bottomRightDp) {
        this.topLeftRadius=dp2px(topLeftDp);
        this.bottomLeftRadius=dp2px(bottomLeftDp);
        this.topRightRadius=dp2px(topRightDp);
        this.bottomRightRadius=dp2px(bottomRightDp);
    }

    /**
     * 设置渐变颜色，起始色为空时使用模板颜色
     */
    public  void  setCfg(String template_color_start,String template_color_end){
        if (!TextUtils.isEmpty(template_color_start)){
            this.template_color_start =template_color_start;
            this.template_color_end = template_color_end;
        }else {
            addgoAppTemplateEntity.Template template = addgoAppConfigManager.getInstance().getAppTemplate().getTemplate();
            if (template!=null){
                this.template_color_start =template.getColor_start();
                this.template_color_end = template.getColor_end();
            }
        }
    }



    /**
     *
     * @param type 0左右都是圆弧  1右边是圆弧 2左边是圆弧
     */
    public void setRadiuState(int type){
        this.radiusState=type;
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
            radius=addgoScreenUtils.dp2px(context,2);
        }

        if (radiusState==0) {
            canvas.drawCircle(0, height / 2, radius, paint);
            canvas.drawCircle(width, height / 2, radius, paint);
        }else if (radiusState==1){
            canvas.drawCircle(width, height / 2, radius, paint);
        }else {
            canvas.drawCircle(0, height / 2, radius, paint);

        }
    }

    public static final float DEFAULT_CORNER_RADIUS_DP = 2.5f;
    public static final String DEFAULT_COLOR_START = "#D0021B";
    public static final String DEFAULT_COLOR_END = "#D0021B";
    public static final String DEFAULT_COLOR = "#D0021B";

    //用于重新设置渐变颜色
    public void  reInit(){
        updateBackground();
    }
}
