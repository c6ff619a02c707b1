package com.norveto.app.ui.liveOrder;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.addgoBaseActivity;
import com.belrovio.util.addgoColorUtils;
import com.belrovio.util.addgoStringUtils;
import com.belrovio.util.addgoToastUtils;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.belrovio.widget.addgoTitleBar;
import com.didi.drouter.annotation.Router;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoCustomOrderDetailsEntity;
import com.norveto.app.ui.liveOrder.newRefund.addgoNewOrderListGoodsListAdapter;

/**
 * 自营订单：extra order_id 指定的订单，状态与商品行
 */
@Router(path = "/android/CustomShopOrderListPage")
public class addgoCustomOrderListActivity extends addgoBaseActivity {
    public String orderId;
    public TextView orderStateView;
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.addgoactivity_custom_order_list;
    }

    @Override
    public void initView() {
        setStatusBar(4);
        addgoTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("订单详情");
        titleBar.setFinishActivity(this);
        orderStateView = findViewById(R.id.order_state);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        orderId = getIntent().getStringExtra("order_id");
    }

    @Override
    public void initData() {
        addgoNetManager.getInstance().getApi()
                .getShopOrder(orderId).enqueue(new addgoNewSimpleHttpCallback<addgoCustomOrderDetailsEntity>(mContext) {
            @Override
            public void onError(int code, String msg) {
                addgoToastUtils.show(mContext, msg);
            }

            @Override
            public void onSuccess(addgoCustomOrderDetailsEntity order) {
                orderStateView.setText(addgoStringUtils.nullToEmpty(order.getStatus_text()));
                recyclerView.setAdapter(new addgoNewOrderListGoodsListAdapter(mContext, order.getGoods_list(), addgoColorUtils.getColorRes(mContext, R.color.text_red),
                        order.getOrder_status(), orderId, false, order.getService_phone(), order.getRefund_type(), order.getExtend(), order.getCustomer_service_id()));
            }
        });
    }
}
