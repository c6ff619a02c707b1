package com.norveto.app.ui.customShop.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.belrovio.addgoBaseActivity;
import com.belrovio.base.addgoBaseFragmentPagerAdapter;
import com.belrovio.entity.addgoCSActSettingEntity;
import com.belrovio.image.addgoImageLoader;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.util.addgoCommonUtils;
import com.belrovio.util.addgoScreenUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoShipViewPager;
import com.belrovio.widget.addgoTitleBar;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoSecKillEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.ui.customShop.fragment.addgoCSSecKillFragment;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.addgoTwoLineEntity;
import com.flyco.tablayout.addgoTwoLineSlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：限时秒杀页面
 */
@Router(path = "/android/CustomShopSecKillPage")
public class addgoCSSecKillActivity extends addgoBaseActivity {

    private addgoTitleBar titleBar;
    private addgoTwoLineSlidingTabLayout tabLayout;
    private addgoShipViewPager viewPager;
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
        addgoNetManager.getInstance().getApi()
                .getSeckillList("", 1, 1)
                .enqueue(new addgoNewSimpleHttpCallback<addgoSecKillEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        loadTopBanner();
                    }

                    @Override
                    public void onSuccess(addgoSecKillEntity entity) {
                        super.onSuccess(entity);
                        List<addgoSecKillEntity.NavlistBean> navList = entity.getNavlist();
                        setupTabs(navList);

                        if (entity.getNavlist() == null || entity.getNavlist().isEmpty()) {
                            loadTopBanner();
                        }
                    }
                });
    }

    private void setupTabs(List<addgoSecKillEntity.NavlistBean> list) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        if (list == null) {
            list = new ArrayList<>();
        }

        int size = list.size();
        if (size == 0) {
            return;
        }

        addgoTwoLineEntity[] tab = new addgoTwoLineEntity[size];
        String[] titles = new String[size];

        for (int i = 0; i < list.size(); i++) {
            addgoSecKillEntity.NavlistBean bean = list.get(i);
            titles[i] = bean.getHour();
            tab[i] = new addgoTwoLineEntity(bean.getHour(), bean.getStart_desc());
            fragments.add(addgoCSSecKillFragment.newInstance(bean.getKey()));
        }

        viewPager.removeAllViewsInLayout();
        viewPager.setAdapter(new addgoBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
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
        int margin10 = addgoCommonUtils.dp2px(mContext, 10);
        int contentWidth = addgoScreenUtils.getScreenWidth(mContext) - margin10 * 2;
        int contentHeight = (int) (contentWidth * 26 / 71.0F);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topBgImage.getLayoutParams();
        layoutParams.height = contentHeight;

        addgoCSActSettingEntity settingEntity = addgoAppConfigManager.getInstance().loadCsActSetting("com.norveto.app");
        addgoImageLoader.loadRoundImage(mContext, topBgImage, settingEntity == null ? "" : settingEntity.getShop_seckill_top_bg(), 8, R.drawable.ic_pic_default);
    }
}
