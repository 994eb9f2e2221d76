/*
 * Tests the my-orders screens (state tabs, order details, payment, receipt, freight refund,
 * paging, and search by order number) under Robolectric. Each test first creates orders with the
 * base-class helpers. It then builds an activity and waits with waitFor until asynchronous loads
 * settle before it clicks or reads views. Each order is held as a JsonObject, which the tests read
 * afterwards to check what the server recorded and, in one case, change to alter what the server
 * returns next.
 */
package com.melterex.largefactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;
import com.melterex.largefactory.myorder.fragment.bean.TimeLines;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My orders. */
public class OrdersTest extends OrderScreensBase {

    /**
     * Passes the order's numeric id as the "orderId" extra and returns only once testline has a
     * child, so callers can read the goods rows straight away.
     */
    private static OrderDetailsActivity openDetails(JsonObject order) throws Exception {
        OrderDetailsActivity details = Robolectric.buildActivity(OrderDetailsActivity.class,
                new Intent().putExtra("orderId", order.get("id").getAsLong())).setup().get();
        waitFor("the order's details", () -> details.testline.getChildCount() > 0);
        return details;
    }

    /** The tabs follow the "mine" entries: unpaid, paid, shipped, received, completed, cancelled. */
    @Test
    public void eachTabListsTheOrdersInItsState() throws Exception {
        // One order is placed per state, in the same order as the tabs, so ids[tab] is the id the
        // tab with that index must show.
        String[] states = {"unpaid", "paid", "shipped", "received", "completed", "cancelled"};
        long[] ids = new long[states.length];
        for (int i = 0; i < states.length; i++) {
            ids[i] = placeOrder(states[i], "1-1", 1).get("id").getAsLong();
        }
        for (int tab = 0; tab < states.length; tab++) {
            MyOrderActivity activity = openTab(tab);
            // The lambda below needs an effectively final copy of the loop index.
            final int t = tab;
            // The tab must settle at exactly one row, so an order from another state showing up in
            // the tab keeps the count from ever equalling one.
            waitFor("tab " + tab, () -> tabRows(activity, t).size() == 1);
            assertEquals(ids[tab], tabRows(activity, tab).get(0).getOrder_id().longValue());
        }
    }

    @Test
    public void cancelFromTheListCancelsTheOrderOnTheServer() throws Exception {
        JsonObject order = placeOrder("unpaid", "1-1", 2);
        MyOrderActivity activity = openTab(0);
        waitFor("the unpaid order", () -> tabRows(activity, 0).size() == 1);
        PullToRefreshListView list = tabList(activity, 0);
        ListAdapter adapter = list.getRefreshableView().getAdapter();
        // The row is taken from adapter position 1, the position every list test here uses for the
        // single order.
        android.view.View row = adapter.getView(1, null, list.getRefreshableView());
        // The cancel button opens a confirmation dialog, and the positive button below sends the
        // cancel.
        row.findViewById(R.id.myorder_obligation_lv_quxiao).performClick();
        clickDialogButton(R.id.dialog_positive);
        // The state is read from the order's JsonObject, so this passes only when the server side
        // recorded the cancel, not merely when the row changes.
        waitFor("the cancel", () -> text(order, "state").equals("cancelled"));
        waitFor("the emptied tab", () -> tabRows(activity, 0).isEmpty());
    }

    @Test
    public void payNowOfAnOrderOutOfStockGivesTheStockMessage() throws Exception {
        JsonObject order = placeOrder("unpaid", "1-2", 1); // sku 1-2 has no stock
        OrderDetailsActivity details = openDetails(order);
        details.queren.performClick();
        waitFor("the stock message", () -> ShadowToast.showedToast("库存不足，请先取消订单，重新下单"));
        // A null from next means the click started no other activity, so the stock failure must
        // not lead to the payment screen.
        assertEquals(null, next(details));
        assertEquals("unpaid", text(order, "state"));
    }

    @Test
    public void payNowInStockOpensThePaymentWithTheOrderOnce() throws Exception {
        JsonObject order = placeOrder("unpaid", "1-1", 2);
        OrderDetailsActivity details = openDetails(order);
        // A one-element array lets the waitFor lambda store the started intent.
        Intent[] started = new Intent[1];
        // The button is clicked twice and each click must open the payment screen. started is
        // reset before each click so the assertions check the second launch.
        for (int time = 0; time < 2; time++) {
            started[0] = null;
            details.queren.performClick();
            waitFor("the payment screen", () -> (started[0] = next(details)) != null);
        }
        assertEquals(SelectpayActivity.class.getName(), started[0].getComponent().getClassName());
        // Even after two clicks, order_list holds the order's id once, as a one-element bracketed
        // list.
        assertEquals("[" + order.get("id").getAsLong() + "]", started[0].getStringExtra("order_list"));
        assertEquals("88.0", started[0].getStringExtra("orderPrice"));
    }

    @Test
    public void confirmReceiptMovesAShippedOrderOn() throws Exception {
        JsonObject order = shippedOrder(1);
        MyOrderActivity activity = openTab(2);
        waitFor("the shipped order", () -> tabRows(activity, 2).size() == 1);
        PullToRefreshListView list = tabList(activity, 2);
        android.view.View row = list.getRefreshableView().getAdapter().getView(1, null, list.getRefreshableView());
        // In the shipped tab this button id is the one that confirms receipt.
        row.findViewById(R.id.myorder_obligation_lv_fukuan).performClick();
        clickDialogButton(R.id.dialog_positive);
        waitFor("the receipt", () -> text(order, "state").equals("received"));
    }

    @Test
    public void detailsShowTheGoodsAndTheLatestLogisticsLine() throws Exception {
        JsonObject order = shippedOrder(3);
        OrderDetailsActivity details = openDetails(order);
        TextView name = (TextView) details.testline.getChildAt(0).findViewById(R.id.orderdetails_ll_name);
        assertEquals("纯棉圆领T恤", name.getText().toString());
        // The count in the text follows the quantity 3 passed to shippedOrder above.
        assertEquals("共3件", details.allnum.getText().toString());
        waitFor("the latest trace line", () -> details.info_state.getText().toString().startsWith("快件派送中"));
    }

    @Test
    public void logisticsListTheTraceNewestFirst() throws Exception {
        JsonObject order = shippedOrder(1);
        OrderDetailsActivity details = openDetails(order);
        // The trace arrives asynchronously, so the logistics row is clicked only after logics is
        // set.
        waitFor("the trace", () -> details.logics != null);
        details.logics_layout.performClick();
        // The intent the click recorded is used to build the trace screen by hand.
        LogicTrucksActivity trucks = Robolectric.buildActivity(LogicTrucksActivity.class, next(details)).setup().get();
        List<TimeLines> lines = rows(trucks.listview.getAdapter(), TimeLines.class);
        // Four trace lines are expected. Index 0 is the newest (out for delivery) and index 3 the
        // oldest (seller shipped).
        assertEquals(4, lines.size());
        assertTrue(lines.get(0).getAcceptStation().startsWith("快件派送中"));
        assertTrue(lines.get(3).getAcceptStation().contains("卖家已发货"));
        TextView phone = (TextView) trucks.listview.findViewById(R.id.transport_member);
        assertEquals("13912345678", phone.getText().toString());
    }

    @Test
    public void freightRefundFromTheListFocusesTheAmountAndOpensTheKeyboard() throws Exception {
        shippedOrder(1);
        MyOrderActivity activity = openTab(2);
        waitFor("the shipped order", () -> tabRows(activity, 2).size() == 1);
        PullToRefreshListView list = tabList(activity, 2);
        android.view.View row = list.getRefreshableView().getAdapter().getView(1, null, list.getRefreshableView());
        row.findViewById(R.id.myorder_obligation_lv_frieght).performClick();
        EditText amount = (EditText) ShadowDialog.getLatestDialog().findViewById(R.id.freight_refuse);

        // Advancing the main looper clock by 200 ms runs delayed tasks. Without it, the focus and
        // keyboard checks would run before the dialog had acted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertTrue(amount.isFocused());
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }

    /** A pull past the last page steps back, so an order that arrives later is the next page. */
    @Test
    public void aPullPastTheLastPageLeavesTheNextPageToComeNext() throws Exception {
        // The paid order stays out of the shipped tab, while the ten shipped orders exactly fill
        // the first page of ten rows.
        JsonObject older = placeOrder("paid", "1-1", 1);
        for (int i = 0; i < 10; i++) {
            shippedOrder(1);
        }
        MyOrderActivity activity = openTab(2);
        waitFor("the first page", () -> tabRows(activity, 2).size() == 10);
        // The first pull past the end finds nothing more and must show the end toast.
        pullUp(tabList(activity, 2));
        waitFor("the end toast", () -> ShadowToast.showedToast("已经到底了，没有更多数据啦..."));
        // The older order is paid now, and the server ships it: it is the eleventh.
        older.addProperty("payTime", System.currentTimeMillis() / 1000 - 600);

        pullUp(tabList(activity, 2));

        // Reaching eleven rows shows the empty pull did not advance the page, because otherwise
        // this pull would ask for a page past the new order.
        waitFor("the second page", () -> tabRows(activity, 2).size() == 11);
        assertEquals(older.get("id").getAsLong(), tabRows(activity, 2).get(10).getOrder_id().longValue());
    }

    /** Scrolls the list, whose rows are taller than a step, to its end, then drags it up. */
    private static void pullUp(PullToRefreshListView list) {
        // Scrolling stops at the list's end or after 100 steps of 300 px. Idling after each step
        // lets the scroll be laid out before canScrollVertically is checked again.
        for (int i = 0; i < 100 && list.getRefreshableView().canScrollVertically(1); i++) {
            list.getRefreshableView().scrollListBy(300);
            shadowOf(Looper.getMainLooper()).idle();
        }
        BrowseTestBase.pull(list, true);
    }

    @Test
    public void freightRefundFromTheDetailsReachesTheServer() throws Exception {
        JsonObject order = shippedOrder(1);
        OrderDetailsActivity details = openDetails(order);
        // The freight button is clicked only once it is both enabled and visible, which happens
        // after the details load.
        waitFor("the shipped state", () -> details.orderdetails_queren_freight.isEnabled()
                && details.orderdetails_queren_freight.getVisibility() == android.view.View.VISIBLE);
        details.orderdetails_queren_freight.performClick();
        clickDialogButton(R.id.dialog_positive);
        waitFor("the freight refund", () -> order.has("exPrice"));
        // The refund amount and status are read from the server-side order, not from any view.
        assertEquals(10.0, order.get("exPrice").getAsDouble(), 0.001);
        assertEquals(1, order.get("exStatus").getAsInt());
    }

    @Test
    public void searchByOrderNumberFindsExactlyThatOrder() throws Exception {
        // Three orders in different states are placed, so the search must pick out the one whose
        // number is typed.
        placeOrder("unpaid", "1-1", 1);
        JsonObject wanted = placeOrder("cancelled", "1-1", 1);
        placeOrder("completed", "1-1", 1);
        OrderInquiryActivity inquiry = Robolectric.buildActivity(OrderInquiryActivity.class).setup().get();
        // This button opens the search popup, and its query button is found through popupView.
        inquiry.findViewById(R.id.ib_order_right).performClick();
        inquiry.orderNumberInput.setText(String.valueOf(wanted.get("id").getAsLong()));
        popupView(R.id.inquery).performClick();
        PullToRefreshListView list = (PullToRefreshListView) inquiry.findViewById(R.id.order_inquiry_listview);
        // The test waits for a non-empty result, then requires exactly one row with the wanted id.
        waitFor("the result", () -> !rows(list.getRefreshableView().getAdapter(), OrderShopList.class).isEmpty());
        List<OrderShopList> found = rows(list.getRefreshableView().getAdapter(), OrderShopList.class);
        assertEquals(1, found.size());
        assertEquals(wanted.get("id").getAsLong(), found.get(0).getOrder_id().longValue());
    }
}
