/*
 * Robolectric tests of the update offer: properties put into store().app decide which dialog, if
 * any, the version check shows after a simulated start. Dialogs are found by their text.
 * dialogsWith counts every dialog Robolectric has recorded as shown, so a count that grows across
 * starts proves a new dialog per start. start, settle and click drive the app. The last test runs
 * UpDataService by hand on the intent that the update button starts and follows its download to
 * the failure notification.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melterex.largefactory.service.UpDataService;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;

/** The app update: the version check, its dialogs, and the download service. */
public class UpdateTest extends ShopTestBase {

    /**
     * The offer text for a server version of 2.0, matching the version the tests put into
     * store().app.
     */
    private static final String OFFER = "当前最新版本为:2.0";

    /** The shown dialogs that hold that text. */
    private static int dialogsWith(String text) {
        // getShownDialogs keeps dialogs that were later dismissed, so a dismissed offer still
        // counts.
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog without a window is skipped.
            if (d.getWindow() != null && holds(d.getWindow().getDecorView(), text)) {
                n++;
            }
        }
        return n;
    }

    /** The last shown dialog that holds that text. */
    private static Dialog dialogWith(String text) {
        // Later matches overwrite earlier ones, so the last shown wins; null when none matches.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.getWindow() != null && holds(d.getWindow().getDecorView(), text)) {
                found = d;
            }
        }
        return found;
    }

    private static boolean holds(View view, String text) {
        // A substring match, so the shorter prefix used in equalVersionOffersNothing matches an
        // offer for any version.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void click(View view, String text) {
        // Exact text only, and the search does not stop at the first match: every matching
        // TextView in the tree is clicked, visible or not.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The app started as a person starts it: the splash screen, then the home tab. */
    private MainActivity start() throws Exception {
        // The controller is dropped; the splash runs only for its token fetch.
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor("the access token", () -> TokenManager.getInstance(RuntimeEnvironment.getApplication()).accessToken != null);
        // MainActivity is built directly, not from the intent the splash started.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lets the home list and the version check it starts come back. */
    private static void settle() throws Exception {
        // About 1500 ms of wall time in 20 ms steps, roughly 75 rounds; idle() runs the tasks due
        // now without moving the looper clock.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void newerServerVersionOffersTheUpdateFromTheHomeList() throws Exception {
        // A server version of 2.0 brings the offer; equalVersionOffersNothing leaves this property
        // out and expects none.
        store().app.addProperty("version", "2.0");
        start();
        waitFor("the update dialog", () -> dialogsWith(OFFER) == 1);
    }

    @Test
    public void equalVersionOffersNothing() throws Exception {
        start();
        settle();
        assertEquals(0, dialogsWith("当前最新版本为"));
    }

    @Test
    public void notNowStopsTheHomeListCheckUntilTheNextStart() throws Exception {
        store().app.addProperty("version", "2.0");
        MainActivity main = start();
        waitFor("the update dialog", () -> dialogsWith(OFFER) == 1);
        // Declines the offer through the button with this text.
        click(dialogWith(OFFER).getWindow().getDecorView(), "暂不更新");
        // Switching to another tab and back to home runs the home list again, which gives its
        // check another chance to offer.
        main.findViewById(R.id.goods).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.home).performClick();
        settle();
        // Still one dialog after the home list came back, so declining held off the check.
        assertEquals(1, dialogsWith(OFFER));

        // A fresh start offers again, bringing the recorded total to two.
        start();
        waitFor("the dialog at the next start", () -> dialogsWith(OFFER) == 2);
    }

    /** Code 100002 (the app is older than the server requires): the one-button dialog, once per start. */
    @Test
    public void requiredVersionForcesTheDialogOncePerStart() throws Exception {
        store().app.addProperty("version", "2.0");
        // With both properties set, a different dialog is expected, with text other than OFFER.
        store().app.addProperty("requiredVersion", "99");
        start();
        waitFor("the forced dialog", () -> dialogsWith("发现新版本:2.0") == 1);
        settle();
        // Settling and counting again shows that no second forced dialog appears within the same
        // start.
        assertEquals(1, dialogsWith("发现新版本:2.0"));

        start();
        waitFor("the forced dialog at the next start", () -> dialogsWith("发现新版本:2.0") == 2);
    }

    /**
     * The update button starts the service with appPath. It fetches the file after clearing an old
     * download; the stand-in's file is not signed like the app, so the run ends at its deletion: no
     * installer is started, and the failure is reported.
     */
    @Test
    public void updateButtonStartsTheServiceWhichFetchesTheFile() throws Exception {
        store().app.addProperty("version", "2.0");
        start();
        waitFor("the update dialog", () -> dialogsWith(OFFER) == 1);
        click(dialogWith(OFFER).getWindow().getDecorView(), "立即更新");
        Application app = RuntimeEnvironment.getApplication();
        // The service intent that the button started, with the download address in the extra named
        // apkUlr.
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(ApiUrls.BASE_URL + "/apk/largefactory.apk", intent.getStringExtra("apkUlr"));

        // Empties the queue of activities the start opened, so the assertNull at the end sees only
        // what the service starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens that the start opened
        }
        // Mounted external storage, and AsyncTask work run inline on the calling thread, so the
        // download completes inside onStartCommand.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        File dir = new File(Environment.getExternalStorageDirectory(), "largefactory/download");
        dir.mkdirs();
        File old = new File(dir, "old.apk");
        // An empty file in the download folder, so the test can see the service clear it.
        new FileOutputStream(old).close();
        // Called directly: the controller would run the main looper after each step.
        UpDataService service = Robolectric.buildService(UpDataService.class, intent).get();
        service.onCreate();
        // Flags 0 and start id 1, as for the first start of the service.
        service.onStartCommand(intent, 0, 1);

        assertFalse("old download cleared", old.exists());
        assertEquals(1, store().list("downloads").size());
        // The folder is empty afterwards: the fetched file was deleted as well, after the one
        // request the store recorded.
        assertEquals(0, dir.list().length);
        // Up to onPostExecute only: the failure message it sends would end the process (System.exit).
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Runs main looper tasks one at a time, at most 100, until notification 1 shows the
        // failure text; String.valueOf turns missing content text into a string that never
        // matches.
        for (int i = 0; i < 100 && !"下载失败..".equals(String.valueOf(shadowOf(shadowOf(notifications).getNotification(1)).getContentText())); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("下载失败..", shadowOf(shadowOf(notifications).getNotification(1)).getContentText().toString());
        // The handler is read by reflection; its message -1 must still be queued and not yet
        // handled.
        assertTrue(((Handler) ReflectionHelpers.getField(service, "handler")).hasMessages(-1));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
