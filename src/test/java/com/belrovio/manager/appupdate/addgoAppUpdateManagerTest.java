package com.belrovio.manager.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrovio.addgoBaseActivityTest;
import com.belrovio.manager.addgoFilePathManager;
import com.belrovio.manager.addgoHostManager;
import com.norveto.backend.addgoBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** App update: the version check, the update dialog, the download into the apk folder and the install intent. */
@RunWith(RobolectricTestRunner.class)
public class addgoAppUpdateManagerTest {
    addgoBackend backend;
    Activity activity;

    @Before
    public void start() throws Exception {
        backend = new addgoBackend();
        addgoHostManager.getInstance().getHostConfig().setHost(backend.start());
        activity = Robolectric.buildActivity(addgoBaseActivityTest.Screen.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        // each test has its own application and files folder; the managers took theirs at creation
        addgoAppUpdateManager.downloadDir = addgoAppDownLoadManager.downloadDir = addgoFilePathManager.getInstance().getApkDir();
        // FileProvider keeps the roots it resolved in a static cache; this test's files folder is a new one
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void stop() {
        backend.stop();
    }

    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; value.get() == null && System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return value.get();
    }

    static void click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) v.performClick();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) click(((ViewGroup) v).getChildAt(i), text);
    }

    /** The install intent the download ends with (the started activities are consumed while waiting). */
    Intent installIntent() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(5)) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent i = shadowOf(activity).getNextStartedActivity();
            if (i != null && "application/vnd.android.package-archive".equals(i.getType())) return i;
        }
        return null;
    }

    @Test
    public void noUpdateAvailable() throws Exception {
        AtomicReference<String> answer = new AtomicReference<>();
        addgoAppUpdateManager.getInstance().checkUpdate(activity, new addgoAppUpdateManager.OnAppUpdateListener() {
            @Override
            public void onUpdateAvailable(String message) {
                answer.set(message);
            }

            @Override
            public void onNoUpdate(String message) {
                answer.set(message);
            }
        });
        assertEquals("暂无更新", await(answer::get));
    }

    @Test
    public void updateIsDownloadedIntoTheApkFolderAndInstalled() throws Exception {
        backend.data.getAsJsonObject("version").addProperty("status", 1);
        addgoAppUpdateManager.getInstance().checkUpdateAndDownload(activity, (url, type) -> addgoAppUpdateManager.getInstance().downloadUpdate(url, type));
        click(await(ShadowDialog::getLatestDialog).getWindow().getDecorView(), "立即更新");
        Intent install = installIntent();
        File apk = new File(addgoFilePathManager.getInstance().getApkDir(), "wq.apk");
        assertEquals("stand-in file files/addgo-1.0.68.apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        assertTrue(install.getData().toString().endsWith("/wq.apk"));
    }

    @Test
    public void apkLinkIsDownloadedWithItsProgressDialogAndInstalled() throws Exception {
        addgoAppDownLoadManager.getInstance().showDownloadDialog(true, activity, backend.url() + "files/other.apk", "2.0", "下载");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(installIntent().getData().toString().endsWith("/downLoad.apk"));
        File apk = new File(addgoFilePathManager.getInstance().getApkDir(), "downLoad.apk");
        assertEquals("stand-in file files/other.apk", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
    }
}
