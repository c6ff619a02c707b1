package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** the search box: an EditText with its icon set as a compound drawable in the layout */
public class addgoEditTextWithIcon extends AppCompatEditText {
    public addgoEditTextWithIcon(Context context) {
        super(context);
    }

    public addgoEditTextWithIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
