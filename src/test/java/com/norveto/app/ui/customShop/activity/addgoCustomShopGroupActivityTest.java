package com.norveto.app.ui.customShop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.widget.addgoEmptyView;
import com.norveto.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class addgoCustomShopGroupActivityTest extends addgoShopScreenTest {
    @Test
    public void groupBuysComeFromTheStandInAndASecondPageLoads() throws Exception {
        addgoCustomShopGroupActivity screen = open("/android/CustomShopGroupSalePage");
        RecyclerView list = list(screen.getWindow().getDecorView());
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("东北大米 5kg", text(list, 0, R.id.tv_title));
        assertEquals("已拼1200件", text(list, 0, R.id.tv_sale_num));

        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadMore();
        idleUntil(() -> list.getAdapter().getItemCount() > 10);
        assertEquals(backend.shopGoods("", -1, "").size(), list.getAdapter().getItemCount());
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        assertEquals("1", backend.last.s("page"));

        laidOut(list).getChildAt(0).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("/android/CustomShopGoodsDetailsPage"));
    }

    @Test
    public void aSearchWithoutMatchesShowsTheEmptyView() throws Exception {
        addgoCustomShopGroupActivity screen = open("/android/CustomShopGroupSalePage");
        RecyclerView list = list(screen.getWindow().getDecorView());
        idleUntil(() -> list.getAdapter().getItemCount() == 10);
        ((EditText) screen.findViewById(R.id.et_search)).setText("榴莲");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        idleUntil(() -> laidOut(list).getChildAt(0) instanceof addgoEmptyView);
        assertEquals("榴莲", backend.last.s("keyword"));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
