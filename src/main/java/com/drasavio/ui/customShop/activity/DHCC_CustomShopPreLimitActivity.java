package com.drasavio.ui.customShop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrovio.DHCC_BaseActivity;
import com.belrovio.base.DHCC_BaseFragmentPagerAdapter;
import com.belrovio.entity.DHCC_CSActSettingEntity;
import com.belrovio.image.DHCC_ImageLoader;
import com.belrovio.manager.DHCC_AppConfigManager;
import com.belrovio.util.DHCC_CommonUtils;
import com.belrovio.util.DHCC_KeyboardUtils;
import com.belrovio.util.DHCC_ScreenUtils;
import com.belrovio.widget.DHCC_RoundGradientLinearLayout2;
import com.belrovio.widget.DHCC_ShipViewPager;
import com.belrovio.widget.DHCC_TitleBar;
import com.drasavio.R;
import com.drasavio.ui.customShop.fragment.DHCC_CustomShopPreSaleFragment;
import com.drasavio.widget.DHCC_SimpleTextWatcher;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.DHCC_SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺限时售
 */
@Router(path = "/android/CustomShopLimitSalePage")
public class DHCC_CustomShopPreLimitActivity extends DHCC_BaseActivity {

    public CollapsingToolbarLayout collapsingToolbarLayout;
    public DHCC_TitleBar titleBar;
    public DHCC_RoundGradientLinearLayout2 tabRootLayout;
    public DHCC_RoundGradientLinearLayout2 titleBarBgLayout;
    public View searchView;
    public EditText searchEditText;
    public TextView cancelTextView;
    public AppBarLayout appBarLayout;
    public DHCC_SlidingTabLayout tabLayout;
    public DHCC_ShipViewPager viewPager;
    public ImageView topBgImage;


    public List<Fragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.dhcc_activity_custom_shop_pre_limit;
    }

    @Override
    public void initView() {

        int statusbarHeight = DHCC_ScreenUtils.getStatusBarHeight(this.mContext);
        int titlebarHeight = DHCC_CommonUtils.dp2px(this.mContext, 44f);
        this.setStatusBarStyle(4);
        searchView = findViewById(R.id.view_search);
        searchEditText = findViewById(R.id.et_search);
        cancelTextView = findViewById(R.id.tv_cancle);
        appBarLayout = findViewById(R.id.app_bar_layout);
        topBgImage = findViewById(R.id.iv_top_bg);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar_layout);
        collapsingToolbarLayout.setMinimumHeight(statusbarHeight + titlebarHeight);
        titleBar = findViewById(R.id.mytitlebar);
        tabRootLayout = findViewById(R.id.view_tab_root);
        titleBarBgLayout = findViewById(R.id.view_title_bar_bg);
        titleBarBgLayout.getLayoutParams().height = statusbarHeight + titlebarHeight;

        titleBar.setFinishActivity(this);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("限时售");
        ((FrameLayout.LayoutParams) searchView.getLayoutParams()).topMargin = statusbarHeight;

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setVisibility(View.GONE);
                DHCC_KeyboardUtils.hideSoftInput(searchEditText);
                titleBar.getImgAction().setVisibility(View.VISIBLE);
                if (TextUtils.equals("确定", cancelTextView.getText().toString().trim())) {
                    String searchKey = searchEditText.getText().toString().trim();
                    int tab = tabLayout.getCurrentTab();
                    DHCC_CustomShopPreSaleFragment fragment = (DHCC_CustomShopPreSaleFragment) fragments.get(tab);
                    fragment.search(searchKey);
                    searchEditText.setText("");
                }
            }
        });

        searchEditText.addTextChangedListener(new DHCC_SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() > 0) {
                    cancelTextView.setText("确定");
                } else {
                    cancelTextView.setText("取消");
                }
            }
        });

        updateBgImageBounds();
        loadTopBgImage();
        initViewPager();
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float alpha = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                titleBarBgLayout.setAlpha(alpha);

                if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                    // Collapsed
                    if (headerMode == 1) {
                        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) tabRootLayout.getLayoutParams();
                        layoutParams.leftMargin = 0;
                        layoutParams.rightMargin = 0;
                        tabRootLayout.setLayoutParams(layoutParams);
                        tabRootLayout.setRadius(0);
                        headerMode = 0;
                    }
                } else {
                    if (headerMode == 0) {
                        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) tabRootLayout.getLayoutParams();
                        layoutParams.leftMargin = DHCC_CommonUtils.dp2px(mContext, 10f);
                        layoutParams.rightMargin = DHCC_CommonUtils.dp2px(mContext, 10f);
                        tabRootLayout.setLayoutParams(layoutParams);
                        tabRootLayout.setRadius(4f);
                        headerMode = 1;
                    }
                }
            }
        });
    }

    private void loadTopBgImage() {

        DHCC_CSActSettingEntity actSettingEntity = DHCC_AppConfigManager.getInstance().loadCsActSetting("com.norveto.app");
        String topImg = "";
        if (actSettingEntity != null) {
            topImg = actSettingEntity.getShop_limittimesale_top_bg();
        }
        DHCC_ImageLoader.loadRoundImage(mContext, topBgImage, topImg, 8, R.drawable.ic_pic_default);
    }

    private void updateBgImageBounds() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBgImage.getLayoutParams();
        layoutParams.height = (DHCC_ScreenUtils.getScreenWidth(mContext) - DHCC_CommonUtils.dp2px(mContext, 10f) * 2) / 3;
        layoutParams.topMargin = DHCC_CommonUtils.dp2px(mContext, 44f) + DHCC_ScreenUtils.getStatusBarHeight(this.mContext) + DHCC_CommonUtils.dp2px(mContext, 20f);
    }

    public int headerMode = 1;

    private void initViewPager() {
        fragments.clear();
        fragments.add(DHCC_CustomShopPreSaleFragment.newInstance(1, 1));
        fragments.add(DHCC_CustomShopPreSaleFragment.newInstance(1, 0));
        viewPager.setAdapter(new DHCC_BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"已开抢", "未开抢"}));
        tabLayout.setViewPager(viewPager, new String[]{"已开抢", "未开抢"});
        tabLayout.setmTextSelectBold(true);
    }


    @Override
    public void initData() {

    }
}
