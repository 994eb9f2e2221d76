/*
 * Shared setup for the order screen tests. It logs user 1 in through the local login record,
 * places orders in the server store in the shape checkout uses, and reads the tabs of
 * MyOrderActivity. A tab is chosen by the fragid extra, which indexes TABS. Its list is found by
 * exact fragment class among the activity's fragments, and only once that fragment has a view.
 * Rows are then read from the list adapter by item type, so refresh header and footer items drop
 * out. The remaining helpers reach the latest dialog or popup window, and the next started
 * activity.
 */
package com.melterex.largefactory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.myorder.fragment.MyOrderAllReceiveredFragment;
import com.melterex.largefactory.myorder.fragment.MyOrderCancleFragment;
import com.melterex.largefactory.myorder.fragment.MyOrderObligationFragment;
import com.melterex.largefactory.myorder.fragment.MyOrderReceivedFragment;
import com.melterex.largefactory.myorder.fragment.MyOrderShippedFragment;
import com.melterex.largefactory.myorder.fragment.MyOrderStocksFragment;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders and refunds of the logged-in user 1: orders are placed on the server as
 * checkout keeps them, in the state a test needs.
 */
public abstract class OrderScreensBase extends ShopTestBase {

    protected Application app;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        // Writes the login record directly before each test, so the screens read user 1 without
        // going through login.
        new LoginDao(app).add("13800000001", "123456", 1, "", 1, "老顾客", "", 1);
    }

    /**
     * The index is the fragid. The order must match the tab order that MyOrderActivity gives its
     * fragments.
     */
    private static final Class<?>[] TABS = {MyOrderObligationFragment.class, MyOrderShippedFragment.class,
            MyOrderReceivedFragment.class, MyOrderAllReceiveredFragment.class, MyOrderStocksFragment.class,
            MyOrderCancleFragment.class};

    protected static MyOrderActivity openTab(int fragid) {
        return Robolectric.buildActivity(MyOrderActivity.class,
                new Intent().putExtra("fragid", fragid)).setup().get();
    }

    protected static PullToRefreshListView tabList(MyOrderActivity activity, int fragid) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The exact class comparison ignores subclasses. A fragment with no view yet is
            // skipped, so the method returns null until the tab is shown.
            if (f.getClass() == TABS[fragid] && f.getView() != null) {
                return (PullToRefreshListView) f.getView().findViewById(R.id.myorder_fragment_listView);
            }
        }
        return null;
    }

    protected static List<OrderShopList> tabRows(MyOrderActivity activity, int fragid) {
        PullToRefreshListView list = tabList(activity, fragid);
        // With no list yet, rows gets a null adapter and answers with an empty list.
        return rows(list == null ? null : list.getRefreshableView().getAdapter(), OrderShopList.class);
    }

    /** An order of user 1 for num pieces of goods 1's sku proSn (39.0 each), freight 10. */
    protected JsonObject placeOrder(String state, String proSn, int num) {
        // The id is taken from the store's counter, and the order number is D followed by that id.
        long id = store().nextId();
        JsonObject line = new JsonObject();
        line.addProperty("goodsId", 1);
        line.addProperty("name", "纯棉圆领T恤");
        line.addProperty("img", "");
        line.addProperty("goodsSn", "G00001");
        line.addProperty("proSn", proSn);
        line.addProperty("colour", "白色");
        line.addProperty("size", "M");
        line.addProperty("price", 39.0);
        line.addProperty("num", num);
        JsonArray goods = new JsonArray();
        goods.add(line);
        JsonObject address = new JsonObject();
        address.addProperty("consignee", "张三");
        address.addProperty("mobile", "13800000001");
        address.addProperty("provinceName", "上海市");
        address.addProperty("cityName", "上海市");
        address.addProperty("countryName", "浦东新区");
        address.addProperty("address", "世纪大道1号");
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("sn", "D" + id);
        order.addProperty("userId", 1);
        order.addProperty("shopId", 1);
        order.addProperty("shopName", "东方服饰旗舰店");
        order.addProperty("shopLogo", "");
        order.addProperty("state", state);
        order.add("goods", goods);
        order.addProperty("goodsNum", num);
        // For 2 pieces, goodsMoney is 78.0 and the total is 88.0, once the freight of 10 is added.
        order.addProperty("goodsMoney", 39.0 * num);
        order.addProperty("freight", 10.0);
        order.addProperty("total", 39.0 * num + 10);
        order.addProperty("remark", "");
        order.add("address", address);
        // Times are in whole seconds, not milliseconds.
        order.addProperty("addTime", System.currentTimeMillis() / 1000);
        store().list("orders").add(order);
        return order;
    }

    /** An order paid ten minutes ago: the server has shipped it and its trace is complete. */
    protected JsonObject shippedOrder(int num) {
        JsonObject order = placeOrder("paid", "1-1", num);
        // The pay time is 600 seconds before now, which is what the shipped state and complete
        // trace rest on.
        order.addProperty("payTime", System.currentTimeMillis() / 1000 - 600);
        return order;
    }

    protected static String text(JsonObject o, String field) {
        // The field must be present in the object.
        return o.get(field).getAsString();
    }

    /** The rows of a list of the given adapter item type, without the refresh header and footer. */
    protected static <T> List<T> rows(ListAdapter adapter, Class<T> type) {
        List<T> rows = new ArrayList<>();
        // A null adapter skips the loop. isInstance rejects both null items and items of other
        // types, which is how the header and footer entries drop out.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (type.isInstance(adapter.getItem(i))) {
                rows.add(type.cast(adapter.getItem(i)));
            }
        }
        return rows;
    }

    protected static void clickDialogButton(int id) {
        // The dialog must already be showing, because only the latest dialog is searched for the
        // button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    protected static View popupView(int id) {
        return latestPopup().getContentView().findViewById(id);
    }

    protected static Intent next(android.app.Activity activity) {
        // Returns the next started intent and removes it, so each call returns a different intent.
        return shadowOf(activity).getNextStartedActivity();
    }
}
