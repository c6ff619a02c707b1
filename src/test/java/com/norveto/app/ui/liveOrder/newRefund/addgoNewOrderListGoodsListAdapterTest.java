package com.norveto.app.ui.liveOrder.newRefund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belrovio.widget.addgoViewHolder;
import com.google.gson.Gson;
import com.norveto.app.R;
import com.norveto.app.entity.customShop.addgoOrderGoodsInfoEntity;
import com.norveto.app.entity.liveOrder.addgoAliOrderListEntity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class addgoNewOrderListGoodsListAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** One order-goods row (refund_status, refund_type) of an order in orderStatus, bound as the order screens bind it. */
    private View row(int refundStatus, int refundType, int orderStatus, String lmstSwitch, String refundTypeCode) {
        addgoOrderGoodsInfoEntity goods = new Gson().fromJson("{\"id\":\"og1002\",\"goods_name\":\"【自营】无线蓝牙耳机\",\"unit_price\":\"249.00\",\"buy_num\":1,"
                + "\"commission\":\"12.45\",\"refund_status\":" + refundStatus + ",\"refund_type\":" + refundType + "}", addgoOrderGoodsInfoEntity.class);
        addgoAliOrderListEntity.ExtendBean extend = new Gson().fromJson("{\"lmst_switch\":\"" + lmstSwitch + "\"}", addgoAliOrderListEntity.ExtendBean.class);
        addgoNewOrderListGoodsListAdapter adapter = new addgoNewOrderListGoodsListAdapter(activity, Collections.singletonList(goods), 0xFFF2270C,
                orderStatus, "o2002", false, "400-200-2001", refundTypeCode, extend, "cs1");
        addgoViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    private static TextView refundButton(View row) {
        return row.findViewById(R.id.order_goto_refund);
    }

    @Test
    public void afterSaleButtonTextFollowsTheRefundState() {
        assertEquals("申请售后", refundButton(row(0, 1, 2, "false", "0")).getText().toString());
        assertEquals("售后关闭", refundButton(row(-1, 1, 2, "false", "0")).getText().toString());
        for (int state = 1; state <= 7; state++) {
            assertEquals("售后中", refundButton(row(state, 1, 2, "false", "0")).getText().toString());
        }
        assertEquals("退款成功", refundButton(row(8, 1, 2, "false", "0")).getText().toString());
        View shipped = row(0, 1, 2, "false", "0");
        assertEquals("预估佣金￥12.45", ((TextView) shipped.findViewById(R.id.order_goods_brokerage)).getText().toString());
    }

    @Test
    public void buttonsShownByTheOrderState() {
        View unpaid = row(0, 1, 0, "false", "0");
        assertEquals(View.GONE, refundButton(unpaid).getVisibility());
        assertEquals(View.GONE, unpaid.findViewById(R.id.order_look_logistics).getVisibility());
        View paid = row(0, 1, 1, "false", "0");
        assertEquals(View.VISIBLE, refundButton(paid).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.order_look_logistics).getVisibility());
        View received = row(0, 1, 3, "false", "0");
        assertEquals(View.GONE, refundButton(received).getVisibility());
        assertEquals(View.VISIBLE, received.findViewById(R.id.order_look_logistics).getVisibility());
        assertEquals(View.VISIBLE, refundButton(row(0, 1, 3, "true", "0")).getVisibility());
    }

    @Test
    public void aRefundInProgressOpensItsDetail() {
        refundButton(row(1, 1, 2, "false", "0")).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(addgoNewRefundDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("og1002", detail.getStringExtra(addgoNewBaseRefundDetailActivity.EXTRA_ORDER_ID));
        refundButton(row(3, 2, 3, "true", "0")).performClick();
        assertEquals(addgoNewRefundDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutARefundTheButtonAppliesOrAsksToContactTheShop() {
        refundButton(row(0, 1, 2, "false", "0")).performClick();
        assertEquals("申请售后页暂不可用", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestDialog());
        refundButton(row(0, 1, 3, "true", "1")).performClick();
        assertEquals("联系商家", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aLinkJumpOpensTheBrowserAndAMiniProgramJumpGoesToWeChat() {
        addgoOrderGoodsInfoEntity goods = new Gson().fromJson("{\"id\":\"og1005\",\"goods_name\":\"会员月卡\",\"jump_type\":\"2\","
                + "\"jump_param\":{\"url\":\"https://shop.example/card\",\"button_text\":\"去使用\"}}", addgoOrderGoodsInfoEntity.class);
        addgoOrderGoodsInfoEntity mini = new Gson().fromJson("{\"id\":\"og1006\",\"goods_name\":\"会员月卡\",\"jump_type\":\"1\","
                + "\"jump_param\":{\"xcx_origin_id\":\"gh_0001\",\"xcx_path\":\"pages/card\"}}", addgoOrderGoodsInfoEntity.class);
        addgoNewOrderListGoodsListAdapter adapter = new addgoNewOrderListGoodsListAdapter(activity, java.util.Arrays.asList(goods, mini), 0,
                2, "o2005", false, "", "0", null, "", true);
        addgoViewHolder link = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(link, 0);
        TextView linkButton = link.itemView.findViewById(R.id.order_goods_jump);
        assertEquals("去使用", linkButton.getText().toString());
        linkButton.performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://shop.example/card", browser.getDataString());

        addgoViewHolder miniRow = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(miniRow, 1);
        TextView miniButton = miniRow.itemView.findViewById(R.id.order_goods_jump);
        assertEquals("打开小程序", miniButton.getText().toString());
        miniButton.performClick(); // no WeChat here: the open SDK declines the request
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
