/*
 * Connects the home fragment's fields to views in the inflated layout. The constructor looks up
 * each view by id and assigns it to the matching field on target. It also sends go_back_top clicks
 * to target.onViewClicked through a debouncing listener. unbind clears every assigned field and
 * detaches that listener. It may run only once, because a second call throws
 * IllegalStateException.
 */
package com.norveto.app.ui.newHomePage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.addgoShipRefreshLayout;
import com.belrovio.widget.addgoShipViewPager;
import com.belrovio.widget.addgoSlidingTabLayout3;
import com.norveto.app.R;
import com.flyco.tablayout.addgoIconSlidingTabLayout;
import com.flyco.tablayout.addgoSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 首页
 */
public class addgoHomeNewTypeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind. Null here means the bindings were already cleared.
     */
    public addgoHomeNewTypeFragment target;

    /**
     * Kept apart from the fragment's field so unbind can still reach the view to remove its click
     * listener.
     */
    public View viewGoBackTop;

    @UiThread
    public addgoHomeNewTypeFragment_ViewBinding(final addgoHomeNewTypeFragment target, View source) {
        this.target = target;

        // A view that is missing, or of the wrong class, fails here with a message that names the
        // field. The binding is not created with null fields.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", addgoSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", addgoShipViewPager.class);
        target.ivClassic = Utils.findRequiredViewAsType(source, R.id.iv_classic, "field 'ivClassic'", ImageView.class);
        target.viewHeadTab = Utils.findRequiredViewAsType(source, R.id.view_head_tab, "field 'viewHeadTab'", LinearLayout.class);
        // Looked up as a plain View, with no type check.
        target.viewHeadTop = Utils.findRequiredView(source, R.id.view_head_top, "field 'viewHeadTop'");
        target.viewPagerBottom = Utils.findRequiredViewAsType(source, R.id.view_pager_bottom, "field 'viewPagerBottom'", ViewPager.class);


        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.view_empty_head, "field 'emptyLayout'", LinearLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);

        target.tabBottom = Utils.findRequiredViewAsType(source, R.id.tab_bottom, "field 'tabBottom'", addgoSlidingTabLayout3.class);


        target.tabBottom2 = Utils.findRequiredViewAsType(source, R.id.tab_bottom2, "field 'tabBottom2'", addgoIconSlidingTabLayout.class);

        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", addgoShipRefreshLayout.class);
        // The description names both the field and the click method, so a failed lookup identifies
        // both uses.
        View viewgo_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = viewgo_back_top;
        viewGoBackTop = viewgo_back_top;
        // The debouncing listener collapses rapid repeat clicks into one call to onViewClicked.
        viewgo_back_top.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });


        target.ivSmallAd = Utils.findRequiredViewAsType(source, R.id.iv_small_ad, "field 'ivSmallAd'", ImageView.class);


    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local first, so the field can be nulled at once while the fields
        // below are still cleared through the copy.
        addgoHomeNewTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.ivClassic = null;
        target.viewHeadTab = null;
        target.viewHeadTop = null;
        target.viewPagerBottom = null;

        target.emptyLayout = null;
        target.collapsingToolbarLayout = null;
        target.tabBottom = null;
        target.tabBottom2 = null;

        target.appBarLayout = null;
        target.refreshLayout = null;
        target.go_back_top = null;

        target.ivSmallAd = null;

        // Removing the listener drops the closure that refers to the fragment, so the view no
        // longer holds it.
        viewGoBackTop.setOnClickListener(null);
        viewGoBackTop = null;
    }
}
