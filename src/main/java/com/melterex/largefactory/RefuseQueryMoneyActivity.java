/*
 * Shows a paged, pull-to-refresh list of refund orders found by a search whose criteria come from
 * a popup form at the bottom of the screen. The right button builds and shows that form. Its
 * status and type rows open a second popup, and its date rows open date pickers. The query button
 * copies the form into String fields, resets to page 1, asks the presenter to search and binds a
 * new adapter over the shared refuseOrders list. The presenter answers through OperationCallback:
 * onSucess parses the JSON and replaces or appends a page, while OnFail shows the message. Pulling
 * down reloads page 1, and pulling up fetches the next page with the criteria saved at the last
 * query.
 */
package com.melterex.largefactory;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.melterex.largefactory.UtilsNomal.ScrollButtonHelper;
import com.melterex.largefactory.adapter.RefundOrderAdapter;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.callback2.OperationCallback;
import com.melterex.largefactory.fragment.order2.OrderSearchApi;
import com.melterex.largefactory.fragment.order2.OrderSearchPresenter;
import com.melterex.largefactory.myorder.fragment.bean.OrderReufsedMoney;
import com.melterex.largefactory.userbean.Users;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RefuseQueryMoneyActivity extends BaseActivity implements
        View.OnClickListener, PullToRefreshBase.OnRefreshListener<ListView>,
        RefundOrderAdapter.OnRefundChangeListener,
        OperationCallback {

    /**
     * Filled by the ButterKnife binder, which assigns the field directly, so the field cannot be
     * private.
     */
    @Bind(R.id.ib_refuse_right)
    TextView ib_refuse_right;
    /**
     * This and the other form widgets below are null until initRightMenu inflates the popup form,
     * and each later call replaces them with fresh views.
     */
    EditText shopNumberEdit;       //订货号
    TextView statementText;           //退货状态
    private RelativeLayout statementLayout;      //退货状态布局
    private PopupWindow statementPopup;         //状态弹出框
    private Button inquiryButton;         //查询按钮
    TextView refuseTypeText;
    private RelativeLayout refuseTypeLayout;

    private LinearLayout statementMenuLayout;   //状态列表布局
    TextView startTimeText;      //开始时间控件
    private RelativeLayout startTimeLayout;
    TextView endTimeText;        //结束时间控件
    private RelativeLayout endTimeLayout;

    private PopupWindow rightMenuPopup;
    private LinearLayout rightMenuLayout;
    private Calendar calendar;

    private LoginDao userDao;
    private Users loginUser;

    private static final int DATE_DIALOG = 0;
    private static final int DATE_DIALOG1 = 1;

    /**
     * The criteria strings below are copied from the form only when the query button is pressed;
     * paging and pull-down reloads reuse them rather than reading the widgets again.
     */
    private String refuseType;
    private String shopNumber;
    EditText buyerNameEdit;
    EditText refuseNumberEdit;
    EditText orderNumberEdit;
    private String orderNumber;
    private String statement;
    private String buyerName;
    private String startTime;
    private String endTime;
    private String refuseNumber;
    /**
     * One-based page number sent to the search; onSucess treats page 1 as a fresh result that
     * replaces the list, and any higher page as one to append.
     */
    private int pageIndex;
    private int pageSize = 10;
    /**
     * The adapter is built over this very list, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<OrderReufsedMoney> refuseOrders = new ArrayList<OrderReufsedMoney>();
    private RefundOrderAdapter refuseAdapter;
    private OrderSearchApi refuseOrderSearch;

    int refundStatus;
    private int defaultPage = 1;
    /**
     * 10 selects the status popup and 11 the refund-type popup in initStatementMenu.
     */
    private int menuType;
    int orderSource;
    @Bind(R.id.order_query_back_top)
    ImageView order_query_back_top;

    @Bind(R.id.ib_refuse_left)
    ImageButton mBack;  //返回按键
    @Bind(R.id.order_refuse_listview)
    PullToRefreshListView mListView;
    @Bind(R.id.refuse_empty)
    TextView empty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, which Android enforces, and
        // ButterKnife.bind needs the content view in place before it can find the views that the
        // next lines use.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.activity_refuse_inquiry);
        refuseOrderSearch = new OrderSearchPresenter(this);
        ButterKnife.bind(this);
        // The empty view shows until a search returns at least one order.
        empty.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        //初始化控件
        setupListView();
        setListeners();
    }

    /**
     * Loads the logged-in user, whose id goes into every search, and sets the list to refresh from
     * both ends so onRefresh can tell a reload from a next-page request.
     */
    private void setupListView() {
        userDao = new LoginDao(this);
        loginUser = userDao.findLoginUser();
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setScrollingWhileRefreshingEnabled(true);
        mListView.setOnRefreshListener(this);
        // The helper is not kept in a field; it receives the inner ListView from
        // getRefreshableView, the back-to-top image and this activity.
        new ScrollButtonHelper(mListView.getRefreshableView(), order_query_back_top, this);
    }

    /**
     * Only the two title buttons are wired here; the popup controls get this listener when
     * initRightMenu inflates them.
     */
    private void setListeners() {
        ib_refuse_right.setOnClickListener(this);
        mBack.setOnClickListener(this);
    }

    /**
     * 监听
     */
    @Override
    public void onClick(View view) {

        // The cases after the first two are ids inside the popup views, which reach this method
        // because initRightMenu and the popup builders register this activity as their click
        // listener.
        switch (view.getId()) {
            case R.id.ib_refuse_left:
                finish();
                break;
            case R.id.ib_refuse_right:
                initRightMenu();
                showRightMenu();
                break;
            case R.id.order_stament_layout:
                dismissRightMenu();
                // The right menu is dismissed first, so only one bottom popup is shown at a time;
                // choosing a value later reopens it through dismissStatementMenu.
                menuType = 10;
                initStatementMenu(menuType);
                showStatementMenu();
                break;
            case R.id.order_start_time:
                // The dialog is built and shown directly instead of through showDialog, so every
                // tap creates a new picker that starts on today's date.
                this.onCreateDialog(DATE_DIALOG).show();
                break;

            case R.id.order_end_time:
                this.onCreateDialog(DATE_DIALOG1).show();
                break;
            case R.id.refuse_order_type:
                dismissRightMenu();
                menuType = 11;
                initStatementMenu(menuType);
                showStatementMenu();
                break;
            case R.id.inquery:
                dismissRightMenu();

                // The form widgets exist here because the query button lives inside that same
                // form, so initRightMenu has always run before this case.
                orderNumber = orderNumberEdit.getText().toString();
                refuseNumber = refuseNumberEdit.getText().toString();
                startTime = startTimeText.getText().toString();
                endTime = endTimeText.getText().toString();
                shopNumber = shopNumberEdit.getText().toString();
                buyerName = buyerNameEdit.getText().toString();
                statement = statementText.getText().toString();
                refuseType = refuseTypeText.getText().toString();

                // Resetting to page 1 makes onSucess replace the list instead of appending to it.
                pageIndex = 1;
                refuseOrderSearch.searchRefuseOrder(this, loginUser.getUserId(), pageIndex, pageSize, startTime, endTime, buyerName, orderNumber, statement,
                        refundStatus, shopNumber, refuseNumber, refuseType, orderSource);
                // A new adapter is built over the same refuseOrders list on every query and
                // replaces the previous one on the list view.
                refuseAdapter = new RefundOrderAdapter(this,
                        refuseOrders, R.layout.common_refuse_layout, 1, this);
                mListView.setAdapter(refuseAdapter);
                break;
            default:
                break;
        }

    }

    /**
     * 退货右边初始化
     */


    private void initRightMenu() {
        // Each call inflates a fresh form, so its widgets start from their layout values; earlier
        // criteria survive only in the String fields taken at the last query.
        rightMenuPopup = new PopupWindow(this);
        View view = this.getLayoutInflater().inflate(R.layout.refuse_right,
                null);

        rightMenuLayout = (LinearLayout) view.findViewById(R.id.refuse_select);
        startTimeLayout = (RelativeLayout) view
                .findViewById(R.id.order_start_time);
        startTimeText = (TextView) view.findViewById(R.id.start_time);
        endTimeLayout = (RelativeLayout) view.findViewById(R.id.order_end_time);
        endTimeText = (TextView) view.findViewById(R.id.end_time);
        statementLayout = (RelativeLayout) view
                .findViewById(R.id.order_stament_layout);
        statementText = (TextView) view.findViewById(R.id.order_statement);
        buyerNameEdit = (EditText) view.findViewById(R.id.shop_buyers_name);
        refuseNumberEdit = (EditText) view.findViewById(R.id.refuse_number);
        orderNumberEdit = (EditText) view.findViewById(R.id.order_number);
        inquiryButton = (Button) view.findViewById(R.id.inquery);
        refuseTypeLayout = (RelativeLayout) view.findViewById(R.id.refuse_order_type);
        refuseTypeText = (TextView) view.findViewById(R.id.refuse_type);
        shopNumberEdit = (EditText) view.findViewById(R.id.refuse_shop_number);


        rightMenuPopup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        rightMenuPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // A non-null background together with focusable and outside-touchable lets a touch outside
        // the popup or the back key close it, which older PopupWindow versions do only when a
        // background is set.
        rightMenuPopup.setBackgroundDrawable(new BitmapDrawable());
        rightMenuPopup.setFocusable(true);
        rightMenuPopup.setOutsideTouchable(true);
        rightMenuPopup.setContentView(view);

        refuseTypeLayout.setOnClickListener(this);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        statementLayout.setOnClickListener(this);
        inquiryButton.setOnClickListener(this);
        // Long clicks on the four text inputs get helper listeners that are each given this
        // activity; the outer view gets its own click listener, separate from the one on the inner
        // rows.
        view.setOnClickListener(new RefuseQueryActionClickListener(this));
        orderNumberEdit.setOnLongClickListener(new PasteOrderNumberListener(this));
        refuseNumberEdit.setOnLongClickListener(new PasteRefuseNumberListener(this));
        shopNumberEdit.setOnLongClickListener(new PasteShopNumberListener(this));
        buyerNameEdit.setOnLongClickListener(new PasteBuyerNameListener(this));

    }

    /**
     * The slide-in animation runs on the inner layout, while the popup itself is anchored to the
     * bottom of the refuse_menu view in the activity layout.
     */
    private void showRightMenu() {
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.activity_translate_in);
        rightMenuLayout.startAnimation(animation);
        rightMenuPopup.showAtLocation((View) findViewById(R.id.refuse_menu),
                Gravity.BOTTOM, 0, 0);
    }

    /**
     * Requires that initRightMenu has run; the animation is cleared so it can play again the next
     * time the form is shown.
     */
    protected void dismissRightMenu() {
        rightMenuPopup.dismiss();
        rightMenuLayout.clearAnimation();
    }

    /* 显示底部菜单列表 */
    private void showStatementMenu() {
        Animation animation = AnimationUtils.loadAnimation(this,
                R.anim.activity_translate_in);
        statementMenuLayout.startAnimation(animation);
        statementPopup.showAtLocation((View) findViewById(R.id.refuse_menu),
                Gravity.BOTTOM, 0, 0);
    }

    /***
     * 初始化底部弹出菜单
     *
     * @param menuType 10, 菜单类型为状态; 11, 菜单类型为退款类型
     */
    private void initStatementMenu(int menuType) {
        // Builds a new popup on every call, and statementMenuLayout is switched to whichever menu
        // was built last, so show and dismiss always act on the current one.
        statementPopup = new PopupWindow(this);
        View statementView = null;
        RelativeLayout parentLayout = null;
        // Callers pass only 10 or 11; any other value would leave statementView and parentLayout
        // null when the shared setup below uses them.
        if (menuType == 10) {
            statementView = this.getLayoutInflater().inflate(
                    R.layout.order_state_item_popupwindows, null);
            statementMenuLayout = (LinearLayout) statementView
                    .findViewById(R.id.ll_popup_layout);
            parentLayout = (RelativeLayout) statementView
                    .findViewById(R.id.parent_layout);
            Button cancleOrder = (Button) statementView
                    .findViewById(R.id.cancle_order);
            // The six buttons of the shared order-state layout get new texts here, so the layout
            // is reused as a list of refund states.
            cancleOrder.setText("\u5df2\u7533\u8bf7");
            Button noPayOrder = (Button) statementView.findViewById(R.id.no_pay);
            noPayOrder.setText("\u9000\u8d27\u5b8c\u6210");
            Button shippTransport = (Button) statementView
                    .findViewById(R.id.shipp_transport);
            shippTransport.setText("\u62d2\u7edd\u9000\u6b3e");

            Button shippReceive = (Button) statementView
                    .findViewById(R.id.shipp_receive);
            shippReceive.setText("\u7533\u8bc9\u5931\u8d25");
            Button receivedOrder = (Button) statementView
                    .findViewById(R.id.received_order);
            receivedOrder.setText("\u7533\u8bc9\u7533\u8bf7");
            Button completeOrder = (Button) statementView
                    .findViewById(R.id.complete_order);
            completeOrder.setText("\u5ba1\u6838\u901a\u8fc7");

            Button itemCancle = (Button) statementView
                    .findViewById(R.id.item_cancel);

            bindStatusButtons(cancleOrder, noPayOrder, shippTransport, shippReceive, receivedOrder, completeOrder, itemCancle);

        } else if (menuType == 11) {
            statementView = this.getLayoutInflater().inflate(
                    R.layout.refuse_type_item_popupwindows, null);
            statementMenuLayout = (LinearLayout) statementView
                    .findViewById(R.id.ll_popup_type);
            parentLayout = (RelativeLayout) statementView
                    .findViewById(R.id.parent_type);
            // The type menu keeps its layout texts: two type choices and a cancel button, each
            // given a listener that receives this activity.
            Button refundOnly = (Button) statementView.findViewById(R.id.refuse_order_money);
            Button refundReturn = (Button) statementView.findViewById(R.id.refuse_order_goods);
            Button refundCancel = (Button) statementView.findViewById(R.id.refuse_item_cancel);
            refundCancel.setOnClickListener(new QueryRefreshClickListener(this));
            refundOnly.setOnClickListener(new SelectRefundTypeListener(this));
            refundReturn.setOnClickListener(new SelectReturnRefundTypeListener(this));

        }

        statementPopup.setWidth(LayoutParams.MATCH_PARENT);
        statementPopup.setHeight(LayoutParams.WRAP_CONTENT);
        statementPopup.setBackgroundDrawable(new BitmapDrawable());
        statementPopup.setFocusable(true);
        statementPopup.setOutsideTouchable(true);
        statementPopup.setContentView(statementView);
        // Tapping the area around the menu goes to a separate listener, apart from the cancel
        // button's.
        parentLayout.setOnClickListener(new QueryResetClickListener(this));
    }

    /**
     * Each state button's listener is given both this activity and the button itself; the cancel
     * button gets a listener that is given only the activity.
     */
    private void bindStatusButtons(Button cancleOrder, Button noPayOrder, Button shippTransport, Button shippReceive, Button receivedOrder, Button completeOrder, Button itemCancle) {
        cancleOrder.setOnClickListener(new SelectAppliedStateListener(this, cancleOrder));
        noPayOrder.setOnClickListener(new SelectRefusedCompletedListener(this, noPayOrder));
        shippTransport.setOnClickListener(new SelectRefusedMoneyListener(this, shippTransport));
        shippReceive.setOnClickListener(new SelectSupplyFailureListener(this, shippReceive));
        receivedOrder.setOnClickListener(new SelectSupplyApplyListener(this, receivedOrder));
        completeOrder.setOnClickListener(new SelectCheckSuccessListener(this, completeOrder));
        itemCancle.setOnClickListener(new RefreshQueryClickListener(this));
    }

    /**
     * Closes the value popup and shows the existing form again without rebuilding it, so values
     * already typed into the form are kept.
     */
    final void dismissStatementMenu() {
        statementPopup.dismiss();
        statementMenuLayout.clearAnimation();
        this.showRightMenu();
    }

    /* 日期选择 */

    @Override
    protected Dialog onCreateDialog(int id) {
        // Returns null for any id other than the two date constants; onClick passes only those
        // two.
        Dialog dialog = null;
        switch (id) {
            case DATE_DIALOG:
                calendar = Calendar.getInstance();
                // Calendar.MONTH is zero-based, and DatePickerDialog expects a zero-based month,
                // so the value passes through unchanged.
                dialog = new DatePickerDialog(this,
                        new StartDatePickerListener(this), calendar
                        .get(Calendar.YEAR), calendar
                        .get(Calendar.MONTH), calendar
                        .get(Calendar.DAY_OF_MONTH));
                break;
            case DATE_DIALOG1:
                calendar = Calendar.getInstance();
                dialog = new DatePickerDialog(this,
                        new EndDatePickerListener(this), calendar
                        .get(Calendar.YEAR), calendar
                        .get(Calendar.MONTH), calendar
                        .get(Calendar.DAY_OF_MONTH));
                break;
            default:
                break;
        }
        return dialog;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        // With Mode.BOTH, a pull-up shows the footer and asks for the next page: after page 1 has
        // loaded, pageIndex becomes 2 and page 2 is requested with the saved criteria.
        if (refreshView.isFooterShown()) {
            pageIndex++;
            refuseOrderSearch.searchRefuseOrder(this, loginUser.getUserId(), pageIndex, pageSize, startTime, endTime, buyerName, orderNumber, statement,
                    refundStatus, shopNumber, refuseNumber, refuseType, orderSource);
        } else if (refreshView.isHeaderShown()) {
            // A pull-down empties the visible list at once and then asks for page 1 again, which
            // onSucess will load into the list.
            refuseOrders.clear();    // 清空原有的数据
            refuseAdapter.notifyDataSetChanged();
            pageIndex = 1;
            refuseOrderSearch.searchRefuseOrder(this, loginUser.getUserId(), pageIndex, pageSize, startTime, endTime, buyerName, orderNumber, statement,
                    refundStatus, shopNumber, refuseNumber, refuseType, orderSource);
        }
    }

    @Override
    public <T> void onSucess(T t) {
        // The refresh indicator is stopped first, whatever the parsed result turns out to be.
        mListView.onRefreshComplete();
        Gson gson = new Gson();
        // The type token keeps the generic element type, which Gson needs to build a List of
        // OrderReufsedMoney from the response text.
        Type innType = new OrderRefusedMoneyListTypeToken(this).getType();
        List<OrderReufsedMoney> tmpList = gson.fromJson(t.toString(), innType);
        // Only an empty first page shows the empty view; an empty later page falls to the else
        // branch, adds nothing and leaves the loaded rows visible.
        if (pageIndex == 1 && tmpList.size() == 0) {
            empty.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
            refuseOrders = new ArrayList<OrderReufsedMoney>();
        } else {
            empty.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // Page 1 replaces what is there; for example, re-running a query that returns 4 orders
            // leaves exactly 4 rows, while page 2 adds its rows after the first 10.
            if (pageIndex == 1) {
                refuseOrders.clear();
            }
            refuseOrders.addAll(tmpList);
        }

        refuseAdapter.notifyDataSetChanged();
    }

    @Override
    public void invaledData(boolean isInvalidated) {
    }

    @Override
    public void OnFail(String msg, Exception e) {
        // The same message is toasted and also placed in the empty view, which replaces the list
        // on screen.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        empty.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        empty.setText(msg);
    }
}
