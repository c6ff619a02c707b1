package com.norveto.app.ui.customShop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.widget.addgoLoadingDialog;
import com.norveto.app.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class addgoCSGroupDetailActivityTest extends addgoShopScreenTest {
    private addgoCSGroupDetailActivity openGroup(String orderId) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), addgoCSGroupDetailActivity.class)
                .putExtra(addgoCSGroupDetailActivity.ORDER_ID_KEY, orderId));
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void anOpenGroupShowsItsMembersAndFailsWhenItsCountdownEnds() throws Exception {
        addgoCSGroupDetailActivity screen = openGroup("go1");
        View root = screen.getWindow().getDecorView();
        idleUntil(() -> text(root, R.id.tv_group_state).length() > 0);
        assertEquals("东北大米 5kg", text(root, R.id.tv_title));
        assertEquals("3人团 拼团中", text(root, R.id.tv_group_state));
        assertEquals("还差2人成团，距结束还剩 ", text(root, R.id.tv_group_left));
        RecyclerView avatars = root.findViewById(R.id.rv_group);
        assertEquals(3, avatars.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5401));
        assertEquals("3人团 拼团失败", text(root, R.id.tv_group_state));
        assertEquals(View.GONE, root.findViewById(R.id.tv_group_limit_time).getVisibility());
    }

    @Test
    public void theBottomButtonsSayWhatTheyDo() throws Exception {
        View root = openGroup("go1").getWindow().getDecorView();
        assertEquals("分享到微信", text(root, R.id.tv_share_wechat));
        assertEquals("取消拼团", text(root, R.id.tv_get_pic));
    }

    @Test
    public void theSecondButtonCancelsTheGroupOrderBehindTheAppsLoadingDialog() throws Exception {
        addgoCSGroupDetailActivity screen = openGroup("go1");
        idleUntil(() -> text(screen.getWindow().getDecorView(), R.id.tv_group_state).length() > 0);
        screen.findViewById(R.id.tv_get_pic).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof addgoLoadingDialog);
        assertTrue(loading.isShowing());
        idleUntil(() -> !loading.isShowing());
        assertTrue(backend.cancelled.contains("go1"));
        assertFalse(loading.isShowing());
    }
}
