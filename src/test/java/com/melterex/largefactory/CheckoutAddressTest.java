/*
 * Robolectric tests of the address screens and of checkout. Addresses and cart items are seeded
 * into the server records through store(), the user is logged in, and the screens are built with
 * Robolectric.buildActivity using the intents that earlier screens started. Helpers find list rows
 * by a view only those rows carry, drive the region picker's wheels and find dialog buttons by
 * their text. Results between screens are handed back with receiveResult. The records held by the
 * tests are the live store objects, so asserting on them reads the server's current state.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.userbean.UserAddressInfo;
import com.melterex.largefactory.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Checkout and addresses: the address screens, the region picker, the order and its submission. */
public class CheckoutAddressTest extends BuyTestBase {

    /** An address of the user on the server: 上海市 上海市 浦东新区. */
    private JsonObject address(String consignee, int isDefault) {
        JsonObject a = new JsonObject();
        // The id comes from store().nextId(). The province, city and country ids are paired with
        // their names, so both can be checked after an edit.
        a.addProperty("id", (int) store().nextId());
        a.addProperty("userId", 1);
        a.addProperty("consignee", consignee);
        a.addProperty("mobile", 13900000000L);
        a.addProperty("province", 310000);
        a.addProperty("provinceName", "上海市");
        a.addProperty("city", 310100);
        a.addProperty("cityName", "上海市");
        a.addProperty("country", 310115);
        a.addProperty("countryName", "浦东新区");
        a.addProperty("address", "世纪大道1号");
        a.addProperty("zipcode", "200120");
        a.addProperty("isDefault", isDefault);
        store().list("addresses").add(a);
        // The same object is returned, so a test can later read the changes the screens made to
        // it.
        return a;
    }

    /** The address management screen (account settings, then addresses), once its list is loaded. */
    private ManagementReceivingAddressActivity openAddresses(int expected) throws Exception {
        ManagementReceivingAddressActivity activity = Robolectric.buildActivity(ManagementReceivingAddressActivity.class).setup().get();
        // Waits for exactly the expected number of address rows, which may be 0.
        waitFor("addresses", () -> addressRows(activity).size() == expected);
        return activity;
    }

    private static List<View> addressRows(Activity activity) {
        return addressRows(activity, R.id.lstv);
    }

    private static List<View> addressRows(Activity activity, int listId) {
        // PullToRefreshListView wraps a ListView, and getRefreshableView returns that inner list.
        ListView list = ((PullToRefreshListView) activity.findViewById(listId)).getRefreshableView();
        List<View> found = new ArrayList<>();
        for (View row : rows(list)) {
            // Only rows with an address_item_name view count, so null entries and rows of another
            // layout are skipped.
            if (row != null && row.findViewById(R.id.address_item_name) != null) {
                found.add(row);
            }
        }
        return found;
    }

    /** Picks a region in the picker that the given field of the screen holds, and confirms it. */
    private static void pickRegion(Object screen, String pickerField, int province, int city, int district) {
        // The picker is read from the named field of the screen. The numbers are positions in the
        // province, city and area wheels, not region ids.
        PopupWindow picker = ReflectionHelpers.getField(screen, pickerField);
        View content = picker.getContentView();
        ((WheelView) content.findViewById(R.id.id_province)).setCurrentItem(province);
        ((WheelView) content.findViewById(R.id.id_city)).setCurrentItem(city);
        ((WheelView) content.findViewById(R.id.id_area)).setCurrentItem(district);
        content.findViewById(R.id.ib_confirm).performClick();
        // The choice comes back as a broadcast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the button with that text in the latest dialog. */
    private static void clickInDialog(String label) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Searches the dialog's whole view tree for the button. If no view has that text, find
        // returns null and performClick fails with a NullPointerException.
        View button = find(dialog.getWindow().getDecorView(), label);
        button.performClick();
    }

    private static View find(View view, String label) {
        // A depth-first search that returns the first TextView whose text equals the label
        // exactly.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private NewReceivingAddressActivity openNewAddress(Activity list) {
        list.findViewById(R.id.managementreceivingaddress_button).performClick();
        // Tapping the add button must start NewReceivingAddressActivity, and the form is then
        // built from that very intent.
        Intent started = nextStarted(list);
        assertEquals(NewReceivingAddressActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(NewReceivingAddressActivity.class, started).setup().get();
    }

    @Test
    public void anAddressAddedWithARegionFromThePickerIsOnTheServerAndInTheList() throws Exception {
        login();
        ManagementReceivingAddressActivity list = openAddresses(0);
        NewReceivingAddressActivity form = openNewAddress(list);
        type(form, R.id.new_address_name, "李四");
        type(form, R.id.new_address_phone, "13912345678");
        type(form, R.id.new_address_detail, "中山路8号");
        form.findViewById(R.id.new_address_region).performClick();
        // 浙江省 杭州市 西湖区; 南昌市 has a 西湖区 too
        pickRegion(form, "cityPicker", 1, 0, 0);
        // The picked names are shown joined with no separator.
        assertEquals("浙江省杭州市西湖区", text(form, R.id.new_address_city_name));

        form.findViewById(R.id.new_address_save).performClick();

        waitFor("saved", form::isFinishing);
        JsonObject saved = store().find("addresses", "consignee", "李四");
        // The ids saved on the server must be those of the picked 杭州市 西湖区, not those of another
        // district with the same name.
        assertEquals(330000, saved.get("province").getAsInt());
        assertEquals(330100, saved.get("city").getAsInt());
        assertEquals(330106, saved.get("country").getAsInt());
        // The form's result is handed to the list by hand, and the new address then appears in the
        // first row.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                shadowOf(form).getResultIntent());
        assertEquals("李四", text(addressRows(list).get(0), R.id.address_item_name));
    }

    @Test
    public void theFormRefusesAnEmptyConsigneeOrAnInvalidPhone() throws Exception {
        login();
        NewReceivingAddressActivity form = openNewAddress(openAddresses(0));
        type(form, R.id.new_address_phone, "13912345678");

        form.findViewById(R.id.new_address_save).performClick();
        // An empty consignee is refused on the form with a field error.
        assertEquals("收货人不能为空", ((EditText) form.findViewById(R.id.new_address_name)).getError().toString());

        type(form, R.id.new_address_name, "李四");
        type(form, R.id.new_address_phone, "1391234");
        form.findViewById(R.id.new_address_save).performClick();
        // A seven-digit phone is refused the same way, and neither attempt adds an address on the
        // server.
        assertEquals("输入的手机号码有误", ((EditText) form.findViewById(R.id.new_address_phone)).getError().toString());
        assertTrue(store().list("addresses").isEmpty());
    }

    @Test
    public void editingChangesTheRegionIds() throws Exception {
        JsonObject home = address("张三", 1);
        login();
        ManagementReceivingAddressActivity list = openAddresses(1);
        addressRows(list).get(0).findViewById(R.id.address_item_edit).performClick();
        // The edit form is built from the intent the row's edit button started.
        EditReceiptAddressActivity form = Robolectric.buildActivity(EditReceiptAddressActivity.class, nextStarted(list)).setup().get();
        form.findViewById(R.id.editreceivingaddress_address).performClick();
        // 广东省 深圳市 南山区
        pickRegion(form, "addressPopup", 2, 1, 0);

        form.findViewById(R.id.editreceivingaddress_button).performClick();

        // The city id is polled because the update arrives asynchronously. The province, country
        // and city name are checked after it.
        waitFor("updated", () -> home.get("city").getAsInt() == 440300);
        assertEquals(440000, home.get("province").getAsInt());
        assertEquals(440305, home.get("country").getAsInt());
        assertEquals("深圳市", home.get("cityName").getAsString());
    }

    @Test
    public void setDefaultMovesTheDefault() throws Exception {
        JsonObject home = address("张三", 1);
        JsonObject office = address("王五", 0);
        login();
        ManagementReceivingAddressActivity list = openAddresses(2);
        View officeRow = null;
        for (View row : addressRows(list)) {
            if (text(row, R.id.address_item_name).equals("王五")) {
                officeRow = row;
            }
        }

        // Setting 王五's row as default must make it the only default: 1 for it, 0 for the former
        // one.
        officeRow.findViewById(R.id.address_item_default).performClick();

        waitFor("default", () -> office.get("isDefault").getAsInt() == 1);
        assertEquals(0, home.get("isDefault").getAsInt());
    }

    @Test
    public void deleteRemovesTheAddress() throws Exception {
        address("张三", 1);
        login();
        ManagementReceivingAddressActivity list = openAddresses(1);

        addressRows(list).get(0).findViewById(R.id.address_item_delete).performClick();
        // Deleting asks for confirmation in a dialog, and its "确定" button is clicked by text.
        clickInDialog("确定");

        waitFor("deleted", () -> store().list("addresses").isEmpty());
        // Both the server record and the row are gone.
        assertTrue(addressRows(list).isEmpty());
    }

    @Test
    public void backAfterDeletingTheLastRowReturnsTheFirstAddress() throws Exception {
        address("张三", 1);
        address("王五", 0);
        address("赵六", 0);
        login();
        ReceivingAddressActivity choose = Robolectric.buildActivity(ReceivingAddressActivity.class).setup().get();
        waitFor("addresses", () -> addressRows(choose, R.id.selectreceivingaddress_listview).size() == 3);
        View last = addressRows(choose, R.id.selectreceivingaddress_listview).get(2);
        // The third row's name is kept, so the test can wait for that record to leave the server.
        String deleted = text(last, R.id.address_item_name);

        last.findViewById(R.id.address_item_delete).performClick();
        clickInDialog("确定");
        choose.findViewById(R.id.selectreceivingaddress_back).performClick();

        waitFor("deleted", () -> store().find("addresses", "consignee", deleted) == null);
        // The chooser returns the first remaining row's address as its result.
        UserAddressInfo back = shadowOf(choose).getResultIntent().getParcelableExtra("userAddressInfo");
        assertEquals(text(addressRows(choose, R.id.selectreceivingaddress_listview).get(0), R.id.address_item_name), back.getUa_consignee());
    }

    /** Cart with items of two shops, checkout from the cart, up to the order screen with its freight. */
    private ConfirmationOrderActivity checkout() throws Exception {
        address("张三", 1);
        inCart(1, "1-1", 2);
        inCart(5, "5-1", 1);
        login();
        openMain();
        TruckActivity cart = Robolectric.buildActivity(TruckActivity.class).setup().get();
        // A non-empty total means the cart has loaded and the pay button can be used.
        waitFor("cart", () -> text(cart, R.id.tv_total_price).length() > 0);
        cart.findViewById(R.id.tv_go_to_pay).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The order screen is built from the intent the cart started, so it receives the cart's
        // data.
        waitFor("order screen", () -> shadowOf(cart).peekNextStartedActivity() != null);
        ConfirmationOrderActivity order = Robolectric.buildActivity(ConfirmationOrderActivity.class, nextStarted(cart))
                .setup().get();
        // The two shop rows with freight only appear once the order screen has loaded its data.
        waitFor("freight", () -> shopRows(order).size() == 2);
        return order;
    }

    private static List<View> shopRows(Activity order) {
        ListView list = (ListView) order.findViewById(R.id.confirmationorder_listView);
        List<View> found = new ArrayList<>();
        // Before its adapter is set, the list has no rows, so an empty list is returned.
        if (list.getAdapter() != null) {
            for (View row : rows(list)) {
                if (row != null && row.findViewById(R.id.confirm_item_freight) != null) {
                    found.add(row);
                }
            }
        }
        return found;
    }

    @Test
    public void checkoutOfTwoShopsShowsTwoShopGroupsWithTheirFreight() throws Exception {
        ConfirmationOrderActivity order = checkout();

        List<View> shops = shopRows(order);
        // Shop rows follow the cart's order: shop 1 first, then shop 2.
        assertEquals("东方服饰旗舰店", text(shops.get(0), R.id.confirm_item_shop_name));
        // 上海 to 上海: 6 and 1 for the second piece; 广州 to 上海: 12.
        assertEquals("运费:¥" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(7f), text(shops.get(0), R.id.confirm_item_freight));
        assertEquals("步行者鞋包", text(shops.get(1), R.id.confirm_item_shop_name));
        assertEquals("运费:¥" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(12f), text(shops.get(1), R.id.confirm_item_freight));
    }

    @Test
    public void afterTheChooserComesBackWithoutAnAddressSubmitAsksForOne() throws Exception {
        ConfirmationOrderActivity order = checkout();
        order.findViewById(R.id.confirmation_listview_header_ll).performClick();
        // In the chooser the only address is deleted, then back.
        store().list("addresses").clear();
        // The result intent carries no address, as if the chooser had come back after its only
        // address was deleted.
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent(order, ConfirmationOrderActivity.class));
        // forgetLastClick lets the submit click through the double-click guard.
        forgetLastClick();

        order.findViewById(R.id.confirmationorder_rl_Submitorders).performClick();

        // The missing address is refused before any request, so the toast is read without waiting.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitOfACartEmptiedMeanwhileSaysTheOrderFailed() throws Exception {
        ConfirmationOrderActivity order = checkout();
        // The goods were ordered from another phone meanwhile.
        store().list("carts").clear();
        forgetLastClick();

        order.findViewById(R.id.confirmationorder_rl_Submitorders).performClick();

        waitFor("the failure toast", () -> ShadowToast.showedToast("订单生成失败"));
        // The failure starts no screen.
        assertNull(shadowOf(order).peekNextStartedActivity());
    }

    @Test
    public void submitCreatesUnpaidOrdersEmptiesTheCartAndOpensThePayScreen() throws Exception {
        ConfirmationOrderActivity order = checkout();
        ((EditText) shopRows(order).get(1).findViewById(R.id.confirm_item_remark)).setText("请用纸箱");
        // A person takes more than the second that the double-click guard ignores.
        forgetLastClick();

        order.findViewById(R.id.confirmationorder_rl_Submitorders).performClick();

        waitFor("pay screen", () -> shadowOf(order).peekNextStartedActivity() != null);
        Intent pay = nextStarted(order);
        assertEquals(SelectpayActivity.class.getName(), pay.getComponent().getClassName());
        // The order price is the goods plus both freights: 78 + 199 + 7 + 12 = 296, passed as
        // String.valueOf of a float.
        assertEquals(String.valueOf(2 * 39f + 199f + 7f + 12f), pay.getStringExtra("orderPrice"));
        List<JsonObject> orders = store().list("orders");
        // Submitting creates one order per shop, and the second shop's remark lands on the second
        // order.
        assertEquals(2, orders.size());
        assertEquals("unpaid", orders.get(0).get("state").getAsString());
        assertEquals("请用纸箱", orders.get(1).get("remark").getAsString());
        // order_list is a JSON-style array of both order ids, in the order they were created.
        assertEquals("[" + orders.get(0).get("id").getAsLong() + "," + orders.get(1).get("id").getAsLong() + "]",
                pay.getStringExtra("order_list"));
        assertNull(cartItem("1-1"));
        // Submitting also removes both items from the server cart.
        assertNull(cartItem("5-1"));
    }
}
