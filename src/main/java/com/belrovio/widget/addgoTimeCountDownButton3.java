package com.belrovio.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Counts the time left of a group buy down each second and reports when it runs out. */
public class addgoTimeCountDownButton3 extends AppCompatTextView {
    private CountDownTimer timer;

    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

    public addgoTimeCountDownButton3(Context context) {
        super(context);
    }

    public addgoTimeCountDownButton3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long leftSeconds, final OnTimeFinishListener listener) {
        if (timer != null) {
            timer.cancel();
        }
        setText(addgoTimeCountDownButton2.formatLeft(leftSeconds));
        timer = new CountDownTimer(leftSeconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(addgoTimeCountDownButton2.formatLeft((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                setText(addgoTimeCountDownButton2.formatLeft(0));
                if (listener != null) {
                    listener.onTimeFinish();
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
}
