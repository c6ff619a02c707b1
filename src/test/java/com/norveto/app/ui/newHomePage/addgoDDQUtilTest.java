package com.norveto.app.ui.newHomePage;

import com.norveto.app.addgoTestLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrovio.manager.addgoHostManager;
import com.google.gson.JsonObject;
import com.norveto.app.entity.DDQListEntity;
import com.norveto.app.entity.home.addgoDDQEntity;
import com.norveto.backend.addgoBackend;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class addgoDDQUtilTest {
    private addgoBackend backend;
    private final List<String> asked = new ArrayList<>();
    private String nextRound;
    private DDQListEntity shown;

    @Before
    public void startBackend() throws Exception {
        backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
        addgoDDQUtil.getInstance().setOnFirstDataListener(new addgoDDQUtil.OnDataListener() {
            @Override
            public void onDateReady(String time) {
                nextRound = time;
            }

            @Override
            public void onGoodsLoaded(List<addgoDDQEntity.GoodsListBean> goodsList) {
            }

            @Override
            public void onListLoaded(DDQListEntity entity) {
                shown = entity;
            }

            @Override
            public void onError() {
            }
        });
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private String round(int i) {
        return backend.ddq("").getAsJsonArray("roundsList").get(i).getAsJsonObject().get("ddqTime").getAsString();
    }

    @Test
    public void theCurrentRoundOpensAWindowOfThreeAndNamesTheNextRound() throws Exception {
        addgoDDQUtil.getInstance().init(RuntimeEnvironment.getApplication());
        addgoTestLooper.idleUntil(() -> shown != null);
        assertEquals(0, shown.currentIndex);
        assertEquals(round(2), shown.ddqTime);
        assertEquals(3, shown.rounds.size());
        assertEquals(round(3), nextRound);
    }

    @Test
    public void aNextRoundThatHasBegunIsAskedForAndShownInstead() throws Exception {
        backend.on("api/goods/ddq", r -> {
            asked.add(r.s("round_time"));
            JsonObject answer = backend.ddq(r.s("round_time"));
            if (r.s("round_time").isEmpty()) answer.addProperty("ddqTime", round(1));
            return answer;
        });
        addgoDDQUtil.getInstance().init(RuntimeEnvironment.getApplication());
        addgoTestLooper.idleUntil(() -> shown != null);
        assertEquals(2, asked.size());
        assertEquals(round(2), asked.get(1));
        assertEquals(round(2), shown.ddqTime);
        assertEquals(round(3), nextRound);
    }
}
