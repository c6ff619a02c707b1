package com.belrovio.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.R;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoScreenUtils;
import com.flyco.tablayout.listener.addgoOnTabSelectListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 可滑动的TabLayout
 */
public class addgoSlidingTabLayout3 extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    public Context context;
    public ViewPager viewPager;
    public ArrayList<String> titles;
    public LinearLayout mTabsContainer;

    public ArrayList<String> tips;

    public int currentTab;
    public int tabCount;
    /**
     * 用于绘制指示器
     */
    public Rect indicatorRect = new Rect();
    /**
     * 用于实现滚动居中
     */
    public Rect indicatorDrawRect = new Rect();

    public GradientDrawable indicatorDrawable;

    public float tabPadding;

    public boolean tabSpaceEqual;
    public float tabWidth;


    /**
     * 点击跳转监听器
     */
    public addgoOnTabSelectListener tabSelectListener;

    public static final int SELECTED_TEXT_SIZE = 16;
    public static final int NORMAL_TEXT_SIZE = 16;
    public int textColorSelected, textColorUnselected, indicatorColorSelected, indicatorColorUnselected, tipsColorSelected, tipsColorUnselected;
    public float positionOffset;
    public boolean flag_showAll = true;

    public String forceColor = "#ffffff";

    public int lastScrollX;

    public int cornerRadius = 7;
    public int strokeWidth = 0;

    public float realW;

    @SuppressWarnings({"UnusedDeclaration"})
    public addgoSlidingTabLayout3(Context context) {
        this(context, null, 0);
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public addgoSlidingTabLayout3(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings({"UnusedDeclaration"})
    public addgoSlidingTabLayout3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFillViewport(true);

        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);

        indicatorDrawable = createIndicatorDrawable(addgoColorUtils.parseColor(forceColor));

        this.context = context;

        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer);

        initAttributes(context, attrs);

        //get layout_height
        String height = attrs == null ? null : attrs.getAttributeValue(XMLNS_ANDROID, "layout_height");

        TAB_HEIGHT = dp2px(44);
        TAB_BAR_HEIGHT = dp2px(44);

        if (height != null && !height.equals(ViewGroup.LayoutParams.MATCH_PARENT + "") && !height.equals(ViewGroup.LayoutParams.WRAP_CONTENT + "")) {
            int[] systemAttrs = {android.R.attr.layout_height};
            TypedArray a = context.obtainStyledAttributes(attrs, systemAttrs);
            layoutHeight = a.getDimensionPixelSize(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            a.recycle();
        }

        realW = addgoScreenUtils.getScreenWidth(this.context)/8;
    }


    public void changeView(boolean showAll) {
        if (showAll) {//全部显示
            if (flag_showAll) return;
            this.setBackgroundColor(Color.parseColor("#F6F6F6"));
            textColorSelected = Color.parseColor("#ffffff");
            textColorUnselected = Color.parseColor("#AAAAAA");

            indicatorColorSelected = tipsColorSelected;
            indicatorColorUnselected = Color.parseColor("#F6F6F6");
            flag_showAll = true;
            updateTabStyles();
        } else {//只显示tips
            if (!flag_showAll) return;
            this.setBackgroundColor(Color.parseColor("#FFFFFF"));
            textColorSelected = getResources().getColor(R.color.transparent);
            textColorUnselected = getResources().getColor(R.color.transparent);

            indicatorColorSelected = getResources().getColor(R.color.transparent);
            indicatorColorUnselected = getResources().getColor(R.color.transparent);
            flag_showAll = false;
            updateTabStyles();
        }
    }


    public void updateTabSelection(int position) {

        for (int i = 0; i < tabCount; ++i) {
            View tabView = mTabsContainer.getChildAt(i);
            final boolean isSelect = i == position;
            addgoRoundGradientTextView2 tab_title = (addgoRoundGradientTextView2) tabView.findViewById(R.id.tv_tab_title);
            TextView tab_tips = (TextView) tabView.findViewById(R.id.tv_tab_tips);

            if (tab_title == null || tab_tips == null) continue;

            if (isSelect) {
                tab_title.setTextColor(textColorSelected);
                tab_title.setGradientColor(indicatorColorSelected);
                if (flag_showAll) {
                    tab_tips.setGravity(Gravity.BOTTOM);
                    tab_title.setVisibility(VISIBLE);
                } else {
                    tab_tips.setGravity(Gravity.CENTER);
                    tab_title.setVisibility(GONE);
                }
                tab_tips.setTextColor(tipsColorSelected);
                tab_tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, SELECTED_TEXT_SIZE);
            } else {
                tab_title.setTextColor(textColorUnselected);
                tab_title.setGradientColor(indicatorColorUnselected);
                if (flag_showAll) {
                    tab_tips.setGravity(Gravity.BOTTOM);
                    tab_title.setVisibility(VISIBLE);
                } else {
                    tab_tips.setGravity(Gravity.CENTER);
                    tab_title.setVisibility(GONE);
                }
                tab_tips.setTextColor(tipsColorUnselected);
                tab_tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, SELECTED_TEXT_SIZE);
            }
        }
    }

    public void updateTabStyles() {

        for (int i = 0; i < tabCount; ++i) {
            View tabView = mTabsContainer.getChildAt(i);

            addgoRoundGradientTextView2 tab_title = (addgoRoundGradientTextView2) tabView.findViewById(R.id.tv_tab_title);
            TextView tab_tips = (TextView) tabView.findViewById(R.id.tv_tab_tips);

            if (tab_title == null || tab_tips == null) continue;

            float paddingLeft = tabPadding;
            tab_tips.setPadding((int) paddingLeft, 0, (int) paddingLeft, 0);


            boolean isSelect = i == currentTab;
            if (isSelect) {
                tab_title.setTextColor(textColorSelected);
                tab_title.setGradientColor(indicatorColorSelected);
                if (flag_showAll) {
                    tab_tips.setGravity(Gravity.BOTTOM);
                    tab_title.setVisibility(VISIBLE);
                } else {
                    tab_tips.setGravity(Gravity.CENTER);
                    tab_title.setVisibility(GONE);
                }
                tab_tips.setTextColor(tipsColorSelected);
                tab_tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, SELECTED_TEXT_SIZE);
            } else {
                tab_title.setTextColor(textColorUnselected);
                tab_title.setGradientColor(indicatorColorUnselected);
                if (flag_showAll) {
                    tab_tips.setGravity(Gravity.BOTTOM);
                    tab_title.setVisibility(VISIBLE);
                } else {
                    tab_tips.setGravity(Gravity.CENTER);
                    tab_title.setVisibility(GONE);
                }
                tab_tips.setTextColor(tipsColorUnselected);
                tab_tips.setTextSize(TypedValue.COMPLEX_UNIT_SP, SELECTED_TEXT_SIZE);
            }
        }
    }

    public final void updateIndicatorRect() {
        View currentTabView = mTabsContainer.getChildAt(this.currentTab);
        float left = currentTabView.getLeft();
        float right = currentTabView.getRight();

        if (currentTab < tabCount - 1) {
            View nextTabView = mTabsContainer.getChildAt(currentTab + 1);
            float nextTabLeft = nextTabView.getLeft();
            float nextTabRight = nextTabView.getRight();

            left = left + positionOffset * (nextTabLeft - left);
            right = right + positionOffset * (nextTabRight - right);
        }

        indicatorRect.left = (int) left;
        indicatorRect.right = (int) right;

        indicatorDrawRect.left = indicatorRect.left;
        indicatorDrawRect.right = indicatorRect.right;

    }

    public int dp2px(float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public int sp2px(float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }

    public void setViewPager(ViewPager vp) {

        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }

        this.viewPager = vp;

        vp.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager vp, String[] titles, String[] tips) {

        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }

        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }

        if (titles.length != vp.getAdapter().getCount()) {
            throw new IllegalStateException("Titles length must be the same as the page count !");
        }

        this.viewPager = vp;
        this.titles = new ArrayList<>();
        Collections.addAll(this.titles, titles);

        this.tips = new ArrayList<>();
        Collections.addAll(this.tips, tips);

        this.viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager vp, String[] titles, String[] tips, FragmentManager fm, ArrayList<Fragment> fragments) {

        if (vp == null) {
            throw new IllegalStateException("ViewPager can not be NULL !");
        }

        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }

        this.viewPager = vp;
        this.titles = new ArrayList<>();
        Collections.addAll(this.titles, titles);

        this.tips = new ArrayList<>();
        Collections.addAll(this.tips, tips);

        this.viewPager.setAdapter(new InnerPagerAdapter(fm, fragments, titles));
        this.viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * 更新数据
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        this.tabCount = titles == null ? viewPager.getAdapter().getCount() : titles.size();
        for (int i = 0; i < this.tabCount; i++) {

            View tabContainer = View.inflate(context, R.layout.dhcc_layout_tab3, null);

            CharSequence title = titles == null ? viewPager.getAdapter().getPageTitle(i) : titles.get(i);

            String tip = tips == null ? null : tips.get(i);

            addTab(i, title.toString(), tip, tabContainer);
        }
        updateTabStyles();
    }

    /**
     * 创建并添加tab
     */
    public final void addTab(final int position, String title, String tip, View tabView) {

        TextView tv_tab_title = (TextView) tabView.findViewById(R.id.tv_tab_title);
        TextView tv_tab_tips = (TextView) tabView.findViewById(R.id.tv_tab_tips);
        if (tv_tab_title != null) {
            if (title != null) tv_tab_title.setText(title);
        }

        if (tv_tab_tips != null) {
            if (tip != null) tv_tab_tips.setText(tip);
        }

        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mTabsContainer.indexOfChild(v);
                if (position != -1) {
                    if (viewPager.getCurrentItem() != position) {

                        if (tabSelectListener != null) tabSelectListener.onTabSelect(position);

                        viewPager.setCurrentItem(position);
                    } else {
                        if (tabSelectListener != null) {
                            tabSelectListener.onTabReselect(position);
                        }
                    }
                }
            }
        });

        /** 每一个Tab的布局参数 */
        LinearLayout.LayoutParams lp_tab = tabSpaceEqual ?
                new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f) :
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

        if (tabWidth > 0) {
            lp_tab = new LinearLayout.LayoutParams((int) tabWidth, LayoutParams.MATCH_PARENT);
        }

        mTabsContainer.addView(tabView, position, lp_tab);
    }

    private static final String XMLNS_ANDROID = "http://schemas.android.com/apk/res/android";
    public static int TAB_HEIGHT;
    public static int TAB_BAR_HEIGHT;
    public int layoutHeight;

    /**
     * 获取自定义属性
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        tabSpaceEqual = ta.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        tabWidth = ta.getDimension(R.styleable.SlidingTabLayout_tl_tab_width, dp2px(-1));
        tabPadding = dp2px(0);
        textColorSelected = Color.parseColor("#ffffff");
        textColorUnselected = Color.parseColor("#AAAAAA");
        tipsColorSelected = Color.parseColor("#E02318");
        tipsColorUnselected = Color.parseColor("#333333");

        indicatorColorSelected = tipsColorSelected;
        indicatorColorUnselected = Color.parseColor("#F6F6F6");
        ta.recycle();
    }

    /**
     * 对外的ItemClick监听器
     */
    public void setOnTabSelectListener(addgoOnTabSelectListener listener) {
        this.tabSelectListener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        viewPager.setCurrentItem(currentTab);
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        if (tabSpaceEqual) {
            this.tabPadding = 0;
        } else {
            if (tabPadding == 0) {
                this.tabPadding = dp2px(20);
            }
        }
        updateTabStyles();
    }

    public void setTabWidth(float tabWidth) {
        this.tabWidth = dp2px(tabWidth);
        updateTabStyles();
    }

    public void setTabPadding(float tabPadding) {
        this.tabPadding = dp2px(tabPadding);
        updateTabStyles();
    }

    public class InnerPagerAdapter extends FragmentPagerAdapter {
        public ArrayList<Fragment> fragments = new ArrayList<>();
        public String[] titles;

        public InnerPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = fragments.get(position);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animatorOpen != null) {
            animatorOpen.cancel();
        }
        if (animatorClose != null) {
            animatorClose.cancel();
        }
    }

    public ObjectAnimator animatorOpen;
    public ObjectAnimator animatorClose;
    public ObjectAnimator animator;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || tabCount <= 0) {
            return;
        }

        final int height = getHeight();
        final int paddingLeft = getPaddingLeft();

        updateIndicatorRect();

        // 居中显示
        final int middle = paddingLeft + indicatorRect.left / 2 + indicatorRect.right / 2;

        {
            // draw indicator line
            indicatorDrawable.setBounds(middle - (int) realW/2, height - dp2px(3), middle + (int) realW/2, height);

            if (!flag_showAll) {
                indicatorDrawable.draw(canvas);
            }
        }
    }

    public final GradientDrawable createIndicatorDrawable(int col) {
        GradientDrawable gr = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{col, col});
        gr.setShape(GradientDrawable.RECTANGLE);
        gr.setCornerRadius(7f);
        return gr;
    }

    @SuppressWarnings({"Convert2Lambda", "Anonymous2MethodRef"})
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean flag = super.onInterceptTouchEvent(ev);

        return flag;

    }

    public void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = height;
        requestLayout();
    }

    public void setForceColor(String forceColor) {
        this.forceColor = forceColor;
        int col = addgoColorUtils.parseColor(forceColor);
        tipsColorSelected = col;
        indicatorColorSelected = col;
        indicatorDrawable = createIndicatorDrawable(addgoColorUtils.parseColor(forceColor));
        updateTabStyles();
        invalidate();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        /** position 当前一个页面，
         * positionOffet 滑动百分比0-1
         * positionOffsetPixels 滑动宽度*/

        currentTab = position;
        this.positionOffset = positionOffset;
        scrollToCurrentTab();

        invalidate();

    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            currentTab = bundle.getInt("mCurrentTab");
            state = bundle.getParcelable("instanceState");

            if (currentTab != 0 && mTabsContainer.getChildCount() > 0) {
                updateTabSelection(currentTab);
                scrollToCurrentTab();
            }
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("mCurrentTab", currentTab);
        return bundle;
    }

    public final void scrollToCurrentTab() {

        if (tabCount <= 0) {
            return;
        }

        int offset = (int) (positionOffset * mTabsContainer.getChildAt(currentTab).getWidth());

        int newScrollX = mTabsContainer.getChildAt(currentTab).getLeft() + offset;

        if (currentTab > 0 || offset > 0) {

            newScrollX -= getWidth() / 2 - getPaddingLeft();

            updateIndicatorRect();

            int mIndicatorWidth = (indicatorDrawRect.right - indicatorDrawRect.left);

            newScrollX += mIndicatorWidth/2;
        }

        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }
}
