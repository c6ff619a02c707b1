package com.norveto.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A form row holding one text entry; its hint is the layout's android:hint. */
public class addgoItemButtonLayout extends LinearLayout {
    public final EditText editText;

    public addgoItemButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        editText.setHint(attrs == null ? null : a.getText(0));
        a.recycle();
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** the entered text, trimmed */
    public String getText() {
        return editText.getText().toString().trim();
    }
}
