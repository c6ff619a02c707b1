package com.norveto.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

/** A form row holding one text entry; its hint is the layout's android:hint. */
public class addgoItemButtonLayout extends LinearLayout {
    public final EditText editText;

    public addgoItemButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new EditText(context);
        editText.setHint(attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "hint"));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** the entered text, trimmed */
    public String getText() {
        return editText.getText().toString().trim();
    }
}
