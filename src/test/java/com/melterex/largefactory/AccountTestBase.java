/*
 * Gives the account tests their seed user, a ready session and helpers that act as a person on
 * Robolectric activities. Screens open fully set up, and a screen started by another is opened
 * from the intent really sent. Each tap lets the main looper run what it posted. Waits for the
 * token, codes and toasts go through waitFor, so later replies are still seen.
 */
package com.melterex.largefactory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.utils.TokenManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** What the account and money tests share: the seed user, logged in, and a person's actions. */
public abstract class AccountTestBase extends ShopTestBase {

    /** The seed user of shop.json. */
    protected static final String PHONE = "13800000001", PASSWORD = "123456", PAY_PASSWORD = "654321";

    /**
     * The Robolectric application, used for preferences, the login DAO and the token manager.
     */
    protected final Context context = RuntimeEnvironment.getApplication();

    /** The seed user as a finished login leaves the app: flag, credentials, local row, balance, token. */
    protected void loggedIn() throws Exception {
        AppPreferences.putLoginValue(context, "isLogin", true);
        AppPreferences.putAppId(context, "appId", "u1-app");
        AppPreferences.putAppSecret(context, "appSecret", "u1-secret");
        AppPreferences.putCretial(context, "cretial", "u1-credential");
        AppPreferences.putAccountValue(context, "account_money", "500.0");
        // User 1's local row, which the screens read as the logged-in user.
        new LoginDao(context).add(PHONE, PASSWORD, 1, "", 1, "老顾客", "", 1);
        tokenReady();
    }

    /** The access token that the app fetches at its start. */
    protected void tokenReady() throws Exception {
        // Starts the token fetch and waits until the manager holds a token. Any test that sends
        // requests calls this first.
        TokenManager.getInstance(context).Initialize();
        waitFor("the access token", () -> TokenManager.getInstance(context).accessToken != null);
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        // setup runs the activity through create, start and resume, so its views exist when it is
        // returned.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** The screen that an activity started, opened with its intent. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed once. Another screen, or none, fails the test.
        if (next == null || !screen.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        }
        // Built with the intent, so its extras reach the new screen.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * setText sends no key events, but text watchers still run.
     */
    protected static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap, and what it posts to the main looper (ButterKnife takes taps again only after that). */
    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity screen, int id) {
        // Any CharSequence, including a spanned one, comes back as a plain String.
        return String.valueOf(((TextView) screen.findViewById(id)).getText());
    }

    protected static void waitForToast(String text) throws Exception {
        // Any toast of the test: a reply to an earlier request may toast after the one awaited.
        waitFor("the toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** The code that the SMS gateway's stand-in sent to this phone. */
    protected String smsCode(String phone) throws Exception {
        // The code row is written asynchronously after the send tap, so it is awaited before it is
        // read.
        waitFor("an SMS code for " + phone, () -> store().find("smsCodes", "phone", phone) != null);
        return store().find("smsCodes", "phone", phone).get("code").getAsString();
    }

    /** An order of the seed user that waits for payment, as checkout leaves it in OrderApi's list. */
    protected static JsonObject order(long id, double total) {
        // Holds only the fields the tests use: user 1's id, the unpaid state and the total.
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("userId", 1);
        order.addProperty("state", "unpaid");
        order.addProperty("total", total);
        return order;
    }
}
