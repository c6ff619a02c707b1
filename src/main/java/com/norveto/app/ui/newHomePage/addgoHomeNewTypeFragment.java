package com.norveto.app.ui.newHomePage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.belrovio.base.addgoBaseFragmentPagerAdapter;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoShipRefreshLayout;
import com.belrovio.widget.addgoShipViewPager;
import com.belrovio.widget.addgoSlidingTabLayout3;
import com.flyco.tablayout.addgoIconSlidingTabLayout;
import com.flyco.tablayout.addgoSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.norveto.app.R;
import com.norveto.app.entity.classify.addgoCommodityClassifyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 首页: the head (tabs, pager, classify, small ad) over the bottom tabs and pager; the head tabs are the goods categories, each
 * page its category's goods; the bottom pager holds the custom-shop goods. A pull reloads the pages.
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
    private addgoHomePageCustomShopFragment customShopFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.addgofragment_home_new_type, container, false);
        unbinder = new addgoHomeNewTypeFragment_ViewBinding(this, view);
        customShopFragment = addgoHomePageCustomShopFragment.newInstance(2, "");
        viewPagerBottom.setAdapter(new addgoBaseFragmentPagerAdapter(getChildFragmentManager(),
                Collections.singletonList(customShopFragment), new String[]{"自营好物"}));
        refreshLayout.setOnRefreshListener(layout -> {
            if (viewPager.getAdapter() == null) {
                getCategoryList();
            }
            // a page whose view is made again loads its first page again
            FragmentManager pages = getChildFragmentManager();
            for (Fragment page : pages.getFragments()) {
                pages.beginTransaction().detach(page).commitNow();
                pages.beginTransaction().attach(page).commitNow();
            }
            layout.finishRefresh();
        });
        getCategoryList();
        return view;
    }

    /** The head tabs: one a goods category, its page the category's goods. */
    private void getCategoryList() {
        addgoNetManager.getInstance().getApi().getCategoryList("").enqueue(new addgoNewSimpleHttpCallback<addgoCommodityClassifyEntity>(getContext()) {
            @Override
            public void onSuccess(addgoCommodityClassifyEntity entity) {
                if (viewPager == null || entity.getList() == null || entity.getList().isEmpty()) {
                    return;
                }
                List<Fragment> fragments = new ArrayList<>();
                String[] titles = new String[entity.getList().size()];
                for (int i = 0; i < titles.length; i++) {
                    titles[i] = entity.getList().get(i).getTitle();
                    fragments.add(addgoHomePageSubFragment.newInstance(entity.getList().get(i).getId()));
                }
                viewPager.setAdapter(new addgoBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
                tabLayout.setViewPager(viewPager, titles);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** Back to the top of the home page. */
    public void onViewClicked(View view) {
        appBarLayout.setExpanded(true);
        customShopFragment.scrollToTop();
    }
}
