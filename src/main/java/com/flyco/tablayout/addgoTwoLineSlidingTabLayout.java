package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** Tab strip whose tabs show a title over a description; the selected title is drawn larger. */
public class addgoTwoLineSlidingTabLayout extends addgoSlidingTabLayout {
    private float selectTextSize = 16;
    private float unSelectTextSize = 14;

    public addgoTwoLineSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager vp, addgoTwoLineEntity[] tabs) {
        String[] titles = new String[tabs.length];
        for (int i = 0; i < tabs.length; i++) {
            titles[i] = tabs[i].title + "\n" + tabs[i].desc;
        }
        setViewPager(vp, titles);
    }

    /** text sizes in sp of the selected and the other tabs */
    public void setUnSelectTextsize(int selectTextSize, int unSelectTextSize) {
        this.selectTextSize = selectTextSize;
        this.unSelectTextSize = unSelectTextSize;
        updateTabStyles();
    }

    @Override
    protected void updateTabStyles() {
        super.updateTabStyles();
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            if (tab instanceof TextView) {
                ((TextView) tab).setTextSize(TypedValue.COMPLEX_UNIT_SP, i == mCurrentTab ? selectTextSize : unSelectTextSize);
            }
        }
    }
}
