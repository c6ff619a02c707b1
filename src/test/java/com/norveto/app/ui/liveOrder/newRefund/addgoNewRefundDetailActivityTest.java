package com.norveto.app.ui.liveOrder.newRefund;

import static com.norveto.app.addgoTestLooper.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.belrovio.entity.eventbus.addgoEventBusBean;
import com.belrovio.manager.addgoEventBusManager;
import com.belrovio.manager.addgoHostManager;
import com.norveto.app.entity.customShop.addgoNewRefundOrderEntity;
import com.norveto.app.manager.addgoPageManager;
import com.norveto.backend.addgoBackend;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class addgoNewRefundDetailActivityTest {
    private addgoBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens the detail the way the order rows do, and waits for the refund to be shown. */
    private addgoNewRefundDetailActivity openDetail(String orderGoodsId) throws InterruptedException {
        addgoPageManager.openNewRefundDetail(RuntimeEnvironment.getApplication(), orderGoodsId);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        addgoNewRefundDetailActivity detail = Robolectric.buildActivity(addgoNewRefundDetailActivity.class, intent).setup().get();
        idleUntil(() -> detail.refundOrder != null);
        return detail;
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void detailShowsTheRefundFromTheBackend() throws Exception {
        addgoNewRefundDetailActivity detail = openDetail("og1001");
        assertEquals("等待商家处理", text(detail.refundStateView));
        assertEquals("晨光中性笔 0.5mm 12支装", text(detail.goodsTitleView));
        assertEquals("￥14.90", text(detail.goodsPriceView));
        assertEquals("X2", text(detail.goodsNumView));
        assertEquals("￥29.80", text(detail.goodsPriceTotalView));
        assertEquals(View.VISIBLE, detail.countDownButton.getVisibility());
        assertEquals(View.VISIBLE, detail.cancelButton.getVisibility());
        assertEquals(View.GONE, detail.otherButton.getVisibility());
        assertEquals(1, detail.progressAdapter.getItemCount());
        assertEquals("买家发起仅退款申请，等待商家处理", detail.progressAdapter.getData().get(0).getStatus_desc());
    }

    @Test
    public void cancelClosesTheRefundAndTheDetailShowsIt() throws Exception {
        addgoNewRefundDetailActivity detail = openDetail("og1001");
        detail.cancelButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(detail::isFinishing);
        assertEquals("申请已取消", ShadowToast.getTextOfLatestToast());

        addgoNewRefundDetailActivity again = openDetail("og1001");
        assertEquals("退款关闭", text(again.refundStateView));
        assertEquals(View.GONE, again.cancelButton.getVisibility());
        assertEquals(View.VISIBLE, again.submitAgainButton.getVisibility());
        assertEquals("买家撤销退款申请", again.progressAdapter.getData().get(0).getStatus_desc());
        again.submitAgainButton.performClick();
        assertEquals("申请售后页暂不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aChangedOrPaidOrderClosesTheDetail() throws Exception {
        addgoNewRefundDetailActivity paid = openDetail("og1001");
        addgoEventBusManager.getInstance().post(new addgoEventBusBean("order_has_pay_result", null));
        assertTrue(paid.isFinishing());
        addgoNewRefundDetailActivity changed = openDetail("og1003");
        addgoEventBusManager.getInstance().post(new addgoEventBusBean("order_has_change", null));
        assertTrue(changed.isFinishing());
    }

    @Test
    public void aRefusedRefundShowsTheReasonWithEditAndPlatformButtons() throws Exception {
        addgoNewRefundDetailActivity detail = openDetail("og1003");
        assertEquals("商家拒绝退款", text(detail.refundStateView));
        assertEquals(View.VISIBLE, detail.refundDescView.getVisibility());
        assertEquals("商品已签收且无质量问题", text(detail.refundDescView));
        assertEquals(View.VISIBLE, detail.editButton.getVisibility());
        assertEquals("平台介入", text(detail.otherButton));
        assertEquals(View.GONE, detail.countDownButton.getVisibility());
    }

    @Test
    public void aRefundDoneCannotBeCancelled() throws Exception {
        addgoNewRefundDetailActivity detail = openDetail("og1004");
        assertEquals("退款成功", text(detail.refundStateView));
        assertEquals(View.GONE, detail.cancelButton.getVisibility());
        detail.submitCancelApply();
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("当前售后状态不能进行此操作", ShadowToast.getTextOfLatestToast());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void returnLogisticsAreSentAndTheDetailReloads() throws Exception {
        addgoNewRefundDetailActivity detail = openDetail("og1002");
        assertEquals("填写物流", text(detail.otherButton));
        detail.otherButton.performClick();
        Intent form = shadowOf(detail).getNextStartedActivityForResult().intent;
        addgoNewApplyReturnedGoodsLogisticsActivity logistics =
                Robolectric.buildActivity(addgoNewApplyReturnedGoodsLogisticsActivity.class, form).setup().get();
        assertEquals("无线蓝牙耳机 降噪", text(logistics.orderGoodsTitle));
        logistics.refund_logistics_company.editText.setText("顺丰速运");
        logistics.refund_logistics_Mo.editText.setText(" SF1234567890 ");
        logistics.findViewById(com.norveto.app.R.id.goto_submit).performClick();
        idleUntil(logistics::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(logistics).getResultCode());
        assertEquals("SF1234567890", backend.last.s("courier_num"));

        detail.refundOrder = null;
        shadowOf(detail).receiveResult(form, Activity.RESULT_OK, null);
        idleUntil(() -> detail.refundOrder != null);
        assertEquals("等待商家收货", text(detail.refundStateView));
        assertEquals("查看退货物流", text(detail.otherButton));
        assertEquals("买家已退货：顺丰速运 SF1234567890", detail.progressAdapter.getData().get(0).getStatus_desc());
    }

    @Test
    public void theCompanyIsChosenFromTheBackendListAndTheVoucherPickerCancels() throws Exception {
        addgoNewRefundDetailActivity detail = openDetail("og1002");
        detail.otherButton.performClick();
        addgoNewApplyReturnedGoodsLogisticsActivity logistics = Robolectric.buildActivity(addgoNewApplyReturnedGoodsLogisticsActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        logistics.refund_logistics_company.performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestDialog() != null);
        assertEquals("api/alimarket/getLogisticCompanyList", backend.last.path);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("中通快递", logistics.refund_logistics_company.getText());
        logistics.publish_cover_pic.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(logistics.publish_cover_pic.getDrawable());
    }

    @Test
    public void anEmptyTrackingNumberIsRefusedWithoutARequest() throws Exception {
        addgoNewRefundOrderEntity.OrderGoodsBean goods = openDetail("og1002").refundOrder.getOrder_goods();
        backend.last = null;
        Intent form = new Intent(RuntimeEnvironment.getApplication(), addgoNewApplyReturnedGoodsLogisticsActivity.class)
                .putExtra(addgoNewApplyReturnedGoodsLogisticsActivity.EXTRA_ORDER_GOODS, goods);
        addgoNewApplyReturnedGoodsLogisticsActivity logistics =
                Robolectric.buildActivity(addgoNewApplyReturnedGoodsLogisticsActivity.class, form).setup().get();
        logistics.refund_logistics_company.editText.setText("顺丰速运");
        logistics.refund_logistics_Mo.editText.setText("   ");
        logistics.findViewById(com.norveto.app.R.id.goto_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("物流单号不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last);
        assertFalse(logistics.isFinishing());
    }
}
