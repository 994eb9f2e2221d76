/*
 * Drives the app from its launcher intent under Robolectric and prints the view tree of the screen
 * it settles on. The Intent overload of runFrom builds and sets up the named activity. The
 * controller overload then polls the paused main looper for a started activity, tearing the
 * current screen down if it finished and recursing into the new one. show walks the content view
 * and any showing dialog through print, which recurses over visible views only. On the guide a
 * Back key is sent and polling resumes on the same controller, so the screen the guide starts is
 * printed too.
 */
package com.melterex.largefactory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (not part of the test run): with the stand-in shop server running,
 * starts the app's launcher activity as the device would, opens each screen that a screen starts
 * and closes each one that finishes, until a screen stays; then prints what that screen shows.
 * On a first start that is the welcome guide: Back, the guide's own way out, then leads on to the
 * main screen, which is printed too.
 * Run: mvn -q -o -Dtest=StartLauncher test
 */
public class StartLauncher extends ShopTestBase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Resolved from the manifest's launcher entry, so the first screen follows the manifest
        // rather than a class named here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<? extends Activity> screen = runFrom(intent);
        show(screen.get());
        if (screen.get() instanceof WelComeActivivty) {
            System.out.println("-- Back on the guide --");
            // Only a key-down event is dispatched, with no matching key-up.
            screen.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // Polling resumes on the guide's own controller, so the screen it starts is the next
            // one found.
            show(runFrom(screen).get());
        }
    }

    /** Opens the screen of the intent and follows the screens it starts until one stays. */
    private ActivityController<? extends Activity> runFrom(Intent intent) throws Exception {
        // The intent must name an explicit component, and asSubclass throws if that class is not
        // an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("== " + type.getSimpleName());
        return runFrom(Robolectric.buildActivity(type, intent).setup());
    }

    private ActivityController<? extends Activity> runFrom(ActivityController<? extends Activity> screen) throws Exception {
        // At most 60 rounds of 100 ms looper time each, so a screen that starts nothing within 6 s
        // of looper time (about 3 s of wall time) counts as staying.
        for (int step = 0; step < 60; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Real time lets work on other threads post its results back to the main looper before
            // the next check.
            Thread.sleep(50);
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // followed once.
            Intent next = shadowOf(screen.get()).getNextStartedActivity();
            if (next != null) {
                // Only a finished screen is torn down; one that starts another without finishing
                // is left resumed.
                if (screen.get().isFinishing()) {
                    screen.pause().stop().destroy();
                }
                // Each started screen gets its own fresh 60-round budget.
                return runFrom(next);
            }
        }
        return screen;
    }

    private static void show(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.findViewById(android.R.id.content), "  ");
        // The latest dialog may belong to an earlier screen; isShowing leaves out one already
        // dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            print(dialog.getWindow().getDecorView(), "  ");
        }
    }

    /** One line per visible view: its class, its id and its text. */
    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // The entry name is the part after "id/", for example home_text for
                // R.id.home_text.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                // an id made at run time
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Two more spaces per level, so nesting reads from the indentation.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
