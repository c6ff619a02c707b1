package com.norveto.app.ui.customShop.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.addgoTwoLineSlidingTabLayout;
import com.google.gson.JsonObject;
import com.norveto.app.R;
import com.norveto.app.ui.customShop.fragment.addgoCSSecKillFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class addgoCSSecKillActivityTest extends addgoShopScreenTest {
    @Test
    public void roundsAndTheActiveRoundsGoodsComeFromTheStandInAndASecondPageLoads() throws Exception {
        addgoCSSecKillActivity screen = open("/android/CustomShopSecKillPage");
        addgoTwoLineSlidingTabLayout tabs = screen.findViewById(R.id.tablayout);
        idleUntil(() -> tabs.getTabCount() == 2);
        assertEquals(0, tabs.getCurrentTab());
        addgoCSSecKillFragment round = (addgoCSSecKillFragment) screen.getSupportFragmentManager().getFragments().get(0);
        idleUntil(() -> round.helper != null && round.helper.dataList.size() == 10);
        RecyclerView list = round.helper.recyclerView;
        assertEquals("东北大米 5kg", text(list, 0, R.id.tv_title));
        assertEquals("已开抢：剩余 35 件", text(list, 0, R.id.tv_tips));
        assertEquals("已抢光", text(list, 1, R.id.tv_to_buy));

        round.helper.refreshLayout.autoLoadMore();
        idleUntil(() -> list.getAdapter().getItemCount() > 10);
        assertEquals(backend.shopGoods("", -1, "r10").size(), list.getAdapter().getItemCount());
    }

    @Test
    public void withoutRoundsTheTopBannerShows() throws Exception {
        backend.on("api/seller_activity/seckill", r -> new JsonObject());
        addgoCSSecKillActivity screen = open("/android/CustomShopSecKillPage");
        idleUntil(() -> screen.findViewById(R.id.iv_top_bg).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_top_bg).getVisibility());
    }
}
