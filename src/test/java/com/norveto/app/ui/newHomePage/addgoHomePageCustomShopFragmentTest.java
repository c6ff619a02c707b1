package com.norveto.app.ui.newHomePage;

import static com.norveto.app.addgoTestLooper.idleUntil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.belrovio.manager.addgoHostManager;
import com.norveto.app.R;
import com.norveto.app.addgoHomeActivity;
import com.norveto.backend.addgoBackend;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class addgoHomePageCustomShopFragmentTest {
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

    @Test
    public void theHomeBottomPagerShowsTheShopGoodsAndLoadsTheNextPage() throws Exception {
        addgoHomeActivity home = Robolectric.buildActivity(addgoHomeActivity.class).setup().get();
        addgoHomeNewTypeFragment homeFragment = (addgoHomeNewTypeFragment) home.getSupportFragmentManager().findFragmentById(R.id.home_content);
        String tag = "android:switcher:" + R.id.view_pager_bottom + ":" + ((FragmentPagerAdapter) homeFragment.viewPagerBottom.getAdapter()).getItemId(0);
        idleUntil(() -> homeFragment.getChildFragmentManager().findFragmentByTag(tag) != null);
        addgoHomePageCustomShopFragment shop = (addgoHomePageCustomShopFragment) homeFragment.getChildFragmentManager().findFragmentByTag(tag);
        idleUntil(() -> shop.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(10, shop.recyclerView.getAdapter().getItemCount());
        shop.recyclerView.layout(0, 0, 1080, 4000);
        assertEquals("东北大米 5kg", ((TextView) shop.recyclerView.getChildAt(0).findViewById(R.id.tv_commodity_name)).getText().toString());

        shop.refreshLayout.autoLoadMore();
        idleUntil(() -> shop.recyclerView.getAdapter().getItemCount() > 10);
        assertEquals(backend.shopGoods("", -1, "").size(), shop.recyclerView.getAdapter().getItemCount());
        // the load-more has finished, so the page scrolls back to the top
        assertTrue(shop.scrollToTop());
    }
}
