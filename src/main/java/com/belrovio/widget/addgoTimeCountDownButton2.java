package com.belrovio.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/** Counts a deadline down each second as "prefix 1天02:03:04 suffix" and reports when it is reached. */
public class addgoTimeCountDownButton2 extends AppCompatTextView {
    private CountDownTimer timer;
    private OnTimeFinishListener finishListener;

    public interface OnTimeFinishListener {
        void onFinish();
    }

    public addgoTimeCountDownButton2(Context context) {
        super(context);
    }

    public addgoTimeCountDownButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPresellFinishListener(OnTimeFinishListener listener) {
        finishListener = listener;
    }

    /** starts counting leftSeconds down */
    public void start(long leftSeconds, final String prefix, final String suffix) {
        if (timer != null) {
            timer.cancel();
        }
        setText(prefix + formatLeft(leftSeconds) + suffix);
        timer = new CountDownTimer(leftSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(prefix + formatLeft((millisUntilFinished + 999) / 1000) + suffix);
            }

            @Override
            public void onFinish() {
                setText(prefix + formatLeft(0) + suffix);
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }

    /** "HH:mm:ss", led by "N天" when a day or more is left */
    public static String formatLeft(long seconds) {
        long days = seconds / 86400;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + time : time;
    }
}
