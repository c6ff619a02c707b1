package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** text drawn with a fake-bold stroke (bold look for fonts without a bold face) */
public class addgoFakeBoldTextView extends AppCompatTextView {
    public addgoFakeBoldTextView(Context context) {
        this(context, null);
    }

    public addgoFakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
