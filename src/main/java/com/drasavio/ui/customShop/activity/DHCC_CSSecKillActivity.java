package com.drasavio.ui.customShop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.belrovio.DHCC_BaseActivity;
import com.belrovio.base.DHCC_BaseFragmentPagerAdapter;
import com.belrovio.entity.DHCC_CSActSettingEntity;
import com.belrovio.image.DHCC_ImageLoader;
import com.belrovio.manager.DHCC_AppConfigManager;
import com.belrovio.util.DHCC_CommonUtils;
import com.belrovio.util.DHCC_ScreenUtils;
import com.belrovio.util.net.DHCC_NetManager;
import com.belrovio.util.net.DHCC_NewSimpleHttpCallback;
import com.belrovio.widget.DHCC_ShipViewPager;
import com.belrovio.widget.DHCC_TitleBar;
import com.drasavio.R;
import com.drasavio.entity.customShop.DHCC_SecKillEntity;
import com.drasavio.manager.DHCC_NetApi;
import com.drasavio.ui.customShop.fragment.DHCC_CSSecKillFragment;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.DHCC_TwoLineEntity;
import com.flyco.tablayout.DHCC_TwoLineSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：限时秒杀页面
 */
@Router(path = "/android/CustomShopSecKillPage")
public class DHCC_CSSecKillActivity extends DHCC_BaseActivity {

    private DHCC_TitleBar titleBar;
    private DHCC_TwoLineSlidingTabLayout tabLayout;
    private DHCC_ShipViewPager viewPager;
    private ImageView topBgImage;

    @Override
    public int getLayoutId() {
        return R.layout.dhcc_activity_c_s_sec_kill;
    }

    @Override
    public void initView() {
        setStatusBar(4);

        titleBar = findViewById(R.id.mytitlebar);
        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewPager);
        topBgImage = findViewById(R.id.iv_top_bg);

        titleBar.setFinishActivity(this);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("限时秒杀");
    }

    @Override
    public void initData() {
        loadNavList();
    }


    private void loadNavList() {
        DHCC_NetManager.getInstance().getApi(DHCC_NetApi.class)
                .customShopSecKillList("", 1, 1)
                .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_SecKillEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        loadTopBanner();
                    }

                    @Override
                    public void onSuccess(DHCC_SecKillEntity entity) {
                        super.onSuccess(entity);
                        List<DHCC_SecKillEntity.NavlistBean> navList = entity.getNavlist();
                        setupTabs(navList);

                        if (entity.getNavlist() == null || entity.getNavlist().isEmpty()) {
                            loadTopBanner();
                        }
                    }
                });
    }

    private void setupTabs(List<DHCC_SecKillEntity.NavlistBean> list) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (list == null) {
            list = new ArrayList<>();
        }

        int size = list.size();
        if (size == 0) {
            return;
        }

        DHCC_TwoLineEntity[] tab = new DHCC_TwoLineEntity[size];
        String[] titles = new String[size];

        for (int i = 0; i < list.size(); i++) {
            DHCC_SecKillEntity.NavlistBean bean = list.get(i);
            titles[i] = bean.getHour();
            tab[i] = new DHCC_TwoLineEntity(bean.getHour(), bean.getStart_desc());
            fragments.add(DHCC_CSSecKillFragment.newInstance(bean.getKey()));
        }

        viewPager.removeAllViewsInLayout();
        viewPager.setAdapter(new DHCC_BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setViewPager(viewPager, tab);

        //设置tabbar选中加粗
        tabLayout.setmTextSelectBold(true);
        tabLayout.setUnSelectTextsize(20, 18);

        //设置当前菜单
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getActive() == 1) {
                tabLayout.setCurrentTab(i);
            }
        }
    }

    private void loadTopBanner() {
        if (topBgImage == null) {
            return;
        }

        topBgImage.setVisibility(View.VISIBLE);
        //计算高度
        int margin10 = DHCC_CommonUtils.dp2px(mContext, 10);
        int contentWidth = DHCC_ScreenUtils.getScreenWidth(mContext) - margin10 * 2;
        int contentHeight = (int) (contentWidth * 26 / 71.0F);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBgImage.getLayoutParams();
        layoutParams.height = contentHeight;

        DHCC_CSActSettingEntity settingEntity = DHCC_AppConfigManager.getInstance().loadCsActSetting("com.norveto.app");
        DHCC_ImageLoader.loadRoundImage(mContext, topBgImage, settingEntity == null ? "" : settingEntity.getShop_seckill_top_bg(), 8, R.drawable.ic_pic_default);
    }
}
