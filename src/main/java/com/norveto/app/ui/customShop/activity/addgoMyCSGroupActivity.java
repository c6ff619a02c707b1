package com.norveto.app.ui.customShop.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.addgoBaseActivity;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.manager.recyclerview.addgoRecyclerViewHelper;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoTitleBar;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoMyGroupEntity;
import com.norveto.app.manager.addgoNetApi;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.customShop.adapter.addgoMyCSGroupListAdapter;
import com.didi.drouter.annotation.Router;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 自营商品-我的拼团
 */
@Router(path = "/android/MyCSGroupPage")
public class addgoMyCSGroupActivity extends addgoBaseActivity {

    public addgoTitleBar titleBar;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public addgoRecyclerViewHelper<addgoMyGroupEntity.ListBean> recyclerViewHelper;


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
        titleBar.setTitleBlackTextStyle(false, addgoColorUtils.parseColor("#ffffff"));

        recyclerViewHelper = new addgoRecyclerViewHelper<addgoMyGroupEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new addgoMyCSGroupListAdapter(mContext, addgoUserManager.getInstance().getUserInfo().getAvatar());
            }

            @Override
            public void getData() {
                int page = getPageNum();
                requestGroupList(page);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                addgoMyGroupEntity.ListBean dataBean = (addgoMyGroupEntity.ListBean) adapter.getItem(position);
                if (dataBean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_order_info:
                        addgoPageManager.startOrderDetail(addgoMyCSGroupActivity.this.mContext, dataBean.getOrder_id());
                        break;
                    case R.id.tv_order_other:
                        addgoPageManager.openCSGroupDetail(addgoMyCSGroupActivity.this.mContext, dataBean.getOrder_id());
                        break;
                }

            }
        };
    }

    public final void requestGroupList(int page) {
        addgoNetManager.getInstance().getApi()
                .getGroupOrderList(page, 10).enqueue(new addgoNewSimpleHttpCallback<addgoMyGroupEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                recyclerViewHelper.showError(code, msg);
            }

            @Override
            public void onSuccess(addgoMyGroupEntity data) {
                super.onSuccess(data);
                recyclerViewHelper.addData(data.getList());
            }
        });
    }

    @Override
    public void initData() {

    }
}
