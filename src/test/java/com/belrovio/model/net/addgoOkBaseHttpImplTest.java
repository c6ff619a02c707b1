package com.belrovio.model.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrovio.entity.addgoBaseEntity;
import com.belrovio.entity.addgoUserEntity;
import com.belrovio.entity.common.addgoRouteInfoBean;
import com.belrovio.model.net.callback.addgoSimpleHttpCallback;
import com.belrovio.model.net.factory.addgoAEsUtils;
import com.belrovio.model.net.factory.addgoRequestParamsFactory;
import com.norveto.app.entity.addgoNewGoodsDetailEntity;
import com.norveto.backend.addgoBackend;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class addgoOkBaseHttpImplTest {
    static addgoBackend backend;
    static String host;

    @BeforeClass
    public static void start() throws Exception {
        backend = new addgoBackend();
        host = backend.start();
    }

    @AfterClass
    public static void stop() {
        backend.stop();
    }

    static void await(Object[] box) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; box[0] == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    static addgoHttpRequestParams post(String path, String key, String value) {
        return addgoRequestParamsFactory.createHttpRequestParams(host + path, addgoHttpRequestParams.RequestType.POST,
                Collections.<String, Object>singletonMap(key, value), false);
    }

    @Test
    public void postIsSignedAndParsed() throws Exception {
        final Object[] box = new Object[1];
        addgoOkBaseHttpImpl.getInstance().post2(post("api/article_guide/goodsInfo", "id", "4"), new addgoSimpleHttpCallback<addgoNewGoodsDetailEntity>() {
            @Override
            public void onSuccess(addgoNewGoodsDetailEntity entity) {
                box[0] = entity;
            }
        });
        await(box);
        assertEquals("加厚抽纸 24包 整箱", ((addgoNewGoodsDetailEntity) box[0]).getTitle());
        Map<String, String> h = backend.last.headers;
        assertEquals("v4.2.26.20260819", h.get("version"));
        assertEquals(addgoAEsUtils.createSign(h.get("cloudid") + "YOUR_RELEASE_APP_SECRET" + "/api/article_guide/goodsinfo" + h.get("time")
                + h.get("device") + "v4.2.26.20260819" + "" + h.get("custom")), h.get("sign"));
    }

    @Test
    public void encryptedAnswerIsDecrypted() throws Exception {
        final Object[] box = new Object[1];
        addgoOkBaseHttpImpl.getInstance().post2(post("api/user/index", "empty", ""), new addgoSimpleHttpCallback<addgoUserEntity>() {
            @Override
            public void onSuccess(addgoUserEntity entity) {
                box[0] = entity;
            }
        });
        await(box);
        assertEquals("tk-7f3a9c", ((addgoUserEntity) box[0]).getUserinfo().getToken());
    }

    @Test
    public void errorAnswerReachesOnFailure() throws Exception {
        final Object[] box = new Object[2];
        addgoOkBaseHttpImpl.getInstance().post2(post("api/article_guide/goodsInfo", "id", "999"), new addgoSimpleHttpCallback<addgoNewGoodsDetailEntity>() {
            @Override
            public void onFailure(int code, addgoBaseEntity entity, String msg, addgoRouteInfoBean route) {
                box[0] = code;
                box[1] = msg;
            }
        });
        await(box);
        assertEquals(0, box[0]);
        assertEquals("商品不存在", box[1]);
    }
}
