package com.norveto.app.ui.customShop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belrovio.addgoBaseActivity;
import com.belrovio.base.addgoBaseFragmentPagerAdapter;
import com.belrovio.entity.addgoCSActSettingEntity;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoKeyboardUtils;
import com.belrovio.util.addgoScreenUtils;
import com.belrovio.widget.addgoRoundGradientLinearLayout2;
import com.belrovio.widget.addgoShipViewPager;
import com.belrovio.widget.addgoTitleBar;
import com.norveto.app.R;
import com.norveto.app.ui.customShop.fragment.addgoCustomShopPreSaleFragment;
import com.norveto.app.widget.addgoSimpleTextWatcher;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.addgoSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺限时售
 */
@Router(path = "/android/CustomShopLimitSalePage")
public class addgoCustomShopPreLimitActivity extends addgoBaseActivity {

    public CollapsingToolbarLayout collapsingToolbarLayout;
    public addgoTitleBar titleBar;
    public addgoRoundGradientLinearLayout2 tabRootLayout;
    public addgoRoundGradientLinearLayout2 titleBarBgLayout;
    public View searchView;
    public EditText searchEditText;
    public TextView cancelTextView;
    public AppBarLayout appBarLayout;
    public addgoSlidingTabLayout tabLayout;
    public addgoShipViewPager viewPager;
    public ImageView topBgImage;


    public List<Fragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.dhcc_activity_custom_shop_pre_limit;
    }

    @Override
    public void initView() {

        int statusbarHeight = addgoScreenUtils.getStatusBarHeight(this.mContext);
        int titlebarHeight = addgoCommonUtils.dp2px(this.mContext, 44f);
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
        titleBar.setActionImgRes(R.mipmap.addgoicon_more_bt_search);
        titleBar.getImgAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setVisibility(View.VISIBLE);
                addgoKeyboardUtils.showKeyboard(searchEditText);
                titleBar.getImgAction().setVisibility(View.GONE);
            }
        });

        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setVisibility(View.GONE);
                addgoKeyboardUtils.hideSoftInput(searchEditText);
                titleBar.getImgAction().setVisibility(View.VISIBLE);
                if (TextUtils.equals("确定", cancelTextView.getText().toString().trim())) {
                    String searchKey = searchEditText.getText().toString().trim();
                    int tab = tabLayout.getCurrentTab();
                    addgoCustomShopPreSaleFragment fragment = (addgoCustomShopPreSaleFragment) fragments.get(tab);
                    fragment.search(searchKey);
                    searchEditText.setText("");
                }
            }
        });

        searchEditText.addTextChangedListener(new addgoSimpleTextWatcher() {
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
                        layoutParams.leftMargin = addgoCommonUtils.dp2px(mContext, 10f);
                        layoutParams.rightMargin = addgoCommonUtils.dp2px(mContext, 10f);
                        tabRootLayout.setLayoutParams(layoutParams);
                        tabRootLayout.setRadius(4f);
                        headerMode = 1;
                    }
                }
            }
        });
    }

    private void loadTopBgImage() {

        addgoCSActSettingEntity actSettingEntity = addgoAppConfigManager.getInstance().loadCsActSetting("com.norveto.app");
        String topImg = "";
        if (actSettingEntity != null) {
            topImg = actSettingEntity.getShop_limittimesale_top_bg();
        }
        addgoImageLoader.loadRoundImage(mContext, topBgImage, topImg, 8, R.drawable.ic_pic_default);
    }

    private void updateBgImageBounds() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBgImage.getLayoutParams();
        layoutParams.height = (addgoScreenUtils.getScreenWidth(mContext) - addgoCommonUtils.dp2px(mContext, 10f) * 2) / 3;
        layoutParams.topMargin = addgoCommonUtils.dp2px(mContext, 44f) + addgoScreenUtils.getStatusBarHeight(this.mContext) + addgoCommonUtils.dp2px(mContext, 20f);
    }

    public int headerMode = 1;

    private void initViewPager() {
        fragments.clear();
        fragments.add(addgoCustomShopPreSaleFragment.newInstance(1, 1));
        fragments.add(addgoCustomShopPreSaleFragment.newInstance(1, 0));
        viewPager.setAdapter(new addgoBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"已开抢", "未开抢"}));
        tabLayout.setViewPager(viewPager, new String[]{"已开抢", "未开抢"});
        tabLayout.setmTextSelectBold(true);
    }


    @Override
    public void initData() {

    }
}
