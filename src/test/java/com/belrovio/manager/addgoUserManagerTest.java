package com.belrovio.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrovio.addgoBaseActivityTest;
import com.belrovio.entity.addgoUserEntity;
import com.belrovio.util.addgoLoginCheckUtil;
import com.google.gson.Gson;
import com.norveto.backend.addgoBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

/** Login state: a signed-in user passes the login check; anyone else is sent to the login page, which the program does not hold. */
@RunWith(RobolectricTestRunner.class)
public class addgoUserManagerTest {

    @Test
    public void loginCheckFollowsTheLoginState() throws Exception {
        addgoUserManager.getInstance().logout();
        AtomicInteger passed = new AtomicInteger();
        addgoLoginCheckUtil.checkLogin(passed::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, passed.get());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("/android/LoginPage"));

        addgoUserEntity user = new Gson().fromJson(new addgoBackend().data.get("user"), addgoUserEntity.class);
        addgoUserManager.getInstance().processLoginUserInfo2(Robolectric.buildActivity(addgoBaseActivityTest.Screen.class).setup().get(), user);
        assertTrue(addgoUserManager.getInstance().isLogin());
        assertEquals("tk-7f3a9c", addgoUserManager.getInstance().getToken());
        assertTrue(new addgoUserManager().isLogin()); // kept on disk
        addgoLoginCheckUtil.checkLogin(passed::incrementAndGet);
        assertEquals(1, passed.get());

        addgoUserManager.getInstance().logoutAndNotify(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(addgoUserManager.getInstance().isLogin());
        assertEquals("", addgoUserManager.getInstance().getToken());
        assertFalse(new addgoUserManager().isLogin());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
    }
}
