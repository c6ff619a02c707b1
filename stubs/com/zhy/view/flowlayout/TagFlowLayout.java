/* Stand-in for the zhy FlowLayout library (com.zhy.view.flowlayout), with the line limit and drop-down flag of the app's copy: only the members the screens call; children wrap into rows, at most maxLine rows. */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private boolean showDropDown;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final int position = i;
            tag.setOnClickListener(v -> mTagAdapter.onSelected(position, v));
            addView(tag);
        }
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    public void setIsShowDropDown(boolean showDropDown) {
        this.showDropDown = showDropDown;
    }
}
