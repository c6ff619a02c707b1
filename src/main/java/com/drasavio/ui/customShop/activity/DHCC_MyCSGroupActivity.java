package com.drasavio.ui.customShop.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.DHCC_BaseActivity;
import com.belrovio.manager.DHCC_UserManager;
import com.belrovio.manager.recyclerview.DHCC_RecyclerViewHelper;
import com.belrovio.util.DHCC_ColorUtils;
import com.belrovio.util.net.DHCC_NetManager;
import com.belrovio.util.net.DHCC_NewSimpleHttpCallback;
import com.belrovio.widget.DHCC_TitleBar;
import com.drasavio.R;
import com.drasavio.entity.customShop.DHCC_MyGroupEntity;
import com.drasavio.manager.DHCC_NetApi;
import com.drasavio.manager.DHCC_PageManager;
import com.drasavio.ui.customShop.adapter.DHCC_MyCSGroupListAdapter;
import com.didi.drouter.annotation.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 自营商品-我的拼团
 */
@Router(path = "/android/MyCSGroupPage")
public class DHCC_MyCSGroupActivity extends DHCC_BaseActivity {

    public DHCC_TitleBar titleBar;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public DHCC_RecyclerViewHelper<DHCC_MyGroupEntity.ListBean> recyclerViewHelper;


    @Override
    public int getLayoutId() {
        return R.layout.dhcc_activity_my_c_s_group;
    }

    @Override
    public void initView() {
        setStatusBarStyle(3);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("我的拼团");
        titleBar.setFinishActivity(this);
        titleBar.setTitleBlackTextStyle(false, DHCC_ColorUtils.parseColor("#ffffff"));

        recyclerViewHelper = new DHCC_RecyclerViewHelper<DHCC_MyGroupEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new DHCC_MyCSGroupListAdapter(mContext, DHCC_UserManager.getInstance().getUserInfo().getAvatar());
            }

            @Override
            public void getData() {
                int page = getPageNum();
                requestGroupList(page);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                DHCC_MyGroupEntity.ListBean dataBean = (DHCC_MyGroupEntity.ListBean) adapter.getItem(position);
                if (dataBean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_order_info:
                        DHCC_PageManager.startOrderDetail(DHCC_MyCSGroupActivity.this.mContext, dataBean.getOrder_id());
                        break;
                    case R.id.tv_order_other:
                        dataBean.getGroup_status().intValue();
                        break;
                }

            }
        };
    }

    public final void requestGroupList(int page) {
        DHCC_NetManager.getInstance().getApiService(DHCC_NetApi.class)
                .getMyGroupList(page, 10).enqueue(new DHCC_NewSimpleHttpCallback<DHCC_MyGroupEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                recyclerViewHelper.onLoadError(code, msg);
            }

            @Override
            public void onSuccess(DHCC_MyGroupEntity data) {
                super.onSuccess(data);
                recyclerViewHelper.onLoadSuccess(data.getList());
            }
        });
    }

    @Override
    public void initData() {

    }
}
