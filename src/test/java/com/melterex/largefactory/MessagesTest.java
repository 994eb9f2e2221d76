/*
 * Tests the message features through the real screens against the server store. These are the
 * unread dot on the "my" tab, the paged list and its unread marks, opening a message, the menu's
 * read-all and delete-all, and the long-press delete. Most tests seed messages for user 1 in the
 * store, open MessageActivivty, and wait for its first page. Rows are then read straight from the
 * activity's adapter, list and message fields. Every change a tap makes is checked twice: on the
 * server records, and on the list or unread marks the user sees. List positions are offset by one
 * because the pull-to-refresh header occupies position 0.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melterex.largefactory.dao.LoginDao;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The messages: the unread dot, the list, reading, the menu and the long-press menu. */
public class MessagesTest extends AccountTestBase {

    /** Logs in as the seed user through the login screen. */
    private void login() throws Exception {
        // The token must be ready before the login screen posts. The wait ends when the local
        // login record holds user 1.
        tokenReady();
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.user_name, PHONE);
        type(login, R.id.user_password, PASSWORD);
        click(login, R.id.login_button);
        waitFor("login", () -> new LoginDao(login).findLoginUser().getUserId() == 1);
    }

    private List<JsonObject> messages() {
        return store().all("messages", "userId", 1);
    }

    /** The message screen, once its first page has arrived. */
    private MessageActivivty openMessages() throws Exception {
        MessageActivivty activity = Robolectric.buildActivity(MessageActivivty.class).setup().get();
        // Waiting for either rows or the empty note lets this work both when messages exist and
        // when there are none.
        waitFor("first page", () -> activity.mAdapter.getCount() > 0
                || activity.message_empty.getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The row view of a message (list positions count the refresh header as 0). */
    private static View row(MessageActivivty activity, int index) throws Exception {
        ListView list = activity.message_list.getRefreshableView();
        // getChildAt counts only the visible children. The header offset is added and the first
        // visible position is subtracted, so with index 0 and nothing scrolled the child is at 1.
        waitFor("row " + index, () -> list.getChildAt(index + 1 - list.getFirstVisiblePosition()) != null);
        return list.getChildAt(index + 1 - list.getFirstVisiblePosition());
    }

    /** The rows that show the unread mark, each bound as the list binds it. */
    private static int unreadMarks(MessageActivivty activity) {
        int marks = 0;
        for (int i = 0; i < activity.mAdapter.getCount(); i++) {
            // Each row is bound afresh through getView with no convertView. All loaded items are
            // therefore counted, not just the ones on screen.
            View row = activity.mAdapter.getView(i, null, activity.message_list.getRefreshableView());
            if (row.findViewById(R.id.message_item_unread).getVisibility() == View.VISIBLE) {
                marks++;
            }
        }
        return marks;
    }

    @Test
    public void unreadMessageShowsTheDotOnMyTabUntilItIsRead() throws Exception {
        login();
        store().message(1, "订单已付款", "<p>您的订单已付款。</p>");
        // The controller is kept so that the screen can later be paused and resumed.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        main.findViewById(R.id.my).performClick();
        waitFor("the dot", () -> main.findViewById(R.id.message_isNot_read) != null
                && main.findViewById(R.id.message_isNot_read).getVisibility() == View.VISIBLE);

        main.findViewById(R.id.message).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MessageActivivty.class.getName(), opened.getComponent().getClassName());
        MessageActivivty list = Robolectric.buildActivity(MessageActivivty.class, opened).setup().get();
        waitFor("the row", () -> list.mAdapter.getCount() == 1);
        ListView rows = list.message_list.getRefreshableView();
        // Position 1 is the first message, because position 0 is the refresh header.
        rows.performItemClick(row(list, 0), 1, 0);
        waitFor("read on the server", () -> messages().get(0).get("read").getAsBoolean());

        // The dot is checked again only after this pause and resume. The main screen is expected
        // to re-read the unread state when it resumes.
        home.pause().resume();
        waitFor("the dot gone", () -> main.findViewById(R.id.message_isNot_read).getVisibility() != View.VISIBLE);
    }

    @Test
    public void listShowsUnreadMarksAndPagesOnPullUp() throws Exception {
        loggedIn();
        for (int i = 1; i <= 12; i++) {
            store().message(1, "消息" + i, "<p>" + i + "</p>");
        }
        // Marks 消息1, the oldest message, as read. It is not on the first page, so all 10 rows of
        // that page still show the unread mark.
        messages().get(0).addProperty("read", true);
        MessageActivivty activity = openMessages();
        assertEquals(10, activity.mAdapter.getCount());
        // Rows are newest first, so row 0 is 消息12. The first page then covers 消息12 down to 消息3.
        assertEquals("消息12", ((TextView) activity.mAdapter.getView(0, null, null).findViewById(R.id.message_item_title)).getText().toString());
        assertEquals(10, unreadMarks(activity));

        pullUp(activity);
        waitFor("second page", () -> activity.mAdapter.getCount() == 12);
        // Unread first: the read one (消息1) comes last.
        assertEquals("消息1", activity.mMessages.get(11).getM_title());
        // The item at index 11 is the last of 12, and its look flag of 1 confirms that it is the
        // read one.
        assertEquals(1, activity.mMessages.get(11).getMu_is_look());
    }

    /** Drags the list up past its end, which loads the next page. */
    private static void pullUp(MessageActivivty activity) {
        ListView list = activity.message_list.getRefreshableView();
        // The pull only triggers a page load at the end of the list. The assertion guards against
        // a drag that would merely scroll.
        list.scrollListBy(10000);
        assertFalse("list at its end", list.canScrollVertically(1));
        long t = SystemClock.uptimeMillis();
        // All events share down time t, and their event times rise by 50 ms. The finger moves up
        // from y 300 to y 50, a 250 pixel drag.
        activity.message_list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 300, 0));
        activity.message_list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200, 0));
        activity.message_list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 50, 0));
        activity.message_list.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 50, 0));
    }

    @Test
    public void deletingAllAfterPagingShowsTheEmptyNote() throws Exception {
        loggedIn();
        for (int i = 1; i <= 12; i++) {
            store().message(1, "消息" + i, "<p>" + i + "</p>");
        }
        MessageActivivty activity = openMessages();
        // Paging first puts all 12 messages on screen, so the delete must clear both pages and not
        // just the first.
        pullUp(activity);
        waitFor("second page", () -> activity.mAdapter.getCount() == 12);

        activity.menu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.message_delete).performClick();

        waitFor("all deleted", () -> messages().isEmpty());
        waitFor("empty note", () -> activity.message_empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void openingAMessageShowsItsPageAndMarksItRead() throws Exception {
        loggedIn();
        store().message(1, "退款已同意", "<p>卖家已同意退款。</p>");
        MessageActivivty activity = openMessages();
        ListView list = activity.message_list.getRefreshableView();
        // Position 1 is the single message, behind the header. The click both starts the details
        // screen and reports the message as read.
        list.performItemClick(row(activity, 0), 1, 0);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        MessageDetialActivity details = Robolectric.buildActivity(MessageDetialActivity.class, opened).setup().get();
        assertEquals("退款已同意", details.message_details_title.getText().toString());
        // The message body is HTML and reaches the web view through loadDataWithBaseURL, so only
        // the contained text is compared.
        assertTrue(shadowOf(details.webview).getLastLoadDataWithBaseURL().data.contains("卖家已同意退款。"));
        waitFor("read on the server", () -> messages().get(0).get("read").getAsBoolean());
        // The list's mark must also clear, not only the server flag.
        waitFor("unread mark gone", () -> unreadMarks(activity) == 0);
    }

    @Test
    public void menuReadsAllThenDeletesAll() throws Exception {
        loggedIn();
        store().message(1, "注册成功", "<p>欢迎</p>");
        store().message(1, "订单已发货", "<p>已发货</p>");
        MessageActivivty activity = openMessages();

        activity.menu.performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The menu dialog is the latest one shown, and it is looked up again before delete because
        // every menu tap opens a new dialog.
        menu.findViewById(R.id.message_all).performClick();
        waitFor("all read", () -> messages().stream().allMatch(m -> m.get("read").getAsBoolean()));
        waitFor("marks gone", () -> unreadMarks(activity) == 0);

        activity.menu.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.message_delete).performClick();
        waitFor("all deleted", () -> messages().isEmpty());
        waitFor("empty note", () -> activity.message_empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void longPressDeleteRemovesOnlyThatMessage() throws Exception {
        loggedIn();
        store().message(1, "第一条", "<p>1</p>");
        // The id of the second message is kept so that its absence can be proved after the delete.
        long second = store().message(1, "第二条", "<p>2</p>").get("id").getAsLong();
        MessageActivivty activity = openMessages();
        ListView list = activity.message_list.getRefreshableView();
        // Newest first: the second message is the first row.
        list.getOnItemLongClickListener().onItemLongClick(list, row(activity, 0), 1, 0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's delete entry is found by its string resource text, because no view id is
        // used to locate it.
        clickText(popup.getContentView(), activity.getString(R.string.message_delete));

        waitFor("deleted", () -> messages().size() == 1);
        assertEquals("第一条", messages().get(0).get("title").getAsString());
        assertTrue(messages().stream().noneMatch(m -> m.get("id").getAsLong() == second));
        waitFor("one row", () -> activity.mAdapter.getCount() == 1);
    }

    private static void clickText(View root, String text) {
        // contentEquals compares any CharSequence, so styled text matches too. Every TextView with
        // the text is clicked, and the search goes depth first through view groups.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                clickText(group.getChildAt(i), text);
            }
        }
    }
}
