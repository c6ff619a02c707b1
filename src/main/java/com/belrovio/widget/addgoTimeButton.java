package com.belrovio.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrovio.entity.addgoAppTemplateEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoCommonUtils;

/**
 * 带倒计时的Button
 *
 */

public class addgoTimeButton extends AppCompatTextView {

    /**
     * 默认倒计时时长（60s）
     */
    public static final long COUNT_DOWN_BUTTON_CACHE_TIME = 60000;
    /**
     * 默认描边及文字颜色
     */
    public static final String NORMAL_COLOR = "#FFF3D6";
    public static final String DISABLED_STROKE_COLOR = "#E8C48A";
    public static long defaultDuration = COUNT_DOWN_BUTTON_CACHE_TIME;
    public long countdownMillis = defaultDuration;
    public CountTimer countTimer;
    public boolean running = false;
    public String initialText = "获取验证码";
    public String resendText = "重新发送";
    public String reacquireText = "重新获取";
    public int state = 0;
    public Context context;

    public addgoTimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public addgoTimeButton(Context context) {
        super(context);
        this.context = context;
        init();
    }

    private void setCenterStyle(int second) {
        state = 1;
        String time = "(" + second + "s)";
        setTxtStyle(reacquireText + time);
    }

    private void setTxtStyle(String txt) {
        setText(txt);
    }

    public final void init() {
        //居中
        this.setGravity(Gravity.CENTER);
        //去除Padding
        this.setIncludeFontPadding(false);
        //初始显示获取验证码
        this.showInitialState();
        initBackground();
    }

    public final void initBackground() {
        addgoAppTemplateEntity.Template template = addgoAppConfigManager.getInstance().getAppTemplate().getTemplate();
        String normalStrokeColor = template != null ? template.getColor_start() : null;
        if (TextUtils.isEmpty(normalStrokeColor)) {
            normalStrokeColor = NORMAL_COLOR;
        }
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.WHITE, Color.WHITE});
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setStroke(addgoCommonUtils.dp2px(context, 1), addgoColorUtils.parseColor(normalStrokeColor));
        drawable.setCornerRadius(addgoCommonUtils.dp2px(context, 3));

        GradientDrawable drawable2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.WHITE, Color.WHITE});
        drawable2.setShape(GradientDrawable.RECTANGLE);
        drawable2.setStroke(addgoCommonUtils.dp2px(context, (float)1), Color.parseColor("#C7C7C7"));
        drawable2.setCornerRadius(addgoCommonUtils.dp2px(context, (float)3));

        StateListDrawable stlDrawable = new StateListDrawable();
        stlDrawable.addState(new int[]{android.R.attr.state_enabled}, drawable);
        stlDrawable.addState(new int[]{-android.R.attr.state_enabled}, drawable2);
        setBackground(stlDrawable);

        this.setTextColor(new ColorStateList(new int[][] {new int[]{android.R.attr.state_enabled},
                new int[]{-android.R.attr.state_enabled}}, new int[]{addgoColorUtils.parseColor(normalStrokeColor),
                Color.parseColor("#C7C7C7")}));
    }

    public void setTimeButtonText(String initialText, String resendText) {
        this.initialText = initialText;
        this.resendText = resendText;
    }

    /**
     * 开始计时
     */
    public void start() {
        this.start(defaultDuration);
    }

    /**
     * 停止计时
     */
    public void stop() {
        this.cancelTimer();
    }

    /**
     * 开始计时
     *
     * @param countdownMillis 计时的时长（毫秒）
     */
    public void start(long countdownMillis) {
        setCenterStyle((int) (countdownMillis / 1000));
        this.countdownMillis = countdownMillis;
        this.startTimer();
    }

    /**
     * 开始计时
     */
    public final void startTimer() {
        if (this.running) {
            return;
        }

        this.running = true;

        if (null == this.countTimer || this.countTimer.getDuration() != this.countdownMillis) {
            this.countTimer = new CountTimer(this.countdownMillis, 1000L, this);
        }

        this.setEnabled(false);
        this.countTimer.start();
    }

    /**
     * 结束计时
     */
    public final void cancelTimer() {
        if (this.countTimer != null) {
            this.countTimer.cancel();
        }
        this.resetState();
    }

    /**
     * 倒计时的进度更新
     *
     * @param leftMillis 剩余倒计时的时长（毫秒）
     */
    public final void showCountdown(long leftMillis) {
        setCenterStyle((int) (leftMillis / 1000L));
    }

    /**
     * 倒计时结束的回调实现
     */
    public final void resetState() {
        this.running = false;
        this.showResendState();
        this.setEnabled(true);
    }

    /**
     * 获取按钮状态
     *
     * @return 状态
     * 0:初始状态
     * 1:读秒
     * 2:重新发送
     */
    public int getStatus() {
        return state;
    }

    /**
     * 显示初始状态
     */
    public final void showInitialState() {
        state = 0;
        setTxtStyle(initialText);
    }

    /**
     * 显示重新发送状态
     */
    public final void showResendState() {
        state = 2;
        setTxtStyle(resendText);
    }

    /**
     * 倒计时协助类
     */
    public class CountTimer extends CountDownTimer {

        public addgoTimeButton timeButton;
        public long duration;

        public long getDuration() {
            return duration;
        }

        public CountTimer(long millisInFuture, long countDownInterval, addgoTimeButton t) {
            this(millisInFuture, countDownInterval);
            this.timeButton = t;
            this.duration = millisInFuture;
        }

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.duration = millisInFuture;
        }


        @Override
        public void onFinish() {
            timeButton.resetState();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            timeButton.showCountdown(millisUntilFinished);
        }

    }

}
