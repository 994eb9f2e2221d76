package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;

import com.melterex.largefactory.service.UpDataService;
import com.melterex.largefactory.utils.ApiUrls;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/** The app update (issue 16): the version check, its dialogs, and the download service. */
public class UpdateTest extends ShopTestBase {

    /**
     * The service fetches the package from appPath, after clearing an old download. The stand-in's
     * file is not signed like the app, so the run ends at its deletion: no installer is started, and
     * the failure is reported.
     */
    @Test
    public void serviceFetchesTheFileAndDeletesItWhenUnsigned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File dir = new File(Environment.getExternalStorageDirectory(), "largefactory/download");
        dir.mkdirs();
        File old = new File(dir, "old.apk");
        new FileOutputStream(old).close();
        String appPath = ApiUrls.BASE_URL + "/apk/largefactory.apk";

        Intent intent = new Intent(app, UpDataService.class).putExtra("apkUlr", appPath);
        // Called directly: the controller would run the main looper after each step.
        UpDataService service = Robolectric.buildService(UpDataService.class, intent).get();
        service.onCreate();
        service.onStartCommand(intent, 0, 1);

        assertFalse("old download cleared", old.exists());
        assertEquals(1, store().list("downloads").size());
        assertEquals(0, dir.list().length);
        // onPostExecute only; the failure message it sends would end the process (System.exit).
        shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
        assertEquals("下载失败..", shadowOf(shown).getContentText().toString());
        assertTrue(((Handler) ReflectionHelpers.getField(service, "handler")).hasMessages(-1));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
