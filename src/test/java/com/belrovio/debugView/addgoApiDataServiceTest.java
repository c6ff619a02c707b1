package com.belrovio.debugView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.manager.addgoHostManager;
import com.belrovio.util.net.addgoNetManager;
import com.belrovio.util.net.addgoNewSimpleHttpCallback;
import com.norveto.backend.addgoBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class addgoApiDataServiceTest {
    @Test
    public void overlayListsEachAnswerOfTheNetLayer() throws Exception {
        addgoBackend backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
        addgoApiDataService service = Robolectric.buildService(addgoApiDataService.class).create().startCommand(0, 1).get();
        final boolean[] done = new boolean[2];
        addgoNetManager.getInstance().getApi().getArticleGuideGoodsInfo("1").enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onSuccess(addgoBaseEntity entity) {
                done[0] = true;
            }
        });
        addgoNetManager.getInstance().getApi().getArticleGuideGoodsInfo("404").enqueue(new addgoNewSimpleHttpCallback<addgoBaseEntity>(RuntimeEnvironment.getApplication()) {
            @Override
            public void onError(int code, String msg) {
                done[1] = true;
            }
        });
        for (long end = System.currentTimeMillis() + 10000; !(done[0] && done[1]) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        backend.stop();
        assertEquals(2, service.adapter.getItemCount());
        assertEquals("1/2", service.tvSize.getText().toString());
    }
}
