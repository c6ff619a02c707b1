package com.norveto.app.ui.customShop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
    public void noGroupBuysShowTheEmptyViewWhoseRefreshAsksPageOneAgain() throws Exception {
        List<String> pages = new CopyOnWriteArrayList<>();
        backend.on("api/seller_activity/groupOrderList", r -> {
            pages.add(r.s("page"));
            return new com.google.gson.JsonObject();
        });
        addgoMyCSGroupActivity screen = open("/android/MyCSGroupPage");
        RecyclerView list = list(screen.getWindow().getDecorView());
        idleUntil(() -> pages.size() == 1 && laidOut(list).getChildAt(0) instanceof addgoEmptyView && ((addgoEmptyView) list.getChildAt(0)).getOptionButton().isShown());
        assertEquals(1, list.getAdapter().getItemCount());

        addgoEmptyView empty = (addgoEmptyView) list.getChildAt(0);
        assertEquals("点击刷新", empty.getOptionButton().getText().toString());
        empty.getOptionButton().performClick();
        idleUntil(() -> pages.size() == 2);
        assertEquals(Arrays.asList("1", "1"), pages);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
