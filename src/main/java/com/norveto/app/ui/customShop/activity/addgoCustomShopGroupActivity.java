package com.norveto.app.ui.customShop.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.addgoBaseActivity;
import com.belrovio.entity.addgoCSActSettingEntity;
import com.belrovio.manager.addgoAppConfigManager;
import com.belrovio.manager.recyclerview.addgoRecyclerViewHelper;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoTitleBar;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoCSGroupSaleEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.customShop.addgoCSGroupItemDecoration;
import com.norveto.app.ui.customShop.adapter.addgoCSGroupHeadAdapter;
import com.norveto.app.ui.customShop.adapter.addgoCustomShopGroupListAdapter;
import com.norveto.app.util.addgoMockDataUtils;
import com.norveto.app.widget.addgoSimpleTextWatcher;
import com.didi.drouter.annotation.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@Router(path = "/android/CustomShopGroupSalePage")
public class addgoCustomShopGroupActivity extends addgoBaseActivity {
    private addgoTitleBar titleBar;
    private EditText searchEditText;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private addgoRecyclerViewHelper<addgoCSGroupSaleEntity.ListBean> listHelper;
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
                addgoCSActSettingEntity settingEntity = addgoAppConfigManager.getInstance().loadCsActSetting("com.norveto.app");
                if (settingEntity != null) {
                    addgoPageManager.openWebPage(mContext,
                            "帮助",
                            settingEntity.getShop_group_rule(),
                            0);
                }
            }
        });

        handler = new MHandler();
        searchEditText.addTextChangedListener(new addgoSimpleTextWatcher() {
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

        listHelper = new addgoRecyclerViewHelper<addgoCSGroupSaleEntity.ListBean>(refreshLayout) {

            @Override
            public void beforeInit() {
                super.beforeInit();
                recyclerView.addItemDecoration(new addgoCSGroupItemDecoration(addgoCustomShopGroupActivity.this.mContext));
            }

            @Override
            public void getData() {
                loadSaleList(getPageNum());
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return new GridLayoutManager(addgoCustomShopGroupActivity.this.mContext, 2);
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                addgoCSGroupSaleEntity.ListBean groupInfo = (addgoCSGroupSaleEntity.ListBean) adapter.getItem(position);

                if (groupInfo != null) {
                    addgoPageManager.startCustomShopGoodsDetails(addgoCustomShopGroupActivity.this.mContext,
                            groupInfo.getId(), groupInfo);
                }
            }

            @Override
            public addgoCustomShopGroupListAdapter getAdapter() {
                return new addgoCustomShopGroupListAdapter(dataList);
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
        addgoNetManager.getInstance().getApi()
                .getSpellList(1, page, 10, addgoStringUtils.nullToEmpty(keyword))
                .enqueue(new addgoNewSimpleHttpCallback<addgoCSGroupSaleEntity>(mContext) {
                    @Override
                    public void onError(int code, String msg) {
                        super.onError(code, msg);
                        listHelper.showError(code, msg);
                    }

                    @Override
                    public void onSuccess(addgoCSGroupSaleEntity entity) {
                        super.onSuccess(entity);
                        listHelper.addData(entity.getList());
                    }
                });
    }

    private void setupHeadList(View headView) {
        RecyclerView headRecyclerView = headView.findViewById(R.id.rv_head);
        headRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        headRecyclerView.setAdapter(new addgoCSGroupHeadAdapter(addgoMockDataUtils.getMockList(4)));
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
