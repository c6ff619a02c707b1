package com.belrovio.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.widget.EditText;

import com.belrovio.R;
import com.belrovio.util.addgoColorUtils;

/**
 * 类描述:密码输入框
 */
public class addgoPwdEditText extends EditText {
    public int viewWidth;
    public int viewHeight;
    public Paint borderPaint;
    public Paint dotPaint;

    public int dotStyle;//边框样式:直角/圆角
    public int pwdCount;//密码个数
    public int strokeColor;//边框颜色
    public float strokeWidth;//边框宽度
    public float strokeRadius;//边框倒角
    public int dotColor;//圆点颜色
    public float dotRadius;//圆点半径

    public final int defaultStyle = 0;
    public final int defaultState = 1;
    public final int defaultShape = 1;
    public final int defaultPwdCount = 6;
    public final float defaultStrokeRadius = dpToPx(6);
    public final float defaultStrokeWidth = dpToPx(1);
    public final int defaultStrokeColor = addgoColorUtils.parseColor("#DDDDDD");
    public final int defaultDotColor = Color.BLACK;
    public final float defaultDotRadius = dpToPx(4);

    public float itemWidth;//每个密码大小
    public float innerPadding;//内间距

    public int textLength;//输入文字长度
    public OnTextChangedListener textChangedListener;//文本改变监听
    public OnTextInputListener inputListener;//密码输入完成监听

    public addgoPwdEditText(Context context) {
        this(context, null);
    }

    public addgoPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
        initPaints();
    }

    public addgoPwdEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs);
        initPaints();
    }

    /**
     * 输入文字监听
     *
     * @param listener 文本改变监听
     */
    public void addTextChangedListener(OnTextChangedListener listener) {
        this.textChangedListener = listener;
    }

    /**
     * 文字输入完毕
     */
    public interface OnTextInputListener {
        void onComplete(String content);
    }

    /**
     * 设置完成监听
     *
     * @param listener 输入完成监听
     */
    public void setOnTextInputListener(OnTextInputListener listener) {
        this.inputListener = listener;
    }

    /**
     * 密码输入监听
     */
    public interface OnTextChangedListener {
        void afterTextChanged(Editable edt);

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    /**
     * dp转px
     *
     * @param dp dp
     * @return px
     */
    public final float dpToPx(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    /**
     * 获取布局属性
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PwdEditText);
        dotStyle = typedArray.getInt(R.styleable.PwdEditText_style, defaultState);//边框样式
        pwdCount = typedArray.getInt(R.styleable.PwdEditText_pwdCount, defaultPwdCount);//个数
        strokeColor = typedArray.getColor(R.styleable.PwdEditText_strokeColor, defaultStrokeColor);//边框颜色
        strokeWidth = typedArray.getDimension(R.styleable.PwdEditText_strokeWidth, defaultStrokeWidth);//边框宽度
        strokeRadius = typedArray.getDimension(R.styleable.PwdEditText_strokeRadius, defaultStrokeRadius);//边框倒角
        dotColor = typedArray.getColor(R.styleable.PwdEditText_dotColor, defaultDotColor);//圆点颜色
        dotRadius = typedArray.getDimension(R.styleable.PwdEditText_dotRadius, defaultDotRadius);//圆点半径

        typedArray.recycle();
    }

    /**
     * 画笔初始化
     */
    public final void initPaints() {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(strokeColor);
        borderPaint.setStrokeWidth(strokeWidth);
        borderPaint.setStyle(Paint.Style.STROKE);

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(dotColor);

        innerPadding = strokeWidth / 2;

        //隐藏光标
        setCursorVisible(false);
        //限制输入长度为密码个数
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(pwdCount)});
        //设置白色背景
        setBackgroundColor(Color.WHITE);
        //设置单行
        setMaxLines(1);
        //设置不可获取焦点
        setFocusable(false);

        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable edt) {
                if (textChangedListener != null) {
                    textChangedListener.afterTextChanged(edt);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (textChangedListener != null) {
                    textChangedListener.beforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (textChangedListener != null) {
                    textChangedListener.onTextChanged(s, start, before, count);
                }

                String content = s.toString();
                textLength = content.length();
                if (textLength == pwdCount) {
                    if (inputListener != null) {
                        inputListener.onComplete(s.toString());
                    }
                }
            }
        });
    }

    @Override
    public void onSizeChanged(int w, int h, int oldWidth, int oldHeight) {
        super.onSizeChanged(w, h, oldWidth, oldHeight);
        viewWidth = w;
        viewHeight = h;
        itemWidth = (viewWidth - strokeWidth) / pwdCount;
    }

    @Override
    public void onDraw(Canvas canvas) {
        drawBorder(canvas);
        drawDividers(canvas);
        drawDots(canvas);
    }

    /**
     * 画边框
     *
     * @param canvas 画板
     */
    public final void drawBorder(Canvas canvas) {
        if (dotStyle == 0) {
            canvas.drawRect(innerPadding, innerPadding, viewWidth - innerPadding, viewHeight - innerPadding, borderPaint);
        } else {
            RectF rect = new RectF(innerPadding, innerPadding, viewWidth - innerPadding, viewHeight - innerPadding);
            canvas.drawRoundRect(rect, strokeRadius, strokeRadius, borderPaint);
        }
    }

    /**
     * 画格子
     *
     * @param canvas 画板
     */
    public final void drawDividers(Canvas canvas) {
        if (pwdCount == 1) {
            return;
        }
        //draw dividers
        for (int i = 1; i < pwdCount; i++) {
            canvas.drawLine(innerPadding + itemWidth * i, innerPadding,
                    innerPadding + itemWidth * i, viewHeight - innerPadding,
                    borderPaint);
        }
    }

    /**
     * 画点
     *
     * @param canvas 画板
     */
    public final void drawDots(Canvas canvas) {
        for (int i = 1; i <= textLength; i++) {
            canvas.drawCircle(innerPadding + itemWidth / 2 + itemWidth * (i - 1), viewHeight / 2, dotRadius, dotPaint);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
