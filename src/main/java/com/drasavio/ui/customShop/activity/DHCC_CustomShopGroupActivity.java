package com.drasavio.ui.customShop.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.DHCC_BaseActivity;
import com.belrovio.entity.DHCC_CSActSettingEntity;
import com.belrovio.manager.DHCC_AppConfigManager;
import com.belrovio.manager.recyclerview.DHCC_RecyclerViewHelper;
import com.belrovio.util.DHCC_StringUtils;
import com.belrovio.util.net.DHCC_NetManager;
import com.belrovio.util.net.DHCC_NewSimpleHttpCallback;
import com.belrovio.widget.DHCC_TitleBar;
import com.drasavio.R;
import com.drasavio.entity.customShop.DHCC_CSGroupSaleEntity;
import com.drasavio.manager.DHCC_NetApi;
import com.drasavio.manager.DHCC_PageManager;
import com.drasavio.ui.customShop.DHCC_CSGroupItemDecoration;
import com.drasavio.ui.customShop.adapter.DHCC_CSGroupHeadAdapter;
import com.drasavio.ui.customShop.adapter.DHCC_CustomShopGroupListAdapter;
import com.drasavio.util.DHCC_MockDataUtils;
import com.drasavio.widget.DHCC_SimpleTextWatcher;
import com.didi.drouter.annotation.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@Router(path = "/android/CustomShopGroupSalePage")
public class DHCC_CustomShopGroupActivity extends DHCC_BaseActivity {
    private DHCC_TitleBar titleBar;
    private EditText searchEditText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private DHCC_RecyclerViewHelper<DHCC_CSGroupSaleEntity.ListBean> listHelper;
    private String keyword;
    private MHandler handler;

    @Override
    public int getLayoutId() {
        return R.layout.dhcc_activity_custom_shop_group;
    }

    @Override
    public void initView() {
        setStatusBar(4);

        titleBar = findViewById(R.id.mytitlebar);
        searchEditText = findViewById(R.id.et_search);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);

        titleBar.setFinishActivity(this);
        titleBar.setTitle("社区拼团");
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setActionImgRes(R.drawable.dhcc_ic_help_white);
        titleBar.getImgAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DHCC_CSActSettingEntity settingEntity = DHCC_AppConfigManager.getInstance().loadCsActSetting("com.norveto.app");
                if (settingEntity != null) {
                    DHCC_PageManager.openWebPage(mContext,
                            "帮助",
                            settingEntity.getShop_group_rule(),
                            0);
                }
            }
        });

        handler = new MHandler();
        searchEditText.addTextChangedListener(new DHCC_SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                new StringBuilder().append("s====").append(s.toString());
                keyword = s.toString();
                // debounce: reload the list one second after the last edit
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(100, 1000);
            }
        });

        listHelper = new DHCC_RecyclerViewHelper<DHCC_CSGroupSaleEntity.ListBean>(refreshLayout) {

            @Override
            public void beforeInit() {
                super.beforeInit();
                mRecyclerView.addItemDecoration(new DHCC_CSGroupItemDecoration(DHCC_CustomShopGroupActivity.this.mContext));
            }

            @Override
            public void getData() {
                loadSaleList(getPageNum());
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return new GridLayoutManager(DHCC_CustomShopGroupActivity.this.mContext, 2);
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                DHCC_CSGroupSaleEntity.ListBean groupInfo = (DHCC_CSGroupSaleEntity.ListBean) adapter.getItem(position);

                if (groupInfo != null) {
                    DHCC_PageManager.openCustomShopGoodsDetail(DHCC_CustomShopGroupActivity.this.mContext,
                            groupInfo.getId(), "", 0);
                }
            }

            @Override
            public DHCC_CustomShopGroupListAdapter getAdapter() {
                return new DHCC_CustomShopGroupListAdapter(dataList);
            }

        };
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    private void loadSaleList(final int page) {
        DHCC_NetManager.getInstance().getApi(DHCC_NetApi.class)
                .customShopGroupSaleList(1, page, 10, DHCC_StringUtils.nullToEmpty(keyword))
                .enqueue(new DHCC_NewSimpleHttpCallback<DHCC_CSGroupSaleEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        listHelper.handleError(code, msg);
                    }

                    @Override
                    public void onSuccess(DHCC_CSGroupSaleEntity entity) {
                        super.onSuccess(entity);
                        listHelper.handleData(entity.getList());
                    }
                });
    }

    private void setupHeadList(View headView) {
        RecyclerView headRecyclerView = headView.findViewById(R.id.rv_head);
        headRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        headRecyclerView.setAdapter(new DHCC_CSGroupHeadAdapter(DHCC_MockDataUtils.getMockList(4)));
    }

    class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == 100) {
                listHelper.setPageNum(1);
                loadSaleList(1);
            }
        }
    }
}
