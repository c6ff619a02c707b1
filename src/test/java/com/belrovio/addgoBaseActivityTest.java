package com.belrovio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrovio.manager.addgoHostManager;
import com.belrovio.manager.addgoReWardManager;
import com.belrovio.util.addgoClipBoardUtil;
import com.norveto.backend.addgoBackend;

import java.time.Duration;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Clipboard goods-link detection: a screen that resumes sends the clip text to api/index/shearPlate and shows what it found. */
@RunWith(RobolectricTestRunner.class)
public class addgoBaseActivityTest {
    static addgoBackend backend;

    public static class Screen extends addgoBaseActivity {
        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }
    }

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void reset() {
        backend.last = null;
        addgoReWardManager.rewardText = "";
        addgoClipBoardUtil.saveClipboard("");
    }

    static void copy(String text) {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** Resumes a screen and waits for the dialog the clip answer opens (null when none opens). */
    static Dialog resumeAndWait() throws InterruptedException {
        Robolectric.buildActivity(Screen.class).setup();
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the goods dialog comes 500 ms after the answer
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) return d;
        }
        return null;
    }

    /** The texts the dialog shows, joined by "|". */
    static String title(Dialog d) {
        StringBuilder sb = new StringBuilder();
        texts(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    static void texts(View v, StringBuilder sb) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
    }

    @Test
    public void goodsLinkOpensTheGoodsDialogAndClearsTheClip() throws Exception {
        copy("【淘宝】晨光中性笔 https://m.tb.cn/tb620001");
        Dialog dialog = resumeAndWait();
        assertEquals("api/index/shearPlate", backend.last.path);
        assertTrue(title(dialog).startsWith("晨光中性笔 0.5mm 12支装|券后价 ¥14.90|"));
        assertEquals("", addgoClipBoardUtil.getClipboardText(RuntimeEnvironment.getApplication()));
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the details page is opened through the router
        assertEquals("com.norveto.app.ui.homePage.activity.addgoCommodityDetailsActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherTextOpensTheSearchDialog() throws Exception {
        copy("蓝牙耳机");
        Dialog dialog = resumeAndWait();
        assertTrue(title(dialog).startsWith("你是不是要找|蓝牙耳机|"));
        ((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the search results page is opened through the router
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.norveto.app.ui.homePage.activity.addgoCommoditySearchResultActivity", next.getComponent().getClassName());
        assertEquals("蓝牙耳机", next.getStringExtra("keyWord"));
    }

    @Test
    public void cashGiftGoodsOpensTheCashGiftDialog() throws Exception {
        copy("tb620006");
        assertTrue(title(resumeAndWait()).startsWith("淘礼金商品|晨光笔记本 A5 4本|"));
    }

    @Test
    public void goodsOfAPlatformWithoutBeiAnAsksForIt() throws Exception {
        copy("拼多多 pdd55004");
        assertTrue(title(resumeAndWait()).startsWith("授权提示|购买拼多多商品需先完成备案授权|"));
    }

    @Test
    public void aLinkCopiedWhileTheScreenShowsIsCheckedToo() throws Exception {
        copy("");
        assertNull(resumeAndWait());
        copy("京东 jd100003");
        Dialog dialog = null;
        for (long end = System.currentTimeMillis() + 3000; dialog == null && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(title(dialog).startsWith("无线蓝牙耳机 降噪|"));
    }

    @Test
    public void theAppsOwnCopyAndRewardTextsAreIgnored() throws Exception {
        addgoClipBoardUtil.copyToClipboard(RuntimeEnvironment.getApplication(), "tb620001");
        assertNull(resumeAndWait());
        addgoReWardManager.rewardText = "红包口令888";
        copy("复制红包口令888 打开APP领取");
        assertNull(resumeAndWait());
        assertNull(backend.last);
    }
}
