package com.melterex.largefactory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;
import com.melterex.largefactory.utils.TokenManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tests of the browsing screens (issues 6 to 8) share: the token the splash screen gets,
 * the screens they open, the gestures and the lists they read.
 */
abstract class BrowseTestBase extends ShopTestBase {

    /** The access token, as the splash screen fetches it before the main screen opens. */
    void token() throws Exception {
        final TokenManager tokens = TokenManager.getInstance(RuntimeEnvironment.getApplication());
        tokens.Initialize();
        waitFor("access token", () -> tokens.accessToken != null);
    }

    /** Logs the seeded user in through the login screen. */
    void login() throws Exception {
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.user_name)).setText("13800000001");
        ((TextView) login.findViewById(R.id.user_password)).setText("123456");
        login.findViewById(R.id.login_button).performClick();
        waitFor("login", () -> login.isFinishing());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that an activity has just asked for. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        return open(type, intent);
    }

    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** Drags a pull-to-refresh view down (up false) or up (up true) far enough to refresh. */
    static void pull(View view, boolean up) {
        long t = SystemClock.uptimeMillis();
        float from = 1000, to = up ? -1000 : 3000;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, from + (to - from) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, to, 0));
    }

    /** The goods ids an adapter view shows, in order. */
    static List<Long> goodsIds(AdapterView<?> list) {
        List<Long> ids = new ArrayList<>();
        if (list.getAdapter() != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                Object item = list.getAdapter().getItem(i);
                if (item instanceof GoodsResultData) {
                    ids.add(((GoodsResultData) item).getGoods_id());
                }
            }
        }
        return ids;
    }

    static int count(AdapterView<?> list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** A fragment's own view of that id (pages of a pager share ids). */
    @SuppressWarnings("unchecked")
    static <V extends View> V in(Fragment fragment, int id) {
        return (V) fragment.getView().findViewById(id);
    }

    /** Clicks an item of an adapter view as a tap on its row does. */
    static void clickItem(AdapterView<?> list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    static List<Long> ids(long... ids) {
        List<Long> list = new ArrayList<>();
        for (long id : ids) {
            list.add(id);
        }
        return list;
    }
}
