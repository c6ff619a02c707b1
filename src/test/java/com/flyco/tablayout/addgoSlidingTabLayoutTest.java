package com.flyco.tablayout;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.widget.addgoSlidingTabLayout3;
import com.flyco.tablayout.listener.addgoOnTabSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class addgoSlidingTabLayoutTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private ViewPager pager(int pages) {
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View v = new View(context);
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        return pager;
    }

    @Test
    public void tappedTabSelectsItsPageUnlessVetoed() {
        addgoSlidingTabLayout tabs = new addgoSlidingTabLayout(context, null);
        ViewPager pager = pager(3);
        tabs.setViewPager(pager, new String[]{"全部", "淘宝", "京东"});
        List<String> events = new ArrayList<>();
        boolean[] allow = {true};
        tabs.setOnTabSelectListener(new addgoOnTabSelectListener() {
            public void onTabSelect(int position) { events.add("select " + position); }
            public void onTabReselect(int position) { events.add("reselect " + position); }
            public boolean canSelectTab(int position) { return allow[0]; }
        });
        assertEquals(3, tabs.getTabCount());
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        strip.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getCurrentTab());
        strip.getChildAt(2).performClick();
        allow[0] = false;
        strip.getChildAt(0).performClick();
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(1, tabs.getCurrentTab());
        assertEquals(List.of("select 2", "reselect 2"), events);
    }

    @Test
    public void twoLineTabStripDrivesThePager() {
        addgoSlidingTabLayout3 tabs = new addgoSlidingTabLayout3(context,
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.layout_height, "44dp").build());
        ViewPager pager = pager(2);
        tabs.setViewPager(pager, new String[]{"精选", "美食"}, new String[]{"猜你喜欢", "吃货最爱"});
        List<Integer> selected = new ArrayList<>();
        tabs.setOnTabSelectListener(new addgoOnTabSelectListener() {
            public void onTabSelect(int position) { selected.add(position); }
            public void onTabReselect(int position) { }
            public boolean canSelectTab(int position) { return true; }
        });
        tabs.mTabsContainer.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(List.of(1), selected);
    }
}
