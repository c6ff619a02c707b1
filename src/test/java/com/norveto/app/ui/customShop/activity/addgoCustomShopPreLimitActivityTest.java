package com.norveto.app.ui.customShop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.widget.addgoEmptyView;
import com.norveto.app.R;
import com.norveto.app.ui.customShop.fragment.addgoCustomShopPreSaleFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class addgoCustomShopPreLimitActivityTest extends addgoShopScreenTest {
    private addgoCustomShopPreSaleFragment begun(addgoCustomShopPreLimitActivity screen) throws Exception {
        addgoCustomShopPreSaleFragment tab = (addgoCustomShopPreSaleFragment) screen.fragments.get(0);
        idleUntil(() -> tab.helper != null && tab.helper.dataList.size() == 10);
        return tab;
    }

    @Test
    public void begunSalesComeFromTheStandInAndASecondPageLoads() throws Exception {
        addgoCustomShopPreLimitActivity screen = open("/android/CustomShopLimitSalePage");
        addgoCustomShopPreSaleFragment tab = begun(screen);
        RecyclerView list = tab.helper.recyclerView;
        assertEquals("东北大米 5kg", text(list, 0, R.id.tv_title));
        assertEquals("马上抢", text(list, 0, R.id.tv_to_buy));

        tab.helper.refreshLayout.autoLoadMore();
        idleUntil(() -> list.getAdapter().getItemCount() > 10);
        assertEquals(backend.shopGoods("", 1, "").size(), list.getAdapter().getItemCount());
    }

    @Test
    public void aSaleCountdownReachingZeroShowsTheSaleTimeAndBuy() throws Exception {
        addgoCustomShopPreLimitActivity screen = open("/android/CustomShopLimitSalePage");
        RecyclerView list = begun(screen).helper.recyclerView;
        assertTrue(text(list, 0, R.id.tv_tips).startsWith("已开抢：剩余 0"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        assertTrue(text(list, 0, R.id.tv_tips).startsWith("活动时间："));
        assertEquals("去购买", text(list, 0, R.id.tv_to_buy));
    }

    @Test
    public void theTitleBarSearchImageShowsTheSearchOverlayAndCancelHidesIt() throws Exception {
        addgoCustomShopPreLimitActivity screen = open("/android/CustomShopLimitSalePage");
        screen.titleBar.getImgAction().performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_search).getVisibility());
        assertEquals(View.GONE, screen.titleBar.getImgAction().getVisibility());
        screen.findViewById(R.id.tv_cancle).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.view_search).getVisibility());
        assertEquals(View.VISIBLE, screen.titleBar.getImgAction().getVisibility());
    }

    @Test
    public void aSearchWithoutMatchesShowsTheEmptyView() throws Exception {
        addgoCustomShopPreLimitActivity screen = open("/android/CustomShopLimitSalePage");
        RecyclerView list = begun(screen).helper.recyclerView;
        ((EditText) screen.findViewById(R.id.et_search)).setText("榴莲");
        screen.findViewById(R.id.tv_cancle).performClick();
        idleUntil(() -> laidOut(list).getChildAt(0) instanceof addgoEmptyView);
        assertEquals("榴莲", backend.last.s("keyword"));
    }
}
