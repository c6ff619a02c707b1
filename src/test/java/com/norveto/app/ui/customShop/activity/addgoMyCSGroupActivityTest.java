package com.norveto.app.ui.customShop.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.widget.addgoEmptyView;
import com.norveto.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class addgoMyCSGroupActivityTest extends addgoShopScreenTest {
    @Test
    public void myGroupBuysComeFromTheStandInAndASecondPageLoads() throws Exception {
        addgoMyCSGroupActivity screen = open("/android/MyCSGroupPage");
        RecyclerView list = list(screen.getWindow().getDecorView());
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("东北大米 5kg", text(list, 0, R.id.tv_title));
        assertEquals("还差2人成团", text(list, 0, R.id.tv_group_state));
        assertEquals("拼团成功", text(list, 1, R.id.tv_group_state));

        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        idleUntil(() -> list.getAdapter().getItemCount() > 10);
        assertEquals(12, list.getAdapter().getItemCount());

        laidOut(list).getChildAt(0).findViewById(R.id.tv_order_other).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(addgoCSGroupDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("go1", detail.getStringExtra(addgoCSGroupDetailActivity.ORDER_ID_KEY));
    }

    @Test
    public void noGroupBuysShowTheEmptyView() throws Exception {
        backend.on("api/seller_activity/groupOrderList", r -> new com.google.gson.JsonObject());
        addgoMyCSGroupActivity screen = open("/android/MyCSGroupPage");
        RecyclerView list = list(screen.getWindow().getDecorView());
        idleUntil(() -> "api/seller_activity/groupOrderList".equals(backend.last == null ? null : backend.last.path) && laidOut(list).getChildAt(0) instanceof addgoEmptyView);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
