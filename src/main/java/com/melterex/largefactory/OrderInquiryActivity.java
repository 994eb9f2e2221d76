/*
 * Builds two popups once in onCreate: the filter menu and the order-state list, which swap with
 * each other through dismissRightMenu, show and dismissStatePopup. Pressing the inquiry button
 * copies the menu's inputs into fields, resets to page 1 and posts SEARCH to OrderSearchHandler.
 * Pull-to-refresh and adapter invalidation post the same message with a page number chosen by
 * direction, so every search reuses the last submitted filters. Results come back in onSucess as
 * JSON and are parsed with Gson. They replace or extend the shared orders list and decide whether
 * the list or the empty text is visible.
 */
package com.melterex.largefactory;

import android.app.DatePickerDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.UtilsNomal.ScrollButtonHelper;
import com.melterex.largefactory.adapter.ObligationOrderAdapter;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.callback2.OperationCallback;
import com.melterex.largefactory.fragment.order2.OrderSearchApi;
import com.melterex.largefactory.fragment.order2.OrderSearchPresenter;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;
import com.melterex.largefactory.userbean.Users;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 订单查询: the right menu sets the filters (state, dates, order number, shop, seller, consignee,
 * waybill); the matching orders are listed read-only and open their details.
 */
public class OrderInquiryActivity extends BaseActivity implements View.OnClickListener,
        PullToRefreshBase.OnRefreshListener<ListView>, ObligationOrderAdapter.InvalidateListener, OperationCallback {

    /**
     * The message the handler receives to start a search; every search path sends only this.
     */
    private static final int SEARCH = 103;

    OrderSearchApi presenter;
    Users currentUser;
    /**
     * 1-based page index of the next request; reset to 1 for a new search and advanced by pulling
     * up.
     */
    int pageNumber = 1;
    int pageSize = 10;
    int stateFilterIndex;
    String buyersName;
    String orderNumber;
    String statement;
    String shopName = "";
    String startTime;
    String endTime;
    String consigneeName;
    String freightName;

    TextView statementText;
    TextView startTimeText;
    TextView endTimeText;
    EditText orderNumberInput;
    EditText shopNameInput;
    EditText consigneeNameInput;
    private EditText buyersNameInput;
    private EditText freightNameInput;

    private PopupWindow rightMenuPopup;
    private LinearLayout rightMenuLayout;
    private PopupWindow statePopup;
    private LinearLayout statePopupLayout;
    private PullToRefreshListView mListView;
    private TextView empty;
    /**
     * Final and changed in place, so the adapter created on the first result keeps seeing later
     * pages through notifyDataSetChanged.
     */
    private final List<OrderShopList> orders = new ArrayList<OrderShopList>();
    private ObligationOrderAdapter adapter;
    /**
     * Created with this activity; searches are posted to it rather than started directly in the
     * click and refresh callbacks.
     */
    private final Handler handler = new OrderSearchHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_inquiry);
        presenter = new OrderSearchPresenter(this);
        currentUser = new LoginDao(this).findLoginUser();
        mListView = (PullToRefreshListView) findViewById(R.id.order_inquiry_listview);
        empty = (TextView) findViewById(R.id.order_inquiry_empty);
        // Until the first result arrives, the empty text shows and the list is hidden.
        empty.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        // BOTH enables the pull-down header and the pull-up footer, which onRefresh tells apart.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mListView.setOnRefreshListener(this);
        new ScrollButtonHelper(mListView.getRefreshableView(), (ImageView) findViewById(R.id.order_inquiry_back_top), this);
        ((ImageButton) findViewById(R.id.ib_order_left)).setOnClickListener(this);
        findViewById(R.id.ib_order_right).setOnClickListener(this);
        initRightMenu();
        initStatePopup();
    }

    private void initRightMenu() {
        View view = getLayoutInflater().inflate(R.layout.order_right, null);
        rightMenuLayout = (LinearLayout) view.findViewById(R.id.order_select);
        startTimeText = (TextView) view.findViewById(R.id.start_time);
        endTimeText = (TextView) view.findViewById(R.id.end_time);
        statementText = (TextView) view.findViewById(R.id.order_statement);
        orderNumberInput = (EditText) view.findViewById(R.id.order_number);
        buyersNameInput = (EditText) view.findViewById(R.id.order_shop_name);
        shopNameInput = (EditText) view.findViewById(R.id.order_seller_name);
        consigneeNameInput = (EditText) view.findViewById(R.id.order_consignee_name);
        freightNameInput = (EditText) view.findViewById(R.id.order_invoice_no);
        ((RelativeLayout) view.findViewById(R.id.order_start_time)).setOnClickListener(this);
        ((RelativeLayout) view.findViewById(R.id.order_end_time)).setOnClickListener(this);
        ((RelativeLayout) view.findViewById(R.id.order_stament_layout)).setOnClickListener(this);
        ((Button) view.findViewById(R.id.inquery)).setOnClickListener(this);
        // The whole menu view also gets a SearchButtonClickListener, in addition to the buttons
        // wired above.
        view.setOnClickListener(new SearchButtonClickListener(this));
        orderNumberInput.setOnLongClickListener(new PasteOrderNumberListener(this));
        shopNameInput.setOnLongClickListener(new PasteConsigneeListener(this));
        consigneeNameInput.setOnLongClickListener(new PasteMobileListener(this));
        // Built once and reused for every opening, so the inputs keep their text between openings.
        rightMenuPopup = popup(view);
    }

    private void initStatePopup() {
        View view = getLayoutInflater().inflate(R.layout.order_state_item_popupwindows, null);
        statePopupLayout = (LinearLayout) view.findViewById(R.id.ll_popup_layout);
        view.findViewById(R.id.parent_layout).setOnClickListener(new OrderSearchClickListener(this));
        view.findViewById(R.id.cancle_order).setOnClickListener(new CancelledStatusClickListener(this));
        view.findViewById(R.id.no_pay).setOnClickListener(new PendingPaymentClickListener(this));
        view.findViewById(R.id.shipp_transport).setOnClickListener(new PendingShipmentClickListener(this));
        view.findViewById(R.id.shipp_receive).setOnClickListener(new PendingReceiptClickListener(this));
        view.findViewById(R.id.received_order).setOnClickListener(new ReceivedStatusClickListener(this));
        view.findViewById(R.id.complete_order).setOnClickListener(new CompletedStatusClickListener(this));
        view.findViewById(R.id.item_cancel).setOnClickListener(new OrderFilterClickListener(this));
        statePopup = popup(view);
    }

    private PopupWindow popup(View view) {
        PopupWindow popup = new PopupWindow(this);
        popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable, together with focusable and outside-touchable, lets a touch
        // outside the popup or the back key dismiss it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setContentView(view);
        return popup;
    }

    private void show(PopupWindow popup, View layout) {
        // The slide-in animation runs on the inner layout; the popup itself opens at the bottom of
        // the window that holds order_inquiry_menu.
        layout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
        popup.showAtLocation((View) findViewById(R.id.order_inquiry_menu), Gravity.BOTTOM, 0, 0);
    }

    void dismissRightMenu() {
        rightMenuPopup.dismiss();
        // Clearing the animation leaves the layout ready for the next show to start it again.
        rightMenuLayout.clearAnimation();
    }

    /** Closing the state list goes back to the filters. */
    void dismissStatePopup() {
        statePopup.dismiss();
        statePopupLayout.clearAnimation();
        show(rightMenuPopup, rightMenuLayout);
    }

    @Override
    public void onClick(View v) {
        // The calendar is read on every click, so both date dialogs open on today's date.
        Calendar calendar = Calendar.getInstance();
        switch (v.getId()) {
            case R.id.ib_order_left:
                finish();
                break;
            case R.id.ib_order_right:
                show(rightMenuPopup, rightMenuLayout);
                break;
            case R.id.order_stament_layout:
                // The filter menu closes before the state list opens, so only one popup is shown
                // at a time.
                dismissRightMenu();
                show(statePopup, statePopupLayout);
                break;
            case R.id.order_start_time:
                new DatePickerDialog(this, new StartDateSetListener(this), calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.order_end_time:
                new DatePickerDialog(this, new EndDateSetListener(this), calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.inquery:
                dismissRightMenu();
                // Snapshot of the filters: later pages and refreshes reuse these fields until the
                // inquiry button is pressed again, even if the inputs have changed since.
                orderNumber = orderNumberInput.getText().toString();
                buyersName = buyersNameInput.getText().toString();
                shopName = shopNameInput.getText().toString();
                consigneeName = consigneeNameInput.getText().toString();
                freightName = freightNameInput.getText().toString();
                statement = statementText.getText().toString();
                startTime = startTimeText.getText().toString();
                endTime = endTimeText.getText().toString();
                // A new search always starts from page 1, so onSucess replaces the list.
                pageNumber = 1;
                handler.sendEmptyMessage(SEARCH);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pulling down restarts at page 1; pulling up asks for the next page, so after pages 1 and
        // 2 the footer makes it 3. If neither is shown, the page number stays as it was.
        if (refreshView.isHeaderShown()) {
            pageNumber = 1;
        } else if (refreshView.isFooterShown()) {
            pageNumber++;
        }
        handler.sendEmptyMessage(SEARCH);
    }

    @Override
    public <T> void onSucess(T result) {
        // The refresh indicator is ended first, so it stops whether or not the page parses.
        mListView.onRefreshComplete();
        // The result's text is parsed as a JSON array of OrderShopList via the type token; a null
        // parse adds nothing.
        List<OrderShopList> page = new Gson().fromJson(result.toString(), new OrderShopListTypeToken(this).getType());
        // Page 1 replaces the list and later pages append to it: 10 orders on page 1 and 10 on
        // page 2 give 20 rows.
        if (pageNumber == 1) {
            orders.clear();
        }
        if (page != null) {
            orders.addAll(page);
        }
        // Visibility follows the accumulated list, so an empty later page keeps the rows already
        // shown.
        boolean none = orders.isEmpty();
        empty.setText(none ? getString(R.string.orders_none_found) : "");
        empty.setVisibility(none ? View.VISIBLE : View.GONE);
        mListView.setVisibility(none ? View.GONE : View.VISIBLE);
        if (adapter == null) {
            // The adapter is created once, over the shared orders list, with this activity as its
            // invalidate listener.
            adapter = new ObligationOrderAdapter(this, orders, R.layout.myorder_obligationfragment_listview_item, 1, this);
            mListView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFail(String msg, Exception e) {
        mListView.onRefreshComplete();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // A failure hides the list and shows the message in place of the empty text, even if
        // earlier pages had loaded.
        empty.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        empty.setText(msg);
    }

    @Override
    public void invaledData(boolean isExcute) {
        // When the adapter reports a change, the search reruns from page 1 with the stored
        // filters.
        if (isExcute) {
            pageNumber = 1;
            handler.sendEmptyMessage(SEARCH);
        }
    }
}
