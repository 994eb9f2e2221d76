/*
 * Robolectric tests of the cart, both as the main tab and as TruckActivity. Each test first puts
 * items into the server cart with inCart, logs in and opens the cart. It then clicks views built
 * from the cart's CartExpandableAdapter. Finally it waits for the server records (read through
 * cartItem and sku) and the shown total to change. Expected totals are built with total(), which
 * formats through AppUtils.getNumber, the same formatter the screen uses.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.google.gson.JsonObject;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.adapter.CartExpandableAdapter;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart: the list by shop, selection, counts, deleting and the checkout check. */
public class CartTest extends BuyTestBase {

    /** Logs in with 2 T恤 (白色 M) from shop 1 and 1 跑步鞋 from shop 2 in the cart, and opens the cart tab. */
    private MainActivity openCart() throws Exception {
        inCart(1, "1-1", 2);
        inCart(5, "5-1", 1);
        // The starting total is 2 × 39 + 199 = 277, formatted by total().
        return cartTab(total(2 * 39f + 199f));
    }

    /** Logs in with the cart as it is on the server, and opens the cart tab once it shows the total. */
    private MainActivity cartTab(String shownTotal) throws Exception {
        login();
        MainActivity main = openMain();
        // The truck button opens the cart tab inside MainActivity.
        main.findViewById(R.id.truck).performClick();
        // The list, its adapter and the expected total all have to be present before the cart
        // counts as shown.
        waitFor("cart", () -> main.findViewById(R.id.exListView) != null && adapter(main) != null
                && text(main, R.id.tv_total_price).equals(shownTotal));
        // The tab loads the list more than once; let every load answer before the test acts.
        long end = System.currentTimeMillis() + 500;
        // The condition depends only on the clock, so this waits half a second while the pending
        // loads run.
        waitFor("loads", () -> System.currentTimeMillis() > end);
        return main;
    }

    /** The same cart as the screen the goods page opens. */
    private TruckActivity openCartScreen() throws Exception {
        inCart(1, "1-1", 2);
        inCart(5, "5-1", 1);
        login();
        openMain();
        // TruckActivity is built directly, after MainActivity, and the test waits only for its
        // adapter, not for a total.
        TruckActivity cart = Robolectric.buildActivity(TruckActivity.class).setup().get();
        waitFor("cart", () -> adapter(cart) != null);
        return cart;
    }

    /**
     * The adapter is null until the list has been filled, which is what the waits in cartTab and
     * openCartScreen test for.
     */
    private static CartExpandableAdapter adapter(Activity cart) {
        return (CartExpandableAdapter) ((ExpandableListView) cart.findViewById(R.id.exListView)).getExpandableListAdapter();
    }

    private static View row(Activity cart, int group, int child) {
        ExpandableListView list = (ExpandableListView) cart.findViewById(R.id.exListView);
        // Builds a fresh child view with no view to reuse. Clicks on it therefore reach the
        // adapter's listeners whether or not that row is on screen.
        return adapter(cart).getChildView(group, child, false, null, list);
    }

    private static String total(float money) {
        // For example, total(277f) gives "合计:" followed by AppUtils.getNumber(277f).
        return "合计:" + AppUtils.getNumber(money);
    }

    @Test
    public void theCartListsTheItemsByShopWithTheTotal() throws Exception {
        MainActivity cart = openCart();

        // One group per shop: shop 1's T恤 first, then shop 2's shoe.
        assertEquals(2, adapter(cart).getGroupCount());
        ExpandableListView list = (ExpandableListView) cart.findViewById(R.id.exListView);
        assertEquals("东方服饰旗舰店", text(adapter(cart).getGroupView(0, true, null, list), R.id.tv_source_name));
        assertEquals("纯棉圆领T恤", text(row(cart, 0, 0), R.id.tv_intro));
        assertEquals("步行者鞋包", text(adapter(cart).getGroupView(1, true, null, list), R.id.tv_source_name));
        assertEquals(total(2 * 39f + 199f), text(cart, R.id.tv_total_price));
    }

    @Test
    public void unselectingAnItemLowersTheTotal() throws Exception {
        MainActivity cart = openCart();

        // Unchecking the shoe drops the total to 2 × 39 = 78 and sets selected to 0 on the server.
        row(cart, 1, 0).findViewById(R.id.check_box).performClick();

        waitFor("total", () -> text(cart, R.id.tv_total_price).equals(total(2 * 39f)));
        assertEquals(0, cartItem("5-1").get("selected").getAsInt());
    }

    @Test
    public void plusRaisesTheCountOnTheServer() throws Exception {
        MainActivity cart = openCart();

        row(cart, 0, 0).findViewById(R.id.tv_add).performClick();

        // "+" takes the T恤 from 2 to 3 on the server, and the total becomes 3 × 39 + 199 = 316.
        waitFor("count", () -> cartItem("1-1").get("num").getAsInt() == 3);
        waitFor("total", () -> text(cart, R.id.tv_total_price).equals(total(3 * 39f + 199f)));
    }

    @Test
    public void aCountAboveTheStockIsRefused() throws Exception {
        MainActivity cart = openCart();
        // Only 2 白色 M left.
        sku(1, "1-1").addProperty("stock", 2);

        row(cart, 0, 0).findViewById(R.id.tv_add).performClick();

        waitFor("refusal", () -> ShadowToast.showedToast("商品库存不足,请核对商品..."));
        // The refused 3 never reaches the server, which still holds 2.
        assertEquals(2, cartItem("1-1").get("num").getAsInt());
        // The row keeps the refused 3; "-" from there is accepted, and the badge shows the server's pieces.
        row(cart, 0, 0).findViewById(R.id.tv_reduce).performClick();
        waitFor("accepted", () -> !text(row(cart, 0, 0), R.id.toast).equals("当前最大库存量:2"));
        // The badge counts pieces: 2 T恤 plus 1 shoe gives "3".
        assertEquals("3", text(cart, R.id.main_xiaoxi));
    }

    @Test
    public void minusAndPlusOnAClearedCountDoNothing() throws Exception {
        MainActivity cart = openCart();
        row(cart, 0, 0).findViewById(R.id.tv_num).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = (EditText) dialog.findViewById(R.id.tv_num);
        assertEquals("2", input.getText().toString());
        // The count dialog opens with the row's 2. Once the field is cleared, neither "-" nor "+"
        // may write a number into it.
        input.setText("");

        dialog.findViewById(R.id.reduce).performClick();
        dialog.findViewById(R.id.add).performClick();

        assertEquals("", input.getText().toString());
        // The dialog's keyboard comes 200 ms after it opened, on the main thread.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        InputMethodManager keyboard = (InputMethodManager) cart.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Once the delayed focus has run, the field has focus and the soft keyboard is shown.
        assertTrue(input.isFocused());
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void checkingAShopAgainSelectsItsRowsThatAreNotOnScreen() throws Exception {
        inCart(7, "7-5", 13);
        inCart(11, "11-1", 2);
        inCart(11, "11-4", 3);
        // Three rows across two shops. The total is the one the screen shows when all three rows
        // are selected.
        MainActivity cart = cartTab("合计:4878.65");
        ExpandableListView list = (ExpandableListView) cart.findViewById(R.id.exListView);
        // Group 1 is the shop of goods 11, which holds rows 11-1 and 11-4.
        View shop = adapter(cart).getGroupView(1, true, null, list).findViewById(R.id.determine_chekbox);

        shop.performClick();
        waitFor("shop unchecked", () -> cartItem("11-4").get("selected").getAsInt() == 0);
        // The second click must select row 11-4 again on the server and bring back the full total.
        shop.performClick();

        waitFor("shop checked", () -> cartItem("11-4").get("selected").getAsInt() == 1);
        waitFor("the total", () -> text(cart, R.id.tv_total_price).equals("合计:4878.65"));
    }

    @Test
    public void deletingAnItemRemovesItOnTheServerAndOnScreen() throws Exception {
        MainActivity cart = openCart();

        row(cart, 1, 0).findViewById(R.id.btn_delete).performClick();

        waitFor("total", () -> text(cart, R.id.tv_total_price).equals(total(2 * 39f)));
        // Deleting the shoe removes its cart record, and with it shop 2's group.
        assertNull(cartItem("5-1"));
        assertEquals(1, adapter(cart).getGroupCount());
    }

    @Test
    public void checkoutWithEnoughStockReachesTheOrder() throws Exception {
        TruckActivity cart = openCartScreen();

        pay(cart);

        waitFor("order screen", () -> {
            android.content.Intent next = nextStarted(cart);
            // With enough stock, OK in the confirm dialog leads to ConfirmationOrderActivity.
            return next != null && next.getComponent().getClassName().equals(ConfirmationOrderActivity.class.getName());
        });
    }

    @Test
    public void checkoutWithTooLittleStockShowsTheMessage() throws Exception {
        TruckActivity cart = openCartScreen();
        // Sold elsewhere since the cart was shown.
        sku(5, "5-1").addProperty("stock", 0);

        pay(cart);

        waitFor("refusal", () -> ShadowToast.showedToast("商品库存不足,请核对商品..."));
        // When stock is short only the toast appears, and no screen is started.
        assertNull(nextStarted(cart));
    }

    /** The pay button, then OK in its confirm dialog. */
    private static void pay(Activity cart) {
        // The pay button opens an AlertDialog, and its positive button confirms the checkout.
        cart.findViewById(R.id.tv_go_to_pay).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private JsonObject sku(long goodsId, String sn) {
        // Returns the live SKU object inside the goods record, so addProperty on it changes the
        // stock the server sees. A serial number that is not there fails with an AssertionError.
        for (com.google.gson.JsonElement e : store().find("goods", "id", goodsId).getAsJsonArray("skus")) {
            if (e.getAsJsonObject().get("sn").getAsString().equals(sn)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(sn);
    }
}
