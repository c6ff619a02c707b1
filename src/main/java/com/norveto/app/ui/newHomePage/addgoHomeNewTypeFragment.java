package com.norveto.app.ui.newHomePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.belrovio.base.addgoBaseFragmentPagerAdapter;
import com.belrovio.widget.addgoShipRefreshLayout;
import com.belrovio.widget.addgoShipViewPager;
import com.belrovio.widget.addgoSlidingTabLayout3;
import com.flyco.tablayout.addgoIconSlidingTabLayout;
import com.flyco.tablayout.addgoSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norveto.app.R;

import java.util.Collections;

/**
 * 首页: the head (tabs, pager, classify, small ad) over the bottom tabs and pager; the bottom pager holds the custom-shop goods.
 */
public class addgoHomeNewTypeFragment extends Fragment {
    public addgoSlidingTabLayout tabLayout;
    public addgoShipViewPager viewPager;
    public ImageView ivClassic;
    public LinearLayout viewHeadTab;
    public View viewHeadTop;
    public ViewPager viewPagerBottom;
    public LinearLayout emptyLayout;
    public CollapsingToolbarLayout collapsingToolbarLayout;
    public addgoSlidingTabLayout3 tabBottom;
    public addgoIconSlidingTabLayout tabBottom2;
    public AppBarLayout appBarLayout;
    public addgoShipRefreshLayout refreshLayout;
    public View go_back_top;
    public ImageView ivSmallAd;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.addgofragment_home_new_type, container, false);
        unbinder = new addgoHomeNewTypeFragment_ViewBinding(this, view);
        viewPagerBottom.setAdapter(new addgoBaseFragmentPagerAdapter(getChildFragmentManager(),
                Collections.singletonList(addgoHomePageCustomShopFragment.newInstance(2, "")), new String[]{"自营好物"}));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** Back to the top of the home page. */
    public void onViewClicked(View view) {
        appBarLayout.setExpanded(true);
    }
}
