package com.norveto.app.ui.liveOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.norveto.app.R;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.app.ui.customShop.activity.addgoMyCSGroupActivity;
import com.norveto.app.ui.customShop.activity.addgoShopScreenTest;
import com.norveto.app.ui.liveOrder.newRefund.addgoNewBaseRefundDetailActivity;
import com.norveto.app.ui.liveOrder.newRefund.addgoNewRefundDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class addgoCustomOrderListActivityTest extends addgoShopScreenTest {
    /** My group buys -> the first row's order info -> the order page with its goods rows shown. */
    private RecyclerView openFirstGroupBuysOrder() throws Exception {
        addgoMyCSGroupActivity groups = open("/android/MyCSGroupPage");
        RecyclerView groupList = list(groups.getWindow().getDecorView());
        idleUntil(() -> groupList.getAdapter().getItemCount() > 0);
        laidOut(groupList).getChildAt(0).findViewById(R.id.tv_order_info).performClick();
        addgoCustomOrderListActivity order = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("go1", order.orderId);
        RecyclerView rows = list(order.getWindow().getDecorView());
        idleUntil(() -> rows.getAdapter() != null);
        assertEquals("待发货", order.orderStateView.getText().toString());
        return rows;
    }

    @Test
    public void orderInfoOfAGroupBuyShowsTheOrdersGoodsWithTheirRefundStates() throws Exception {
        RecyclerView rows = openFirstGroupBuysOrder();
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("东北大米 5kg", text(rows, 0, R.id.order_goods_title));
        assertEquals("申请售后", text(rows, 0, R.id.order_goto_refund));
        assertEquals("晨光中性笔 0.5mm 12支装", text(rows, 1, R.id.order_goods_title));
        assertEquals("售后中", text(rows, 1, R.id.order_goto_refund));
    }

    @Test
    public void aRowInAfterSaleOpensItsRefundDetail() throws Exception {
        laidOut(openFirstGroupBuysOrder()).getChildAt(1).findViewById(R.id.order_goto_refund).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        addgoNewRefundDetailActivity detail = start(intent);
        assertEquals("og1001", intent.getStringExtra(addgoNewBaseRefundDetailActivity.EXTRA_ORDER_ID));
        idleUntil(() -> detail.refundOrder != null);
        assertEquals("等待商家处理", detail.refundStateView.getText().toString());
    }

    @Test
    public void anUnknownOrderShowsTheBackendsMessageAndNoRows() throws Exception {
        addgoPageManager.startOrderDetail(RuntimeEnvironment.getApplication(), "go404");
        addgoCustomOrderListActivity order = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("订单不存在", ShadowToast.getTextOfLatestToast());
        assertNull(list(order.getWindow().getDecorView()).getAdapter());
    }
}
