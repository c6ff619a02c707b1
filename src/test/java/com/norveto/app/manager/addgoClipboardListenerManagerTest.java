package com.norveto.app.manager;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class addgoClipboardListenerManagerTest {
    @Test
    public void reportsNewClipTextUntilRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> seen = new ArrayList<>();
        addgoClipboardListenerManager manager = new addgoClipboardListenerManager(context);
        manager.addClipListener(seen::add);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "https://item.taobao.com/item.htm?id=1"));
        manager.removeClipListener();
        clipboard.setPrimaryClip(ClipData.newPlainText("t", "ignored"));
        assertEquals(1, seen.size());
        assertEquals("https://item.taobao.com/item.htm?id=1", seen.get(0));
    }
}
