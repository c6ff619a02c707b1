package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belrovio.R;
import com.flyco.tablayout.listener.addgoOnTabSelectListener;

/** Tab strip over a ViewPager (vendored FlycoTabLayout SlidingTabLayout): one text tab per page and a gradient indicator. */
public class addgoSlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    protected final LinearLayout mTabsContainer;
    protected ViewPager mViewPager;
    protected String[] mTitles;
    protected int mCurrentTab;
    protected addgoOnTabSelectListener mListener;
    protected boolean mTabSpaceEqual;
    protected float mTabWidth;
    protected float mTabPadding;
    protected float mIndicatorWidth = -1;
    protected float mIndicatorCornerRadius;
    protected boolean mIndicatorWidthEqualTitle;
    protected boolean mTextSelectBold;
    protected final GradientDrawable mIndicator = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFFF404C, 0xFFFF404C});

    public addgoSlidingTabLayout(Context context) {
        this(context, null);
    }

    public addgoSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mTabSpaceEqual = ta.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        mTabWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_width, -1);
        ta.recycle();
        mTabPadding = dp2px(10);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        if (vp == null || vp.getAdapter() == null || titles == null || titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("ViewPager, its adapter and one title per page are needed");
        }
        mViewPager = vp;
        mTitles = titles;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        mCurrentTab = vp.getCurrentItem();
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTitles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(mTitles[i]);
            addTab(i, tab);
        }
        updateTabStyles();
    }

    protected void addTab(final int position, View tab) {
        tab.setOnClickListener(v -> {
            int index = mTabsContainer.indexOfChild(v);
            if (index < 0 || (mListener != null && !mListener.canSelectTab(index))) {
                return;
            }
            if (mViewPager.getCurrentItem() != index) {
                mViewPager.setCurrentItem(index);
                if (mListener != null) {
                    mListener.onTabSelect(index);
                }
            } else if (mListener != null) {
                mListener.onTabReselect(index);
            }
        });
        LinearLayout.LayoutParams lp = mTabSpaceEqual
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (mTabWidth > 0) {
            lp = new LinearLayout.LayoutParams((int) mTabWidth, LayoutParams.MATCH_PARENT);
        }
        tab.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
        mTabsContainer.addView(tab, position, lp);
    }

    protected void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            tab.setSelected(i == mCurrentTab);
            if (tab instanceof TextView) {
                ((TextView) tab).setTypeface(mTextSelectBold && i == mCurrentTab ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        float width = mIndicatorWidthEqualTitle || mIndicatorWidth < 0 ? tab.getWidth() - 2 * mTabPadding : dp2px(mIndicatorWidth);
        int left = (int) (tab.getLeft() + (tab.getWidth() - width) / 2);
        int height = (int) dp2px(3);
        mIndicator.setCornerRadius(dp2px(mIndicatorCornerRadius));
        mIndicator.setBounds(left, getHeight() - height, (int) (left + width), getHeight());
        mIndicator.draw(canvas);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab);
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    public void setOnTabSelectListener(addgoOnTabSelectListener listener) {
        mListener = listener;
    }

    public void setIndicatorColor(int startColor, int endColor) {
        mIndicator.setColors(new int[]{startColor, endColor});
        invalidate();
    }

    /** indicator width in dp */
    public void setIndicatorWidth(float indicatorWidth) {
        mIndicatorWidth = indicatorWidth;
        invalidate();
    }

    /** indicator corner radius in dp */
    public void setIndicatorCornerRadius(float radius) {
        mIndicatorCornerRadius = radius;
        invalidate();
    }

    public void setIndicatorWidthEqualTitle(boolean equal) {
        mIndicatorWidthEqualTitle = equal;
        invalidate();
    }

    /** tab padding in dp */
    public void setTabPadding(float tabPadding) {
        mTabPadding = dp2px(tabPadding);
        if (mTitles != null) {
            notifyDataSetChanged();
        }
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mTabSpaceEqual = tabSpaceEqual;
        if (mTitles != null) {
            notifyDataSetChanged();
        }
    }

    public void setmTextSelectBold(boolean textSelectBold) {
        mTextSelectBold = textSelectBold;
        updateTabStyles();
    }

    protected float dp2px(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }
}
