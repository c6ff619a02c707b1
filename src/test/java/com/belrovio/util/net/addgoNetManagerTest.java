package com.belrovio.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belrovio.debugView.addgoApiDataUtils;
import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.addgoUserEntity;
import com.belrovio.manager.addgoHostManager;
import com.belrovio.manager.addgoUserManager;
import com.belrovio.model.net.factory.addgoAEsUtils;
import com.norveto.app.entity.addgoNewGoodsDetailEntity;
import com.norveto.app.entity.addgoNewGoodsListEntity;
import com.norveto.app.manager.addgoAgentCfgManager;
import com.norveto.backend.addgoBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;


@RunWith(RobolectricTestRunner.class)
public class addgoNetManagerTest {
    static addgoBackend backend, agentBackend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new addgoBackend();
        agentBackend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
        addgoHostManager.getInstance().getHostConfig().setAgentHost(agentBackend.start());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
        agentBackend.stop();
    }

    /** What a callback received. */
    static class Result<T extends addgoBaseEntity> {
        T entity;
        Integer code;
        String msg;
    }

    static <T extends addgoBaseEntity> void await(Result<T> r) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; r.entity == null && r.code == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    static Result<addgoNewGoodsDetailEntity> goodsInfo(String id) throws InterruptedException {
        final Result<addgoNewGoodsDetailEntity> r = new Result<>();
        addgoNetManager.getInstance().getApi().getArticleGuideGoodsInfo(id)
                .enqueue(new addgoNewSimpleHttpCallback<addgoNewGoodsDetailEntity>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(addgoNewGoodsDetailEntity entity) {
                        r.entity = entity;
                    }

                    @Override
                    public void onError(int code, String msg) {
                        r.code = code;
                        r.msg = msg;
                    }
                });
        await(r);
        return r;
    }

    @Test
    public void goodsAnswerIsParsedIntoTheEntity() throws Exception {
        Result<addgoNewGoodsDetailEntity> r = goodsInfo("3");
        assertNull(r.code);
        assertEquals(1, r.entity.getRsp_code());
        assertEquals("jd100003", r.entity.getOrigin_id());
        assertEquals("无线蓝牙耳机 降噪", r.entity.getTitle());
        assertEquals("249.00", r.entity.getFinal_price());
        assertEquals(2, r.entity.getImages().size());
        assertEquals("PLUS会员再减10", r.entity.getOverlay_coupon().get(0).getDesc());
        assertEquals("api/article_guide/goodsInfo", backend.last.path);
    }

    @Test
    public void keywordSearchIsPaged() throws Exception {
        final Result<addgoNewGoodsListEntity> r = new Result<>();
        addgoNetManager.getInstance().getApi().getArticleGuideGoodsByKeyword("晨光", 2, 2)
                .enqueue(new addgoNewSimpleHttpCallback<addgoNewGoodsListEntity>(RuntimeEnvironment.getApplication()) {
                    @Override
                    public void onSuccess(addgoNewGoodsListEntity entity) {
                        r.entity = entity;
                    }
                });
        await(r);
        assertEquals(1, r.entity.getList().size());
        assertEquals("tb620006", r.entity.getList().get(0).getOrigin_id());
    }

    @Test
    public void errorEnvelopeReachesOnError() throws Exception {
        Result<addgoNewGoodsDetailEntity> r = goodsInfo("999");
        assertNull(r.entity);
        assertEquals(Integer.valueOf(0), r.code);
        assertEquals("商品不存在", r.msg);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent report = sent.get(sent.size() - 1);
        assertEquals(addgoApiDataUtils.ACTION, report.getAction());
        assertTrue(report.getStringExtra(addgoApiDataUtils.KEY_URL).endsWith("api/article_guide/goodsInfo"));
        assertEquals("id=999", report.getStringExtra(addgoApiDataUtils.KEY_PARAMS));
        assertEquals("0:商品不存在", report.getStringExtra(addgoApiDataUtils.KEY_ERROR));
    }

    @Test
    public void encryptedUserAnswerIsDecrypted() throws Exception {
        addgoUserManager.getInstance().logout();
        addgoUserManager.getInstance().refreshUserInfo();
        for (long end = System.currentTimeMillis() + 10000; !addgoUserManager.getInstance().isLogin() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals("api/user/index", backend.last.path);
        assertEquals("10086", addgoUserManager.getInstance().getUserId());
        assertEquals("tk-7f3a9c", addgoUserManager.getInstance().getToken());
    }

    @Test
    public void agentRequestGoesToTheAgentHostWithSignedHeaders() throws Exception {
        addgoUserManager.getInstance().saveUserEntity(new com.google.gson.Gson().fromJson(
                "{\"userinfo\":{\"user_id\":\"10086\",\"token\":\"tk-7f3a9c\"}}", addgoUserEntity.class));
        backend.last = null;
        addgoAgentCfgManager.loadConfig(RuntimeEnvironment.getApplication());
        for (long end = System.currentTimeMillis() + 10000; addgoAgentCfgManager.cachedConfig == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals(1, addgoAgentCfgManager.getConfig().getRsp_code());
        assertNull(backend.last);
        assertEquals("api/index/cfg", agentBackend.last.path);
        Map<String, String> h = agentBackend.last.headers;
        assertEquals("YOUR_RELEASE_CLOUD_ID", h.get("cloudid"));
        assertEquals("tk-7f3a9c", h.get("token"));
        assertEquals(11, h.get("custom").length());
        assertTrue(h.get("time").matches("\\d{10}"));
        assertEquals(addgoAEsUtils.createSign("YOUR_RELEASE_CLOUD_ID" + "YOUR_RELEASE_SIGN_KEY" + "/api/index/cfg" + h.get("time")
                + h.get("device") + "v4.3.1.20260915" + "tk-7f3a9c" + h.get("custom")), h.get("sign"));
    }
}
