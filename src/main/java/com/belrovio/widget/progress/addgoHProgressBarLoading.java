package com.belrovio.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.belrovio.util.addgoColorUtils;

/** Thin horizontal page-load progress bar for H5 pages; hidden once the page is fully loaded. */
public class addgoHProgressBarLoading extends View {
    private final Paint paint = new Paint();
    private int progress;

    public addgoHProgressBarLoading(Context context) {
        this(context, null);
    }

    public addgoHProgressBarLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF4A86FF"));
    }

    /** progress 0..100 */
    public void updateProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        setVisibility(this.progress >= 100 ? GONE : VISIBLE);
        invalidate();
    }

    /** bar colour as "#RRGGBB"; an invalid value keeps the current colour */
    public void setmColor(String color) {
        paint.setColor(addgoColorUtils.parseColorOrDefault(color, paint.getColor()));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
