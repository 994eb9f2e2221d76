/*
 * Shared helpers for the buying-screen tests. They reset the double-click guard before each test,
 * log in, and open the main or goods-details screen once data has arrived. Cart items are seeded
 * straight into the server store, and both view text and store records are read back. Helpers that
 * wait on the screen rely on waitFor from the base chain, and inCart must run before the screen
 * that loads the cart is opened.
 */
package com.melterex.largefactory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.melterex.largefactory.UtilsNomal.ClickDebouncer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the tests of the buying screens share: the login as a person makes it, the
 * screens they open, and the views and server records they read.
 */
abstract class BuyTestBase extends AccountTestBase {

    /** The double-click guard's last click outlives a test in the sandbox, and the clock restarts. */
    @Before
    public void forgetLastClick() {
        // The static field is named as ClickDebouncer spells it; setting it to 0 makes the first
        // click of each test count, not be taken for a repeat.
        ReflectionHelpers.setStaticField(ClickDebouncer.class, "lastCilickTime", 0L);
    }

    /** The seed user, logged in as a finished login leaves the app. */
    void login() throws Exception {
        loggedIn();
    }

    /** The main screen, which keeps the cart count for the other screens. */
    MainActivity openMain() throws Exception {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The stored count defaults to -1 when absent, so any value of 0 or more shows the main
        // screen has fetched and saved the cart count.
        waitFor("cart count", () -> com.melterex.largefactory.UtilsNomal.AppPreferences
                .getShoppingValue(main, "shoppingNumber", -1) >= 0);
        return main;
    }

    /** The details screen of a goods, as a goods item opens it, once the goods is shown. */
    CommodityDetailsActivity openGoods(long goodsId) throws Exception {
        // goodsId is put as a long extra, which is the key and type the details screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityDetailsActivity.class)
                .putExtra("goodsId", goodsId);
        final CommodityDetailsActivity activity = Robolectric.buildActivity(CommodityDetailsActivity.class, intent)
                .setup().get();
        // A non-empty name means the goods request has answered and filled the screen.
        waitFor("goods name", () -> text(activity, R.id.commodity_names).length() > 0);
        return activity;
    }

    /** Puts a goods' SKU in the user's cart on the server, as an earlier visit would have. */
    void inCart(long goodsId, String sn, int num) {
        // The goods must already be in the store, or the shopId lookup below throws a
        // NullPointerException.
        JsonObject goods = store().find("goods", "id", goodsId);
        JsonObject item = new JsonObject();
        item.addProperty("id", store().nextId());
        // userId 1 ties the item to the seed user that login() signs in.
        item.addProperty("userId", 1);
        item.addProperty("goodsId", goodsId);
        item.addProperty("shopId", goods.get("shopId").getAsInt());
        item.addProperty("sn", sn);
        item.addProperty("num", num);
        // Selected 1 means the item counts toward the cart total from the start.
        item.addProperty("selected", 1);
        store().list("carts").add(item);
    }

    JsonObject cartItem(String sn) {
        // Returns null once no cart record has that sn, which the tests use to check a deletion.
        return store().find("carts", "sn", sn);
    }

    static String text(View view, int id) {
        // Throws a ClassCastException if the view with that id is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The rows an adapter view's adapter makes, each made as the list makes it. */
    static List<View> rows(AdapterView<?> list) {
        List<View> rows = new ArrayList<>();
        // Unlike the adapter helper of the browse base, this uses getAdapter() as it is, so any
        // header or footer rows it wraps are included; callers filter them out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(list.getAdapter().getView(i, null, list));
        }
        return rows;
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
