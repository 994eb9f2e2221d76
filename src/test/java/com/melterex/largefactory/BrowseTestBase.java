/*
 * Shared helpers for the browsing-screen tests. They fetch the access token and log in, then open
 * activities either directly or by following the intent the last screen started. They drive
 * pull-to-refresh gestures and read goods lists through the list's own adapter. Positions passed
 * in always count the list's own items; header rows are added back only when a click is sent, and
 * getNextStartedActivity consumes the intent it returns.
 */
package com.melterex.largefactory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.melterex.largefactory.searchresults.fragment.bean.GoodsResultData;
import com.melterex.largefactory.utils.TokenManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests of the browsing screens share: the token the splash screen gets,
 * the screens they open, the gestures and the lists they read.
 */
abstract class BrowseTestBase extends ShopTestBase {

    /** The access token, as the splash screen fetches it before the main screen opens. */
    void token() throws Exception {
        final TokenManager tokens = TokenManager.getInstance(RuntimeEnvironment.getApplication());
        tokens.Initialize();
        // Initialize only starts the fetch, so the test goes on only once accessToken on the same
        // singleton instance is set.
        waitFor("access token", () -> tokens.accessToken != null);
    }

    /** Logs the seeded user in through the login screen. */
    void login() throws Exception {
        // setup() takes the activity through create, start and resume, so its views can be found
        // and clicked straight away.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.user_name)).setText("13800000001");
        ((TextView) login.findViewById(R.id.user_password)).setText("123456");
        login.findViewById(R.id.login_button).performClick();
        // The login screen finishing itself is taken as the sign that the login succeeded.
        waitFor("login", () -> login.isFinishing());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the screen that an activity has just asked for. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // This consumes the recorded intent, so a second follow or started on the same activity
        // sees the next one, or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The null check comes first because getComponent on a missing intent would throw before
        // the message could name what was expected.
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        return open(type, intent);
    }

    /**
     * Like follow, this pops the intent, so a later call on the same activity no longer returns
     * it.
     */
    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Drags a pull-to-refresh view down (up false) or, once scrolled to its end, up (up true) far
     * enough to refresh.
     */
    static void pull(PullToRefreshBase<?> view, boolean up) {
        View inner = view.getRefreshableView();
        if (inner instanceof ScrollView) {
            // The widget only starts a pull at an edge, so the view is first scrolled to the top
            // for a pull down, or to the end for a pull up.
            inner.scrollTo(0, up ? ((ScrollView) inner).getChildAt(0).getHeight() : 0);
        } else if (inner instanceof AbsListView) {
            ((AbsListView) inner).setSelection(up ? ((AbsListView) inner).getCount() - 1 : 0);
        }
        // Running the main looper for 100 ms lets the scroll or selection settle before the touch
        // events arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        // All events use x 10, from y 1000 to y 3000 for a pull down or y -1000 for a pull up, so
        // the drag covers 2000 px either way.
        float from = 1000, to = up ? -1000 : 3000;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, from, 0));
        for (int i = 1; i <= 5; i++) {
            // Five equal steps 10 ms apart; for a pull down, step 1 lands at 1000 + 2000 * 1 / 5 =
            // 1400 and step 5 at 3000.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 10, from + (to - from) * i / 5, 0));
        }
        // The release lands at t + 60, after the last move at t + 50, which ends the gesture.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, to, 0));
    }

    /** The goods ids an adapter view shows, in order. */
    static List<Long> goodsIds(AdapterView<?> list) {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < count(list); i++) {
            Object item = adapter(list).getItem(i);
            // Any item that is not GoodsResultData is skipped, so the result can be shorter than
            // count(list).
            if (item instanceof GoodsResultData) {
                ids.add(((GoodsResultData) item).getGoods_id());
            }
        }
        return ids;
    }

    /** The list's own adapter, without the pull-to-refresh header and footer rows. */
    static Adapter adapter(AdapterView<?> list) {
        Adapter adapter = list.getAdapter();
        // Unwrapping here lets counts and positions ignore the header and footer rows that the
        // ListView adds.
        return adapter instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    static int count(AdapterView<?> list) {
        // A missing list or adapter counts as 0, so a list that has not loaded yet simply yields
        // no ids.
        return list == null || adapter(list) == null ? 0 : adapter(list).getCount();
    }

    private static int headers(AdapterView<?> list) {
        // Only a ListView has header rows; any other adapter view adds none.
        return list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
    }

    /** The row of an item, as the list makes it. */
    static View row(AdapterView<?> list, int position) {
        // The null convertView makes a fresh row each call, so it is not the row on screen and
        // changes to it are not shown.
        return adapter(list).getView(position, null, list);
    }

    /** A fragment's own view of that id (pages of a pager share ids). */
    @SuppressWarnings("unchecked")
    static <V extends View> V in(Fragment fragment, int id) {
        // getView is null until the fragment has made its view, which would throw here.
        return (V) fragment.getView().findViewById(id);
    }

    /** Clicks an item of an adapter view as a tap on its row does. */
    static void clickItem(AdapterView<?> list, int position) {
        // The list's click position counts header rows, so one header turns item 0 into position
        // 1; the id passed is the plain item position.
        list.performItemClick(row(list, position), position + headers(list), position);
    }

    /** True when the list starts with these goods. */
    static boolean startsWith(AdapterView<?> list, long... ids) {
        List<Long> shown = goodsIds(list);
        // The size check comes first so subList cannot go out of range; with no ids given, the
        // result is always true.
        return shown.size() >= ids.length && shown.subList(0, ids.length).equals(ids(ids));
    }

    /**
     * Boxes the ids into a List<Long> so it can be compared with the output of goodsIds by equals.
     */
    static List<Long> ids(long... ids) {
        List<Long> list = new ArrayList<>();
        for (long id : ids) {
            list.add(id);
        }
        return list;
    }
}
