package com.belrovio.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class addgoWidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void passwordBoxCompletesAtItsCount() {
        addgoPwdEditText box = new addgoPwdEditText(context);
        List<String> done = new ArrayList<>();
        box.setOnTextInputListener(done::add);
        box.setText("12345");
        assertTrue(done.isEmpty());
        box.setText("123456");
        assertEquals("123456", done.get(0));
    }

    @Test
    public void timeButtonCountsDownThenOffersResend() {
        addgoTimeButton button = new addgoTimeButton(context);
        assertEquals("获取验证码", button.getText().toString());
        button.start(3000);
        assertEquals(1, button.getStatus());
        assertEquals("重新获取(3s)", button.getText().toString());
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(button.getText().toString().matches("重新获取\\([12]s\\)"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(2, button.getStatus());
        assertEquals("重新发送", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void emptyViewSwitchesStateAndRetryReloads() {
        addgoBaseEmptyView view = new addgoBaseEmptyView(context);
        int[] reloads = {0};
        view.setOnReloadListener(() -> reloads[0]++);
        view.onNoNet();
        assertEquals(addgoBaseEmptyView.FLAG_NO_NET, view.tvEmptyContent.getText().toString());
        assertEquals(View.VISIBLE, view.option1.getVisibility());
        assertEquals(View.GONE, view.ll_loading.getVisibility());
        view.option1.performClick();
        assertEquals(1, reloads[0]);
        assertEquals(addgoBaseEmptyView.FLAG_LOADING, view.tvEmptyContent.getText().toString());
        assertEquals(View.VISIBLE, view.ll_loading.getVisibility());
        assertTrue(view.iv_empty_loading.isRunning());
        view.onError(null);
        assertEquals(addgoBaseEmptyView.FLAG_ERROR, view.tvEmptyContent.getText().toString());
        assertFalse(view.iv_empty_loading.isRunning());
    }

    @Test
    public void errorCodePicksTheEmptyState() {
        addgoEmptyView view = new addgoEmptyView(context);
        view.setErrorCode(5007, "");
        assertEquals(addgoBaseEmptyView.FLAG_EMPTY, view.tvEmptyContent.getText().toString());
        view.setErrorCode(-1, "");
        assertEquals(addgoBaseEmptyView.FLAG_NO_NET, view.tvEmptyContent.getText().toString());
        view.setErrorCode(500, "商品已下架");
        assertEquals("商品已下架", view.tvEmptyContent.getText().toString());
    }

    @Test
    public void deadlineCountdownShowsDaysAndReportsTheEnd() {
        addgoTimeCountDownButton2 button = new addgoTimeCountDownButton2(context);
        boolean[] finished = {false};
        button.setOnPresellFinishListener(() -> finished[0] = true);
        button.start(90061, "剩余", "自动确认");
        assertEquals("剩余1天01:01:01自动确认", button.getText().toString());
        button.start(2, "剩余", "自动确认");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(finished[0]);
        assertEquals("剩余00:00:00自动确认", button.getText().toString());
    }
}
