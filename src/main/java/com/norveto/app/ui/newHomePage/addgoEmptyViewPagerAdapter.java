/*
 * Gives a ViewPager a fixed number of blank pages, each a plain empty View created on demand and
 * removed when the pager destroys it.
 */
package com.norveto.app.ui.newHomePage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class addgoEmptyViewPagerAdapter extends PagerAdapter {

    public Context context;
    /**
     * Number of pages, set at construction. If it changes later, the pager must be told through
     * notifyDataSetChanged.
     */
    public int count;

    public addgoEmptyViewPagerAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is its view, so an identity check matches them.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Creates a fresh blank view for every position and returns it as the key that destroyItem
        // later removes.
        View view = new View(context);
        container.addView(view);
        return view;
    }
}
