package com.norveto.app.ui.newHomePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.config.addgoAdConstant;
import com.belrovio.entity.addgoCommodityInfoBean;
import com.norveto.app.R;
import com.norveto.app.ui.homePage.adapter.addgoSearchResultCommodityAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class addgoMainSubCommodityAdapterTest {
    @After
    public void clearAdIds() {
        addgoAdConstant.addgoTencentAd.nativeVerticalAdId = "";
        addgoAdConstant.addgoKuaishouAd.nativeVerticalPosId = "";
    }

    private addgoMainSubCommodityAdapter showFeed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<addgoCommodityInfoBean> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            addgoCommodityInfoBean goods = new addgoCommodityInfoBean();
            goods.setName("goods " + i);
            if (i == 4) goods.setViewType(addgoSearchResultCommodityAdapter.VIEW_TYPE_AD);
            list.add(goods);
        }
        addgoMainSubCommodityAdapter adapter = new addgoMainSubCommodityAdapter(activity, list);
        RecyclerView recyclerView = new RecyclerView(activity);
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        adapter.setupSpanSize(layoutManager);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        activity.setContentView(recyclerView);
        recyclerView.layout(0, 0, 1080, 6000);
        assertEquals("goods 0", ((TextView) recyclerView.getChildAt(0).findViewById(R.id.tv_commodity_name)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        adSlot = recyclerView.getChildAt(4).findViewById(R.id.ad_container);
        return adapter;
    }

    private ViewGroup adSlot;

    @Test
    public void aTencentNativeAdFillsTheInFeedSlot() {
        addgoAdConstant.addgoTencentAd.nativeVerticalAdId = "8000000004";
        addgoMainSubCommodityAdapter adapter = showFeed();
        assertEquals(6, adapter.getItemCount());
        assertTrue(adSlot.getChildCount() > 0);
    }

    @Test
    public void theInFeedAdSlotGoesWhenNoNativeAdLoads() {
        addgoAdConstant.addgoKuaishouAd.nativeVerticalPosId = "0";
        addgoMainSubCommodityAdapter adapter = showFeed();
        assertEquals(5, adapter.getItemCount());
        assertEquals("goods 5", adapter.getDataList().get(4).getName());
    }
}
