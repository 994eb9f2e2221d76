/*
 * Covers after-sale flows: refund-only and return-and-refund applications typed into their
 * screens, the details screen of an existing application, the refund list tabs and the refund
 * search. placeRefund writes applications straight into the store, so the details, list and search
 * tests start from a known state. The application tests start from an order and check the refunds
 * list that the requests fill. Screens are built from intents carrying orderId and, for details,
 * refundId. Reason and courier lists are reached through popupView and latestPopup, and most
 * checks wait because replies arrive asynchronously.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;
import com.melterex.largefactory.photowindow.SelectedImages;
import com.melterex.largefactory.refuseFragment.ApplyRefuseFragment;
import com.melterex.largefactory.view.RefuseReasonPopup;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** After-sale. */
public class RefundsTest extends OrderScreensBase {

    /** A refund application of user 1 for one piece of the order's goods, in a given state. */
    private JsonObject placeRefund(JsonObject order, int type, int state) {
        // Only the first goods line of the order is refunded.
        JsonObject line = order.getAsJsonArray("goods").get(0).getAsJsonObject();
        // A goods line gets an ogId on first use and keeps it, so several applications against one
        // order all point at the same line.
        if (!line.has("ogId")) {
            line.addProperty("ogId", store().nextId());
        }
        // The single asked line is one piece for 39.0, mirrored by the application's own count and
        // amount below.
        JsonObject asked = new JsonObject();
        asked.add("ogId", line.get("ogId"));
        asked.addProperty("count", 1);
        asked.addProperty("amount", 39.0);
        JsonArray lines = new JsonArray();
        lines.add(asked);
        JsonObject r = new JsonObject();
        // refundNo comes from the store's id sequence. It is the value the details screen later
        // receives as refundId.
        r.addProperty("refundNo", store().nextId());
        r.add("orderId", order.get("id"));
        r.addProperty("userId", 1);
        r.addProperty("shopId", 1);
        r.addProperty("type", type);
        r.addProperty("state", state);
        r.add("lines", lines);
        r.addProperty("count", 1);
        r.addProperty("amount", 39.0);
        // The reason is fixed at id 21 with its title; content and images stay empty strings.
        r.addProperty("reasonId", 21);
        r.addProperty("reasonTitle", "商品与描述不符");
        r.addProperty("reasonContent", "");
        r.addProperty("images", "");
        // Applied just now, so the seller has not decided yet.
        r.addProperty("applyTime", System.currentTimeMillis() / 1000);
        // The application is added straight to the store's refunds list, so no screen or request
        // is involved in creating it.
        store().list("refunds").add(r);
        return r;
    }

    private static View goodsRow(ListView list) throws Exception {
        // Waits until the adapter has a row, then renders position 0, the first goods line.
        waitFor("the order's goods", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        return list.getAdapter().getView(0, null, list);
    }

    /**
     * Fills the row's two EditText fields, count first and then amount. The photo test relies on a
     * later count edit leaving the amount as typed.
     */
    private static void type(View row, String count, String amount) {
        ((android.widget.EditText) row.findViewById(R.id.refuse_number)).setText(count);
        ((android.widget.EditText) row.findViewById(R.id.refuse_money)).setText(amount);
    }

    /** Picks the reason at that place of the server's list from the reason popup. */
    private static void pickReason(int index) throws Exception {
        // The reason list is looked up only once the latest popup is a RefuseReasonPopup, since
        // its entries come from the server.
        waitFor("the reasons", () -> latestPopup() instanceof RefuseReasonPopup);
        ListView reasons = (ListView) popupView(R.id.choose_list);
        // performItemClick is given a null view and the same index as both position and id.
        reasons.performItemClick(null, index, index);
    }

    /**
     * Opens the refund-only screen for the order and fills the first goods row. Choosing the
     * reason and submitting are left to the caller.
     */
    private ReturnMoneyActivity refundOnly(JsonObject order, String count, String amount) throws Exception {
        ReturnMoneyActivity screen = Robolectric.buildActivity(ReturnMoneyActivity.class,
                new Intent().putExtra("orderId", order.get("id").getAsLong())).setup().get();
        type(goodsRow(screen.refuse_information), count, amount);
        return screen;
    }

    @Test
    public void refundOnlyReachesTheServerWithTheReasonAndAmount() throws Exception {
        JsonObject order = placeOrder("paid", "1-1", 2);
        ReturnMoneyActivity screen = refundOnly(order, "1", "39");
        screen.rtypeId.performClick();
        // Reason index 1 shows 拍错了 and is sent as reasonId 32, so the list index, the label and
        // the stored id are all checked.
        pickReason(1);
        assertEquals("拍错了", screen.rtypeId.getText().toString());
        screen.supply.performClick();
        clickDialogButton(R.id.dialog_positive);
        waitFor("the application", () -> store().list("refunds").size() == 1);
        JsonObject r = store().list("refunds").get(0);
        assertEquals(32, r.get("reasonId").getAsInt());
        assertEquals(39.0, r.get("amount").getAsDouble(), 0.001);
        assertEquals(1, r.get("count").getAsInt());
        // type 1 marks a refund-only application; the return-and-refund test expects 2.
        assertEquals(1, r.get("type").getAsInt());
    }

    @Test
    public void typingACountDigitByDigitShowsThatCount() throws Exception {
        JsonObject order = placeOrder("paid", "1-1", 20);
        ReturnMoneyActivity screen = Robolectric.buildActivity(ReturnMoneyActivity.class,
                new Intent().putExtra("orderId", order.get("id").getAsLong())).setup().get();
        EditText count = goodsRow(screen.refuse_information).findViewById(R.id.refuse_number);
        count.setText("1");
        // setText then append types 1 and then 2, so the count text goes from 1 to 12 and the
        // total must track the final value. The order holds 20 pieces, so 12 is within it.
        count.append("2");
        assertEquals("共:12件", screen.total_number.getText().toString());
    }

    @Test
    public void anEmptyReasonIsRefusedByTheScreen() throws Exception {
        JsonObject order = placeOrder("paid", "1-1", 2);
        ReturnMoneyActivity screen = refundOnly(order, "1", "39");
        screen.supply.performClick();
        clickDialogButton(R.id.dialog_positive);
        // The toast is checked without waiting, so the empty reason is refused on the click
        // itself.
        assertEquals("退款原因不予许为空", ShadowToast.getTextOfLatestToast());
        // The pause and the looper idle give any request that did go out time to land before the
        // store is checked for being empty.
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(store().list("refunds").isEmpty());
    }

    @Test
    public void anAmountAboveThePaidAmountGivesTheServersMessage() throws Exception {
        JsonObject order = placeOrder("paid", "1-1", 1);
        // 45 is above the 39 paid for the one piece. The test expects the server's reply text as a
        // toast and no stored application.
        ReturnMoneyActivity screen = refundOnly(order, "1", "45"); // paid 39, freight 10
        screen.rtypeId.performClick();
        pickReason(0);
        screen.supply.performClick();
        clickDialogButton(R.id.dialog_positive);
        waitFor("the message", () -> ShadowToast.showedToast("此订单已申请，请勿重复提交申请"));
        assertTrue(store().list("refunds").isEmpty());
    }

    @Test
    public void returnAndRefundWithTwoPhotosUploadsBothAndSendsTheirPaths() throws Exception {
        JsonObject order = shippedOrder(2);
        OnlyRefundActivity screen = Robolectric.buildActivity(OnlyRefundActivity.class,
                new Intent().putExtra("orderId", order.get("id").getAsLong()).putExtra("reasonId", 3)).setup().get();
        View row = goodsRow(screen.refuse_goods_information);
        // 60 is the amount expected at the end, after the count drops to 1 on the next lines.
        type(row, "2", "60");
        // Correcting the count keeps the amount.
        ((android.widget.EditText) row.findViewById(R.id.refuse_number)).setText("1");
        screen.findViewById(R.id.refuse_reason_layout).performClick();
        pickReason(0);
        ShadowActivity shadow = shadowOf(screen);
        for (int photo = 0; photo < 2; photo++) {
            // Tapping grid cell photo shows a popup whose item_popupwindows_camera button starts
            // an activity for a result.
            screen.noScrollgridview.performItemClick(null, photo, photo);
            popupView(R.id.item_popupwindows_camera).performClick();
            Intent camera = shadow.getNextStartedActivityForResult().intent;
            Bitmap shot = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            // The camera result is simulated with an 8×8 bitmap in the "data" extra, once per
            // photo.
            shadow.receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        }
        // Both shots are held in the static SelectedImages.tempSelectBitmap list before
        // submitting.
        assertEquals(2, SelectedImages.tempSelectBitmap.size());
        screen.tuikuan.performClick();
        clickDialogButton(R.id.dialog_positive);
        waitFor("the application", () -> store().list("refunds").size() == 1);
        JsonObject r = store().list("refunds").get(0);
        // images holds the uploaded paths joined by commas, and each path must name a file the
        // store received.
        String[] paths = r.get("images").getAsString().split(",");
        assertEquals(2, paths.length);
        for (String path : paths) {
            assertTrue(path, store().files.containsKey(path));
        }
        assertEquals(2, r.get("type").getAsInt());
        assertEquals(1, r.get("count").getAsInt());
        // The amount typed before the count change, 60, is the one sent, together with count 1.
        assertEquals(60.0, r.get("amount").getAsDouble(), 0.001);
    }

    /**
     * Builds the details screen from the application's order id and refundNo, then waits until
     * refusedDetails has loaded.
     */
    private RefuseDetailsActivity openDetails(JsonObject r) throws Exception {
        RefuseDetailsActivity details = Robolectric.buildActivity(RefuseDetailsActivity.class, new Intent()
                .putExtra("orderId", r.get("orderId").getAsLong())
                .putExtra("refundId", r.get("refundNo").getAsLong())).setup().get();
        waitFor("the application's details", () -> details.refusedDetails != null);
        return details;
    }

    @Test
    public void cancelMovesTheApplicationToCancelled() throws Exception {
        JsonObject r = placeRefund(placeOrder("paid", "1-1", 1), 1, 1);
        RefuseDetailsActivity details = openDetails(r);
        // In state 1 the action button reads 取消申请, and using it moves the application to state 7.
        assertEquals("取消申请", details.supply_state_reason.getText().toString());
        details.supply_state_reason.performClick();
        clickDialogButton(R.id.dialog_positive);
        // The wait reads the placed JsonObject itself, which the store changes when the cancel is
        // served.
        waitFor("the cancel", () -> r.get("state").getAsInt() == 7);
    }

    @Test
    public void refundDetailsFromALockedOrderRowShowItsApplication() throws Exception {
        JsonObject r = placeRefund(placeOrder("paid", "1-1", 1), 1, 1);
        MyOrderActivity orders = openTab(1);
        waitFor("the locked order", () -> tabRows(orders, 1).size() == 1);
        PullToRefreshListView list = tabList(orders, 1);
        // Tab 1 holds the paid order. While the order has an open application, the row's quxiao
        // button opens that application's details.
        list.getRefreshableView().getAdapter().getView(1, null, list.getRefreshableView())
                .findViewById(R.id.myorder_obligation_lv_quxiao).performClick();
        // The details screen is built from the intent that tap started.
        RefuseDetailsActivity details = Robolectric.buildActivity(RefuseDetailsActivity.class, next(orders)).setup().get();
        waitFor("the application's details", () -> details.refusedDetails != null);
        assertEquals(r.get("refundNo").getAsLong(), details.refusedDetails.getOgr_refund_no());
    }

    @Test
    public void anAgreedRefundOnlyApplicationWithNoWaybillOpens() throws Exception {
        RefuseDetailsActivity details = openDetails(placeRefund(placeOrder("paid", "1-1", 1), 1, 6));
        // A refund-only application in state 6 shows 提交订货单, and the screen opens without any
        // waybill.
        assertEquals("提交订货单", details.supply_state_reason.getText().toString());
    }

    @Test
    public void aWaybillWithAChosenCourierIsStored() throws Exception {
        // A return (type 2) in state 6 shows 提交退货单 and leads to the waybill form.
        JsonObject r = placeRefund(shippedOrder(1), 2, 6);
        RefuseDetailsActivity details = openDetails(r);
        assertEquals("提交退货单", details.supply_state_reason.getText().toString());
        details.supply_state_reason.performClick();
        // The courier list loads after the first tap, and complan_laout then shows it as a
        // choose_list popup.
        waitFor("the couriers", () -> details.expressCompanies != null);
        details.complan_laout.performClick();
        ((ListView) popupView(R.id.choose_list)).performItemClick(null, 1, 1);
        assertEquals("中通快递", details.complan_logitic.getText().toString());
        details.transport_book.setText("ZT123456789");
        details.supply_dan.performClick();
        waitFor("the waybill", () -> r.has("invoiceNo"));
        assertEquals("ZT123456789", r.get("invoiceNo").getAsString());
        assertEquals(2, r.get("expressId").getAsInt());
        assertEquals("中通快递", r.get("expressName").getAsString());
        // A fresh details screen must read the waybill number back from the store.
        RefuseDetailsActivity again = openDetails(r);
        assertEquals("ZT123456789", again.buyers_refuse_tranforts_number.getText().toString());
    }

    @Test
    public void eachRefundListTabShowsTheApplicationsInThatState() throws Exception {
        // refundNos[state - 1] ties state s to tab s - 1, so states 1 to 7 fill tabs 0 to 6 with
        // one application each.
        long[] refundNos = new long[7];
        for (int state = 1; state <= 7; state++) {
            refundNos[state - 1] = placeRefund(placeOrder("paid", "1-1", 1), 1, state).get("refundNo").getAsLong();
        }
        // If the refuse_id 0 lists included returns, this one would make a tab show two rows.
        placeRefund(shippedOrder(1), 2, 1); // a return: on the other list
        RefuseMoneyService lists = Robolectric.buildActivity(RefuseMoneyService.class,
                new Intent().putExtra("refuse_id", 0)).setup().get();
        for (int tab = 0; tab < 7; tab++) {
            // Jumps without smooth scrolling, so the target page is selected at once.
            lists.refuse_pager.setCurrentItem(tab, false);
            final int t = tab;
            waitFor("tab " + tab, () -> refundRows(lists, t).size() == 1);
            assertEquals(refundNos[tab], refundRows(lists, tab).get(0).getOgr_refund_no());
        }
    }

    /**
     * A ViewPager can keep neighbouring pages alive, so the fragment is matched by its position
     * argument and must already have a view.
     */
    private static List<OrderReufsedMoney> refundRows(RefuseMoneyService lists, int tab) {
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (f instanceof ApplyRefuseFragment && f.getArguments().getInt("position") == tab && f.getView() != null) {
                PullToRefreshListView list = (PullToRefreshListView) f.getView().findViewById(R.id.apply_refuse_listview);
                return rows(list.getRefreshableView().getAdapter(), OrderReufsedMoney.class);
            }
        }
        // When no page for the tab has a view yet, the result comes from rows with a null adapter,
        // and the caller's size check runs against that.
        return rows(null, OrderReufsedMoney.class);
    }

    @Test
    public void aRefundSearchByNumberFindsItAndOpensItsOrder() throws Exception {
        JsonObject order = placeOrder("paid", "1-1", 1);
        JsonObject wanted = placeRefund(order, 1, 1);
        // A second application on another order gives the number search something to exclude.
        placeRefund(placeOrder("paid", "1-1", 1), 1, 1);
        RefuseQueryMoneyActivity query = Robolectric.buildActivity(RefuseQueryMoneyActivity.class).setup().get();
        query.ib_refuse_right.performClick();
        query.refuseNumberEdit.setText(wanted.get("refundNo").getAsString());
        popupView(R.id.inquery).performClick();
        PullToRefreshListView list = (PullToRefreshListView) query.findViewById(R.id.order_refuse_listview);
        waitFor("the result", () -> !rows(list.getRefreshableView().getAdapter(), OrderReufsedMoney.class).isEmpty());
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        List<OrderReufsedMoney> found = rows(adapter, OrderReufsedMoney.class);
        assertEquals(1, found.size());
        assertEquals(wanted.get("refundNo").getAsLong(), found.get(0).getOgr_refund_no());
        // Without filters both come back; "view order" opens the order of the row tapped.
        query.ib_refuse_right.performClick();
        popupView(R.id.inquery).performClick();
        waitFor("both", () -> rows(list.getRefreshableView().getAdapter(), OrderReufsedMoney.class).size() == 2);
        ListAdapter both = list.getRefreshableView().getAdapter();
        // Position 1 renders the first result, which is rows index 0; the adapter runs one ahead
        // of the row list.
        View first = both.getView(1, null, list.getRefreshableView());
        both.getView(2, null, list.getRefreshableView());
        // The started intent must carry the order id of the row tapped, which is read below from
        // rows index 0.
        first.findViewById(R.id.search_order_details).performClick();
        Intent open = next(query);
        assertEquals(OrderDetailsActivity.class.getName(), open.getComponent().getClassName());
        long firstOrder = rows(both, OrderReufsedMoney.class).get(0).getOrder_id();
        assertEquals(firstOrder, open.getLongExtra("orderId", 0));
    }
}
