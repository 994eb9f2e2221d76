/*
 * Robolectric tests of the start sequence that build each activity by hand and pass along the
 * intents it starts instead of letting them launch. splashUntilItLeaves drives SplashActivity
 * through its animation and token fetch and returns the intent it starts. The tests then build
 * WelComeActivivty or MainActivity from that intent and check MainActivity with
 * assertMainShowsTabsAndHome. The steps share state through the application: the saved version
 * preference, the TokenManager singleton and store(), whose tokens list shows whether a token was
 * requested.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.AppVersionReader;
import com.melterex.largefactory.fragment.HomeFragment;
import com.melterex.largefactory.utils.TokenManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start: splash, welcome guide, main screen, no network, and the access token. */
public class StartTest extends ShopTestBase {

    private Application app;

    @Before
    public void freshApp() {
        // Robolectric gives each test a fresh Application, so the reference is taken again before
        // every test.
        app = RuntimeEnvironment.getApplication();
    }

    /** A first start goes Splash, then the guide; the guide ends in MainActivity with the version saved. */
    @Test
    public void firstStartShowsTheGuideWhichEndsInMainWithTheVersionSaved() throws Exception {
        // Read before the start, as the value the guide is expected to save.
        String version = new AppVersionReader(app).getVersion();
        Intent next = splashUntilItLeaves();
        // With no version saved, the splash leads to the guide.
        assertEquals(WelComeActivivty.class.getName(), next.getComponent().getClassName());
        assertNotNull("token fetched during the splash", TokenManager.getInstance(app).accessToken);

        WelComeActivivty guide = Robolectric.buildActivity(WelComeActivivty.class, next).setup().get();
        ViewPager pages = (ViewPager) guide.findViewById(R.id.viewpage);
        // Index 3 below is the last of these four pages; the touch that follows is expected to
        // leave the guide from there.
        assertEquals(4, pages.getAdapter().getCount());
        pages.setCurrentItem(3);
        // Nothing is saved yet, so the assertion after the touch shows that the touch saved the
        // version.
        assertNull(AppPreferences.getVersion(app, "version", null));
        long now = SystemClock.uptimeMillis();
        // A single down event at (100, 100) with down time equal to event time; no up event is
        // sent.
        guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));

        // This saved value is what lets sameSavedVersionGoesStraightToMain skip the guide on a
        // later start.
        assertEquals(version, AppPreferences.getVersion(app, "version", null));
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        assertMainShowsTabsAndHome(Robolectric.buildActivity(MainActivity.class, main).setup().get());
    }

    /** With the running version saved, the splash goes straight to MainActivity. */
    @Test
    public void sameSavedVersionGoesStraightToMain() throws Exception {
        // Saving the running version before the splash starts makes it skip the guide.
        AppPreferences.putVersion(app, "version", new AppVersionReader(app).getVersion());
        Intent next = splashUntilItLeaves();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Recreated (e.g. after a rotation), MainActivity still shows its tab bar and the home tab. */
    @Test
    public void recreatedMainStillShowsItsTabs() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys the activity and builds a new instance from its saved state;
        // main.get() then returns the new instance.
        main.recreate();
        // Runs the work that recreation posted to the main looper before the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertMainShowsTabsAndHome(main.get());
    }

    /** Without a network the splash offers the settings; cancel closes the app. No token is asked for. */
    @Test
    public void noNetworkOffersTheSettingsAndCancelCloses() throws Exception {
        // Marks the default network inactive, which the splash is expected to treat as no network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否对网络进行设置?", shadowOf(dialog).getMessage().toString());
        // The positive button should open the system wireless settings.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());

        // A second splash gives a fresh dialog, since the first was already answered with the
        // positive button.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // No token was requested: the store recorded none.
        assertEquals(0, store().tokens.size());
    }

    /** Starts the splash, lets its animation run, and returns the screen it starts. */
    private Intent splashUntilItLeaves() throws Exception {
        // setup() is avoided so that visible() can be held back; the assertion that follows checks
        // that the splash starts nothing before it is visible.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        SplashActivity splash = controller.get();
        assertNull("the splash waits for its animation", shadowOf(splash).getNextStartedActivity());
        controller.visible();
        // Advances the paused main looper clock by 3100 ms and runs every task that falls due
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        // The token arrives from another thread, so the test waits for it instead of idling the
        // looper once.
        waitFor("the token", () -> TokenManager.getInstance(app).accessToken != null);
        assertTrue(splash.isFinishing());
        // The intent is returned without being launched; callers build the next activity from it.
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void assertMainShowsTabsAndHome(MainActivity main) {
        // The two arrays run in the same order, so tabs[i] must show names[i].
        int[] tabs = {R.id.home_text, R.id.goods_text, R.id.truck_text, R.id.my_text};
        String[] names = {"首页", "分类", "购物车", "我的"};
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = (TextView) main.findViewById(tabs[i]);
            assertEquals(names[i], tab.getText().toString());
            // isShown also needs every ancestor visible, so this checks the whole tab bar.
            assertTrue(tab.isShown());
        }
        // The view with id main_xiaoxi must be GONE on the home tab.
        assertEquals(View.GONE, main.findViewById(R.id.main_xiaoxi).getVisibility());
        // The fragment in the show_fl container must be a HomeFragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.show_fl) instanceof HomeFragment);
    }
}
