/*
 * Shows a single order's details. onCreate binds the views, reads the order id and an isQuery flag
 * from the intent, and asks OrderPresenterImpl to load the order. Replies arrive in onSucess,
 * keyed by an int flag. Flag 70 fills the screen, sends the logistics query that is answered as
 * flag 81, and adds one goods row per item through addView; other flags handle the cancel,
 * confirm-receipt, stock-check and freight-refund replies. The order state and the isQuery flag
 * together decide which buttons appear and which listener each one gets. A SixEvent on EventBus,
 * or a successful freight-refund reply, reloads the order, and onResume refreshes the
 * unread-message dot through UserPresenter.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.UtilsNomal.BitmapUtils;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.bean.SecondEvent;
import com.melterex.largefactory.bean.SixEvent;
import com.melterex.largefactory.listener.ResultCallback;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.bean.MessageCount;
import com.melterex.largefactory.fragment.callback3.UserInfoCallback;
import com.melterex.largefactory.fragment.password.UserPresenter;
import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.myorder.fragment.bean.LogicsInfors;
import com.melterex.largefactory.myorder.fragment.bean.TimeLines;
import com.melterex.largefactory.order.OrderPresenter;
import com.melterex.largefactory.order.OrderPresenterImpl;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.userbean.Users;
import com.melterex.largefactory.userorderdetail.bean.Order_Goods_Details;
import com.melterex.largefactory.userorderdetail.bean.UserOrderDetailDataBean;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.ImageCache;
import com.melterex.largefactory.view.MenuCommonDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

/**
 * 订单详情界面
 */
public class OrderDetailsActivity extends BaseActivity implements View.OnClickListener,UserInfoCallback,
        ResultCallback {

    // 返回
    @Bind(R.id.orderdetails_back)
    ImageView mBack;
    // 签收日志
    @Bind(R.id.orderdetails_logistics)
    RelativeLayout mLogistics;

    // 插入商品的文本线
    @Bind(R.id.orderdetails_testline)
    LinearLayout testline;

    // 是否有退货
    private TextView refuseGoodsText;

    // 退款合计
    private TextView refundMoneyText;

    // 物流公司
    private TextView logisticsCompanyText;

    // 物流单号
    TextView logisticsNumberText;

    /**
     * Looked up inside the refused_ layout by bindLogisticsViews, like the four text views
     * declared above it.
     */
    private LinearLayout logisticsLayout;

    // 退货/退款/减少的父布局
    @Bind(R.id.refused_)
    LinearLayout layout;

    // 买家留言
    @Bind(R.id.buyer_says)
    TextView buyer_says;

    // 订单详情下面２个Button
    // 确认订单
    @Bind(R.id.orderdetails_queren)
    Button queren;

    // 退款
    @Bind(R.id.orderdetails_tuikuan)
    Button btn_orderdetails;

    /**
     * Bottom action area. It is hidden when isQuery is 1, and in the cancelled and finished states
     * of the normal entry.
     */
    @Bind(R.id.orderdetails_ll)
    RelativeLayout orderdetails_ll;

    // 物流状态
    @Bind(R.id.info_state)
    TextView info_state;

    // 物流更新时间
    @Bind(R.id.dateTime_state)
    TextView dateTime_state;

    private Float pendingFreight;

    // LinearLayout中的包含的控件（订单详情界面）
    private View goodsItemView;

    /**
     * goodsImage and the goods text fields below are reassigned on every addView call, so after a
     * full load they refer only to the views of the last row added.
     */
    private NetworkImageView goodsImage; // 商品图片

    private TextView goodsNameText; // 商品名称

    private TextView goodsPriceText; // 商品单价

    private TextView goodsQuantityText; // 商品数量

    private TextView goodsSpecOneText; // 商品规格1

    private TextView goodsSpecTwoText; // 商品规格2

    /**
     * Created in onCreate. The unread-message query issued in onResume answers through
     * loadUserInformation with request code 151.
     */
    private UserService messagePresenter;

    /**
     * Read from the isQuery extra and set to -2 when that extra is absent. Only the value 1
     * selects the view-only branch in onSucess.
     */
    private int queryFlag; // 标记表示从哪里进入连接进入订单详情界面

    /**
     * Filled by loadUserInformation and passed to MenuCommonDialog when the message icon is
     * tapped. A value of 0 hides the red dot.
     */
    private int unreadMessageCount;

    @Bind(R.id.message_circle)
    ImageView message_circle;
    // 消息红点
    @Bind(R.id.message_isNot_read)
    ImageView message_isNot_read;

    // 用户收货名称
    @Bind(R.id.orderdetails_lv_name)
    TextView orderConsigneeUname;
    // 联系方式
    @Bind(R.id.orderdetails_lv_number)
    TextView orderConsigneeMobile;

    /**
     * Both the flag-70 state switch and the flag-81 logistics reply set this row's visibility, so
     * whichever of the two runs later decides what is shown.
     */
    @Bind(R.id.logics_layout)
    RelativeLayout logics_layout;
    // 地址
    @Bind(R.id.orderdetails_lv_address)
    TextView orderConsigneeAddress;
    // 时间
    @Bind(R.id.orderdetails_data)
    TextView orderAddTime;
    // 订单编号
    @Bind(R.id.orderdetails_number)
    TextView orderSn;
    // 店铺头像
    @Bind(R.id.orderdetails_tup)
    NetworkImageView orderShopLogo;
    // 店铺名称
    @Bind(R.id.orderdetails_name)
    TextView orderShopName;
    // 订单状态
    @Bind(R.id.order_staues)
    TextView orderState;
    // 共几件
    @Bind(R.id.orderdetails_gong)
    TextView allnum;
    // 订单总金额
    @Bind(R.id.orderdetails_monery)
    TextView orderAmount;
    // 物流费用
    @Bind(R.id.orderdetails_yunf)
    TextView orderFreight;

    // 是否被锁住状态
    @Bind(R.id.order_staues_lock)
    TextView order_staues_lock;

    // 多个订单的商品的id集合
    private List<Long> orderIdList = new ArrayList<Long>();

    // ---------------发送到支付界面过度数据------------------
    private float orderTotalAmount;// 订单总金额
    /**
     * orderSerialNumber and orderIdValue come from the flag-70 reply. In the flag-78 branch,
     * orderIdValue becomes the single entry of the order list sent to SelectpayActivity.
     */
    String orderSerialNumber; // 订单编号
    long orderIdValue; // 订单id
    @Bind(R.id.orderdetails_statues)
    RelativeLayout orderdetails_statues;
    @Bind(R.id.orderdetails_statues2)
    TextView statues;
    // -----------订单发起申请的理由----------------------
    int refundReasonId; // 退款原因id
    int unusedCounter; // 售后申请类型: 10 仅退款, 11 退货退款
    /**
     * Filled by flag 70. It is sent together with expressCode in the logistics query and shown in
     * logisticsNumberText for states 3 to 5.
     */
    String expressInvoiceNo; // 物流公司订单对应的单号
    /**
     * Set in the flag-70 branch. Flag 81 reads it to decide whether to show logistics, and addView
     * receives it so the refund line is hidden for unpaid orders.
     */
    private int orderState2; // 订单状态
    /**
     * Falls back to -1 when the intent has no orderId extra. Every loadOrder call and both refund
     * screens use this value.
     */
    long orderId; // 由上个界面传过来的订单id
    @Bind(R.id.order_time)
    TextView order_time; // 状态下面的具体时间

    // 申请退运费的按钮
    @Bind(R.id.orderdetails_queren_freight)
    Button orderdetails_queren_freight;

    // 物流公司名称
    String expressName;

    // 物流接口使用
    private String expressCode; // 快递公司编号
    /**
     * Holds the last logistics reply stored by the flag-81 branch.
     */
    LogicsInfors logics; // 物流公司返回的数据
    /**
     * Constructed with this activity in onCreate. Both loadOrder and getLogicsInformations are
     * issued through it.
     */
    OrderPresenter logicsPresenter; // 订单及物流接口

    // 数据库
    LoginDao userHelper;
    /**
     * Looked up once in onCreate. onResume uses its user id to ask for the unread count.
     */
    Users loginUser;
    /**
     * A new dialog is built each time the message icon is tapped.
     */
    MenuCommonDialog menuDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of these steps matters. ButterKnife.bind must follow setContentView so the ids
        // resolve. bindLogisticsViews and onClick() both use fields that bind has just set. The
        // EventBus register here is paired with the unregister in onDestroy.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetails);
        ButterKnife.bind(this);
        userHelper = new LoginDao(this);
        loginUser = userHelper.findLoginUser();

        logicsPresenter = new OrderPresenterImpl(this);
        EventBus.getDefault().register(this);
        bindLogisticsViews();
        // Missing extras fall back to -1 for the order id and -2 for the query flag.
        orderId = getIntent().getLongExtra("orderId", -1);
        queryFlag = getIntent().getIntExtra("isQuery", -2);
        messagePresenter=new UserPresenter(this);
        logicsPresenter.loadOrder(this, orderId);
        onClick();

    }



    /**
     * 从消息界面回来,要去请求消息数据,判断是否有消息
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, including the first one right after onCreate, so
        // the red dot always follows the latest unread count.
        messagePresenter.ReadMessageCount(this,loginUser.getUserId());
    }



    /**
     * 初始化id值
     */
    private void bindLogisticsViews() {
        // These lookups search only within the refused_ layout, so the ids must belong to that
        // layout. This method is called from onCreate after ButterKnife.bind has set layout.
        logisticsLayout = (LinearLayout) layout.findViewById(R.id.logistics);
        refuseGoodsText = (TextView) layout.findViewById(R.id.refuse_goods);
        refundMoneyText = (TextView) layout.findViewById(R.id.refuse_money);
        logisticsCompanyText = (TextView) layout.findViewById(R.id.logistics_goods);
        logisticsNumberText = (TextView) layout.findViewById(R.id.logistics_number);
    }

    // ----------------监听操作-------------------------------------------
    public void onClick() {
        // The message icon and the back arrow share this activity's onClick(View). The copy and
        // logistics actions get separate listener objects that are handed this activity.
        message_circle.setOnClickListener(this);

        mBack.setOnClickListener(this);

        // 运单号快捷复制
        logisticsNumberText.setOnLongClickListener(new CopyTextLongClickListener(this));

        // 快捷复制订单编号
        orderSn.setOnLongClickListener(new CopyOrderNumberLongClickListener(this));



        // Only the listener is attached here; the visibility of logics_layout is decided later in
        // onSucess.
        logics_layout.setOnClickListener(new OpenLogisticsClickListener(this));
    }


    /**
     * 发起售后申请
     */
    final void startRefundActivity(int refundType) {
        // refundType 10 opens ReturnMoneyActivity with just the order id. Type 11 opens
        // OnlyRefundActivity and also passes refundReasonId under the key reasonId. Both screens
        // receive orderId under the key orderId.
        Intent intent = null;
        switch (refundType) {
            // 退货退款
            case 10:
                intent = new Intent(this, ReturnMoneyActivity.class);
                break;
            // 仅退款(退运费)
            case 11:
                intent = new Intent(this, OnlyRefundActivity.class);
                intent.putExtra("reasonId", refundReasonId);
                break;

            default:
                break;
        }
        intent.putExtra("orderId", orderId);
        startActivity(intent);

    }

    /**
     * 直接向testline添加商品文本
     */
    public void addView(final int orderState, final Order_Goods_Details orderDetailsGoodsDetails) {
        // 从xml文件中读入布局
        goodsItemView = LayoutInflater.from(this).inflate(R.layout.orderdetails_linearlayout_item,
                null);
        // Each call inflates a new row from orderdetails_linearlayout_item, fills it from one
        // goods item and appends it to testline. Nothing is removed here; onSucess clears testline
        // before a reload adds rows again.
        TextView goods_sn = (TextView) goodsItemView.findViewById(R.id.og_goods_sn);// 商品编号
        goodsImage = (NetworkImageView) goodsItemView.findViewById(R.id.orderdetails_ll_iv);// 商品图片

        goodsNameText = (TextView) goodsItemView.findViewById(R.id.orderdetails_ll_name);// 商品名称
        goodsPriceText = (TextView) goodsItemView.findViewById(R.id.orderdetails_ll_monery);// 商品单价
        goodsQuantityText = (TextView) goodsItemView.findViewById(R.id.orderdetails_ll_jianshu);// 商品数量
        goodsSpecOneText = (TextView) goodsItemView.findViewById(R.id.orderdetails_ll_yan);// 商品规格1
        goodsSpecTwoText = (TextView) goodsItemView.findViewById(R.id.orderdetails_ll_m);// 商品规格2
        TextView goodsRefuse = (TextView) goodsItemView.findViewById(R.id.goods_refuse); // 退款数量
                                                                                          // AND
                                                                                          // 退款金额
        TextView orderdetails_ll_vip = (TextView) goodsItemView
                .findViewById(R.id.orderdetails_ll_vip); // VIP下单立减
        // A null or empty image path skips the network load and shows the placeholder directly.
        // Otherwise BitmapUtils turns the stored path into the URL for the Moddle picture type.
        String goodsImages = orderDetailsGoodsDetails.getOg_goods_img();// 网络图片地址
        if (goodsImages != null && !goodsImages.equals("")) {

            String intactPicture = BitmapUtils.getPictureType(goodsImages,
                    CommonEumn.PictureType.Moddle.getType());

            // Each row gets a new ImageLoader with a new ImageCache, built on the application's
            // shared Volley request queue. The placeholder also serves as the default and the
            // error image.
            ImageLoader imageLoader = new ImageLoader(JPushApplication.getInstance()
                    .getRequestQueue(), new ImageCache());
            goodsImage.setDefaultImageResId(R.drawable.placeholder_goods1);
            goodsImage.setErrorImageResId(R.drawable.placeholder_goods1);
            goodsImage.setImageUrl(intactPicture, imageLoader);
        } else {
            goodsImage.setImageResource(R.drawable.placeholder_goods1);
        }

        goodsNameText.setText(orderDetailsGoodsDetails.getOg_goods_name());
        // For prices below 1, a literal 0 is written in front of the text from AppUtils.getNumber;
        // prices of 1 or more use that text as it is. The refunded amount and the VIP deduction
        // below follow the same rule.
        if (orderDetailsGoodsDetails.getOg_goods_price() < 1) {
            goodsPriceText.setText("¥0"
                    + AppUtils.getNumber(orderDetailsGoodsDetails.getOg_goods_price()));
        } else {
            goodsPriceText.setText("¥"
                    + AppUtils.getNumber(orderDetailsGoodsDetails.getOg_goods_price()));
        }

        // The quantity is shown with an x in front, so a count of 3 is displayed as x3.
        goodsQuantityText.setText("x" + orderDetailsGoodsDetails.getOg_goods_num());
        // 商品的色彩和尺寸
        String goodSpecContent = orderDetailsGoodsDetails.getOg_goods_spec_value(); // 商品规格
        // 使用Scanner类对“,”进行分割
        Scanner scanner = new Scanner(goodSpecContent);
        scanner.useDelimiter(",");
        List<String> datas = new ArrayList<String>();
        // 遍历scanner
        while (scanner.hasNext()) {
            datas.add(scanner.next());
        }
        // 0:商品色彩 1:商品尺寸
        goodsSpecOneText.setText(datas.get(0));
        // 0:商品色彩 1:商品尺寸
        goodsSpecTwoText.setText(datas.get(1));
        // 待付款
        if (orderState == CommonEumn.OrderState.obligation.getState()) {
            goodsRefuse.setVisibility(View.GONE);
        } else {
            goodsRefuse.setVisibility(View.VISIBLE);

            if (orderDetailsGoodsDetails.getOg_refund_amount_actual() < 1) {
                goodsRefuse.setText("已退数量:" + orderDetailsGoodsDetails.getOg_refund_count_actual()
                        + "件,已退金额:0" + AppUtils.getNumber(orderDetailsGoodsDetails
                        .getOg_refund_amount_actual()) + "元");
            } else {
                goodsRefuse.setText("已退数量:" + orderDetailsGoodsDetails.getOg_refund_count_actual()
                        + "件,已退金额:"
                        + AppUtils.getNumber(orderDetailsGoodsDetails.getOg_refund_amount_actual())
                        + "元");
            }
        }

        // VIP下单立减
        float js = orderDetailsGoodsDetails.getOg_vip_deduct();
        if (js <= 0) { // 如果vip的优惠是小于等于0 则不显示控件
            orderdetails_ll_vip.setVisibility(View.GONE);
        } else {
            orderdetails_ll_vip.setVisibility(View.VISIBLE);
            // The deduction is shown per piece, with a 0 written in front when it is under 1, the
            // same as for the price.
            if (js < 1) {
                orderdetails_ll_vip.setText("Vip下单立减:￥0" + AppUtils.getNumber(js) + "元/件");
            } else {
                orderdetails_ll_vip.setText("Vip下单立减:￥" + AppUtils.getNumber(js) + "元/件");
            }

        }

        // 商品编号
        goods_sn.setText("商品编号:" + orderDetailsGoodsDetails.getOg_goods_sn());
        // 将LinearLayout布局加入到testLayour
        testline.addView(goodsItemView);
    }

    // 回调函数
    @Override
    public <T> void onSucess(T t, int flag) {
        // Dispatches on flag, and each branch casts t to the type its request returns. The Gson
        // instance is used only by the flag-78 branch.
        Gson gson = new Gson();
        switch (flag) {
            case 81:
                // Handles the logistics reply. The trace list is reversed in place, and element 0
                // then supplies the status and time texts; that element was the last trace in the
                // list as received. A null or empty trace list hides the logistics row.
                logics = (LogicsInfors) t;
                // 获取运单号
                String logisticCode = logics.getLogisticCode();
                List<TimeLines> traceLogisticsList = logics.getTraces();
                if (traceLogisticsList != null && traceLogisticsList.size() != 0) {
                    // 让list集合倒序
                    Collections.reverse(traceLogisticsList);
                    // 状态0、1、2时隐藏物流信息
                    if (orderState2 != 0 && orderState2 != 1 && orderState2 != 2) {

                        if (orderState2 == 3) {
                            if (logisticCode != null) { // 运单号不为null的时候才显示物流信息
                                logics_layout.setVisibility(View.VISIBLE);
                            } else {
                                logics_layout.setVisibility(View.GONE);
                            }
                        } else {
                            // 其余的状态显示物流信息
                            logics_layout.setVisibility(View.VISIBLE);
                        }

                    } else {
                        logics_layout.setVisibility(View.GONE);
                    }
                    // 物流的状态
                    String reasonInfo = traceLogisticsList.get(0).getAcceptStation();
                    String realTime = traceLogisticsList.get(0).getAcceptTime();

                    info_state.setText(reasonInfo);
                    // 获取实时的状态和时间
                    String realInfo = realTime.replace("T", " ");
                    dateTime_state.setText(realInfo);
                } else {
                    logics_layout.setVisibility(View.GONE);
                }
                break;
            case 70:
                // 首先获取对象数据
                UserOrderDetailDataBean uodb = (UserOrderDetailDataBean) t;
                List<Order_Goods_Details> orderGoodsList = uodb.getOrder_goods();
                String orderConsigneeAddressValue = uodb.getOrder_consignee_address();
                expressInvoiceNo = uodb.getOrder_express_invoice_no(); // 物流订单单号
                expressCode = uodb.getExpressCode();// 快递公司编号
                expressName = uodb.getOrder_express_name();

                logicsPresenter.getLogicsInformations(this, expressCode, expressInvoiceNo);

                // ---------------UserOrderDetailBean.Data字段-------------------
                float orderFreightValue = uodb.getOrder_freight(); // 订单运费
                int orderGoodsNumber = uodb.getGoods_count(); // 商品数量
                int orderIsLock = uodb.getOrder_is_lock(); // 状态是否被锁
                String orderRemark = uodb.getOrder_remark(); // 订单备注
                String orderShopNameValue = uodb.getOrder_shop_name(); // 卖家店铺名称
                String orderShopLogoValue = uodb.getShop_logo(); // 卖家店铺头像
                orderTotalAmount = uodb.getOrder_total_amount(); // 订单总金额
                orderState2 = uodb.getOrder_state(); // 订单状态
                orderSerialNumber = uodb.getOrder_sn(); // 订单序列号
                long orderConsigneeMobilevalue = uodb.getOrder_buyer_mobile(); // 买家电话
                int canceltime = uodb.getOrder_cancel_time(); // 取消时间
                int sucessTime = uodb.getOrder_finish_time(); // 成功时间
                int deliverytime = uodb.getOrder_send_time(); // 发货时间
                int deliverysucess = uodb.getOrder_receive_time(); // 收货时间
                int orderPayTime = uodb.getOrder_pay_time(); // 支付时间
                int orderAddTimeValue = uodb.getOrder_add_time(); // 添加订单的时间
                int orderHasRefund = uodb.getOrder_has_refund(); // 0 表示无退货
                int sellerId = uodb.getOrder_seller_id();
                String orderConsigneeNameValue = uodb.getOrder_consignee_name();
                orderIdValue = uodb.getOrder_id();

                // ----判断是否已退款或者退货退款----
                if (orderHasRefund == 0) {

                    // When orderHasRefund is 0, both texts are fixed zero values. Any other value
                    // shows refund_count, and also the formatted refund_amount unless that amount
                    // is exactly 0.
                    refuseGoodsText.setText("是否有退货:否(0件)");
                    refundMoneyText.setText("退款合计:0.00元");

                } else {

                    refuseGoodsText.setText("是否有退货:有(" + uodb.getRefund_count() + ")");
                    if (uodb.getRefund_amount() == 0) {
                        refundMoneyText.setText("退款合计:0.00元");
                    } else {
                        refundMoneyText.setText("退款合计:" + AppUtils.getNumber(uodb.getRefund_amount())
                                + "元");
                    }
                }

                // 查看物流标识符(1:表示查看物流, 不是:其他)
                if (queryFlag == 1) {
                    // isQuery 1 is the view-only entry. The bottom action area is hidden, and each
                    // state only sets texts and visibility, attaching no click listeners. States
                    // outside 0 to 5 change nothing.
                    orderdetails_ll.setVisibility(View.GONE);
                    switch (orderState2) {
                        case 0:// 订单取消
                            logics_layout.setVisibility(View.GONE);
                            orderdetails_queren_freight.setVisibility(View.GONE);
                            layout.setVisibility(View.GONE);
                            orderState.setText("订单状态:已取消"); // 订单状态
                            // Each time field is an int that is turned into a string for
                            // AppUtils.getDateToString. Each state shows the time that matches it:
                            // cancel, creation, payment, send, receipt or finish.
                            order_time.setText("取消订单时间:"
                                    + (AppUtils.getDateToString(String.valueOf(canceltime)))); // 时间
                            break;
                        case 1:// 待付款
                            layout.setVisibility(View.GONE);
                            logics_layout.setVisibility(View.GONE);
                            orderdetails_queren_freight.setVisibility(View.GONE);// 拿走申请返回运费的按钮
                            orderState.setText("订单状态:待付款");
                            order_time.setText("创建时间:"
                                    + (AppUtils.getDateToString(String.valueOf(orderAddTimeValue)))); // 时间
                            break;
                        case 2:// 待发货
                            logics_layout.setVisibility(View.GONE);
                            layout.setVisibility(View.GONE);
                            orderdetails_queren_freight.setVisibility(View.GONE);// 拿走申请返回运费的按钮
                            orderState.setText("订单状态:待发货");
                            if (orderIsLock == 1) {
                                order_staues_lock.setVisibility(View.VISIBLE);
                            }
                            order_time.setText("支付时间:"
                                    + (AppUtils.getDateToString(String.valueOf(orderPayTime))));// 时间
                            break;
                        case 3:// 待收货
                            layout.setVisibility(View.VISIBLE);// 显示"是否有退款"框
                            orderdetails_queren_freight.setVisibility(View.GONE);// 拿走申请返回运费的按钮
                            orderState.setText("订单状态:待收货");
                            if (orderIsLock == 1) {
                                order_staues_lock.setVisibility(View.VISIBLE);
                            }
                            order_time.setText("发送时间:"
                                    + (AppUtils.getDateToString(String.valueOf(deliverytime))));// 时间

                            // 物流公司的名称
                            logisticsCompanyText.setText("物流公司:" + expressName);
                            logisticsNumberText.setText("运单号:" + expressInvoiceNo);
                            break;
                        case 4:// 已收货
                            logics_layout.setVisibility(View.VISIBLE);
                            orderdetails_queren_freight.setVisibility(View.GONE);// 拿走申请返回运费的按钮
                            orderState.setText("订单状态:已收货");
                            if (orderIsLock == 1) {
                                order_staues_lock.setVisibility(View.VISIBLE);
                            }
                            order_time.setText("收货时间:"
                                    + AppUtils.getDateToString(String.valueOf(deliverysucess)));// 时间

                            // 显示物流公司的名字
                            logisticsCompanyText.setText("物流公司:" + expressName);

                            // 显示运单号
                            logisticsNumberText.setText("运单号:" + expressInvoiceNo);
                            break;
                        case 5:// 交易成功
                            logics_layout.setVisibility(View.VISIBLE);
                            orderdetails_queren_freight.setVisibility(View.GONE);// 拿走申请返回运费的按钮

                            // 显示物流公司的名字
                            logisticsCompanyText.setText("物流公司:" + expressName);

                            // 显示运单号
                            logisticsNumberText.setText("运单号:" + expressInvoiceNo);
                            orderState.setText("订单状态:已完成");
                            order_time.setText("完成订单时间:"
                                    + (AppUtils.getDateToString(String.valueOf(sucessTime))));// 时间
                            break;
                        default:
                            break;
                    }
                } else {
                    // In the normal entry, each state sets the texts and also decides the labels,
                    // enabled state and listeners of queren, btn_orderdetails and the freight
                    // button.
                    switch (orderState2) {
                        case 0: // 订单状态 0:已取消 1:待付款 2:待发货 3:待收货 4:已收货 5:已完成
                            logics_layout.setVisibility(View.GONE);
                            layout.setVisibility(View.GONE);
                            orderdetails_queren_freight.setVisibility(View.GONE);// 拿走申请返回运费的按钮
                            orderState.setText("订单状态:已取消"); // 订单状态

                            order_time.setText("取消订单时间:"
                                    + (AppUtils.getDateToString(String.valueOf(canceltime)))); // 时间

                            orderdetails_ll.setVisibility(View.GONE);
                            break;
                        case 1: // 待付款
                            // 拿走是否退货退款框
                            layout.setVisibility(View.GONE);
                            logics_layout.setVisibility(View.GONE);
                            orderdetails_queren_freight.setVisibility(View.GONE);// 拿走申请返回运费的按钮

                            orderState.setText("订单状态:待付款");
                            order_time.setText("创建时间:"
                                    + (AppUtils.getDateToString(String.valueOf(orderAddTimeValue)))); // 时间

                            orderdetails_ll.setVisibility(View.VISIBLE);
                            btn_orderdetails.setOnClickListener(new CancelOrderClickListener(this));
                            queren.setOnClickListener(new CheckDetailStockClickListener(this));
                            break;
                        case 2: // 待发货
                            layout.setVisibility(View.GONE);
                            logics_layout.setVisibility(View.GONE);
                            orderdetails_queren_freight.setVisibility(View.GONE);// 拿走申请返回运费的按钮
                            // When the lock flag is 0, queren stays enabled as the refund request
                            // button. Any other value greys and disables it and shows the locked
                            // label. In both cases btn_orderdetails is made invisible and
                            // disabled.
                            if (orderIsLock == 0) {

                                queren.setText("申请退款");

                            } else {

                                order_staues_lock.setVisibility(View.VISIBLE);
                                queren.setText("订单已锁定(退款中)");
                                // 订单被锁住(按钮置灰)
                                queren.setEnabled(false);
                                queren.setBackgroundDrawable(getResources().getDrawable(
                                        R.drawable.btn_slide_gray_color));
                                queren.setTextColor(getResources().getColor(R.color.bg_Gray_dark));

                            }

                            // 除了，申请退款以外，不能点击
                                btn_orderdetails.setVisibility(View.INVISIBLE);
                            btn_orderdetails.setEnabled(false);
                            orderState.setText("订单状态:待发货");
                            order_time.setText("支付时间:"
                                    + (AppUtils.getDateToString(String.valueOf(orderPayTime)))); // 时间

                            queren.setOnClickListener(new OrderStateClickListener(this));
                            break;
                        case 3: // 待收货
                            // While awaiting receipt, the refund box and the freight-refund button
                            // are shown, and the button's look follows order_ex_status.
                            layout.setVisibility(View.VISIBLE);
                            orderState.setText("订单状态:待收货");
                            order_time.setText("发送时间:"
                                    + AppUtils.getDateToString(String.valueOf(deliverytime))); // 时间
                            logisticsCompanyText.setText("物流公司:" + expressName);
                            logisticsNumberText.setText("运单号:" + expressInvoiceNo);
                            orderdetails_queren_freight.setVisibility(View.VISIBLE);// 显示申请退运费的按钮

                            // 获取状态
                            int refundExStatueValue1 = uodb.getOrder_ex_status();
                            float refundFreightValue1 = uodb.getOrder_ex_price();

                            // order_ex_status 0 enables the button in red. Values 1, 2 and 3
                            // disable it and show the order_ex_price amount with the applied,
                            // refunded or refused label. Any other value leaves the button as the
                            // layout defined it.
                            if (refundExStatueValue1 == 0) { // 申请退运费

                                orderdetails_queren_freight.setEnabled(true);
                                orderdetails_queren_freight.setBackgroundDrawable(getResources()
                                        .getDrawable(R.drawable.btn_slide_color));
                                orderdetails_queren_freight.setTextColor(getResources().getColor(
                                        R.color.tv_Red));

                            } else if (refundExStatueValue1 == 1) { // 已经申请退运费(待退运费)

                                orderdetails_queren_freight.setEnabled(false);
                                orderdetails_queren_freight.setText("已申请退运费￥"
                                        + AppUtils.getNumber(refundFreightValue1));
                                orderdetails_queren_freight.setBackgroundDrawable(getResources()
                                        .getDrawable(R.drawable.btn_slide_gray_color));
                                orderdetails_queren_freight.setTextColor(getResources().getColor(
                                        R.color.bg_Gray_dark));

                            } else if (refundExStatueValue1 == 2) { // 已退运费
                                orderdetails_queren_freight.setEnabled(false);
                                orderdetails_queren_freight.setText("已退运费￥"
                                        + AppUtils.getNumber(refundFreightValue1));
                                orderdetails_queren_freight.setBackgroundDrawable(getResources()
                                        .getDrawable(R.drawable.btn_slide_gray_color));
                                orderdetails_queren_freight.setTextColor(getResources().getColor(
                                        R.color.bg_Gray_dark));

                            } else if (refundExStatueValue1 == 3) { // 拒绝退运费

                                orderdetails_queren_freight.setEnabled(false);
                                orderdetails_queren_freight.setText("拒绝退运费￥"
                                        + AppUtils.getNumber(refundFreightValue1));
                                orderdetails_queren_freight.setBackgroundDrawable(getResources()
                                        .getDrawable(R.drawable.btn_slide_gray_color));
                                orderdetails_queren_freight.setTextColor(getResources().getColor(
                                        R.color.bg_Gray_dark));

                            }

                            // An unlocked order shows the return-and-refund button and labels
                            // queren for confirming receipt. A locked order hides the return
                            // button and disables confirmation.
                            if (orderIsLock == 0) { // 未被锁住状态
                                btn_orderdetails.setVisibility(View.VISIBLE);
                                btn_orderdetails.setText("申请退货退款");
                                queren.setText("确认收货");
                            } else {
                                order_staues_lock.setVisibility(View.VISIBLE);

                                btn_orderdetails.setVisibility(View.GONE);
                                queren.setText("订单已锁定(退货退款中)");
                                queren.setEnabled(false);
                                queren.setBackgroundDrawable(getResources().getDrawable(
                                        R.drawable.btn_slide_gray_color));
                                queren.setTextColor(getResources().getColor(R.color.bg_Gray_dark));

                            }

                            // These listeners are attached even when their buttons end up hidden
                            // or disabled. ApplyRefundClickListener receives the whole reply,
                            // ConfirmOrderClickListener the seller id, and the freight listener
                            // the order's freight.
                            btn_orderdetails
                                    .setOnClickListener(new ApplyRefundClickListener(this, uodb));

                            queren.setOnClickListener(new ConfirmOrderClickListener(this, sellerId));

                            orderdetails_queren_freight
                                    .setOnClickListener(new ApplyFreightRefundClickListener(this,
                                            orderFreightValue));

                            break;
                        case 4: // 已收货
                            // After receipt, the freight-refund action moves onto queren and the
                            // separate freight button is hidden. queren follows the same
                            // order_ex_status values 0 to 3 as the freight button does in state 3.
                            btn_orderdetails.setVisibility(View.GONE);
                            logics_layout.setVisibility(View.VISIBLE);

                            queren.setVisibility(View.VISIBLE);
                            orderdetails_queren_freight.setVisibility(View.GONE);

                            queren.setText("申请退运费");

                            // 获取运费的状态
                            int refundExStatueValue = uodb.getOrder_ex_status();
                            float refundFreightValue = uodb.getOrder_ex_price();

                            if (refundExStatueValue == 0) {
                                queren.setEnabled(true);
                                queren.setBackgroundDrawable(getResources().getDrawable(
                                        R.drawable.btn_slide_color));
                                queren.setTextColor(getResources().getColor(R.color.tv_Red));
                            } else if (refundExStatueValue == 1) {

                                queren.setEnabled(false);
                                queren.setText("已申请退运费￥"
                                        + AppUtils.getNumber(refundFreightValue));
                                queren.setBackgroundDrawable(getResources().getDrawable(
                                        R.drawable.btn_slide_gray_color));
                                // 按钮置灰
                                queren.setTextColor(getResources().getColor(R.color.bg_Gray_dark));

                            } else if (refundExStatueValue == 2) {

                                queren.setEnabled(false);
                                queren.setText("已退运费￥" + AppUtils.getNumber(refundFreightValue));
                                queren.setBackgroundDrawable(getResources().getDrawable(
                                        R.drawable.btn_slide_gray_color));
                                // 按钮置灰
                                queren.setTextColor(getResources().getColor(R.color.bg_Gray_dark));

                            } else if (refundExStatueValue == 3) {

                                queren.setEnabled(false);
                                queren.setText("拒绝退运费￥" + AppUtils.getNumber(refundFreightValue));
                                queren.setBackgroundDrawable(getResources().getDrawable(
                                        R.drawable.btn_slide_gray_color));
                                // 按钮置灰
                                queren.setTextColor(getResources().getColor(R.color.bg_Gray_dark));

                            }

                            orderState.setText("订单状态:已收货");

                            order_time.setText("收货时间:"
                                    + AppUtils.getDateToString(String.valueOf(deliverysucess)));// 时间
                            logisticsCompanyText.setText("物流公司:" + expressName);
                            logisticsNumberText.setText("运单号:" + expressInvoiceNo);

                            if (orderIsLock == 1) {
                                order_staues_lock.setVisibility(View.VISIBLE);
                            } else {
                                order_staues_lock.setVisibility(View.GONE);
                            }

                            // The listener is attached whatever the freight status; for statuses 1
                            // to 3 the button is already disabled.
                            queren.setOnClickListener(new RefuseFreightClickListener(this,
                                    orderFreightValue));
                            break;
                        case 5: // 交易成功
                            // A finished order shows its logistics and hides the whole action
                            // area.
                            logisticsCompanyText.setText("物流公司:" + expressName);
                            logisticsNumberText.setText("运单号:" + expressInvoiceNo);
                            logics_layout.setVisibility(View.VISIBLE);
                            orderdetails_queren_freight.setVisibility(View.GONE);// 拿走申请返回运费的按钮

                            orderState.setText("订单状态:已完成");
                            order_time.setText("完成订单时间:"
                                    + (AppUtils.getDateToString(String.valueOf(sucessTime))));// 时间

                            orderdetails_ll.setVisibility(View.GONE);

                            if (orderIsLock == 1) {
                                order_staues_lock.setVisibility(View.VISIBLE);
                            } else {
                                order_staues_lock.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                }

                // These header fields are filled in every state and in both entry modes.
                orderAddTime.setText(AppUtils.getDateToString(String.valueOf(orderAddTimeValue))); // 接口返回的时间转换成时分秒
                orderConsigneeUname.setText("收货人:" + orderConsigneeNameValue);
                orderConsigneeMobile.setText("联系方式:" + orderConsigneeMobilevalue);
                orderConsigneeAddress.setText("收货地址:" + orderConsigneeAddressValue);

                orderSn.setText(orderSerialNumber);
                // Unlike the goods images, the shop logo URL is ApiUrls.imgUrl followed by the
                // stored path, with no picture-type conversion.
                if (orderShopLogoValue != null && !orderShopLogoValue.equals("")) {
                    ImageLoader imageLoader = new ImageLoader(JPushApplication.getInstance()
                            .getRequestQueue(), new ImageCache());
                    orderShopLogo.setDefaultImageResId(R.drawable.placeholder_goods1);
                    orderShopLogo.setErrorImageResId(R.drawable.placeholder_goods1);
                    orderShopLogo.setImageUrl(ApiUrls.imgUrl + orderShopLogoValue, imageLoader);
                } else {
                    orderShopLogo.setImageResource(R.drawable.placeholder_goods1);
                }

                orderShopName.setText(orderShopNameValue);
                allnum.setText("共" + orderGoodsNumber + "件");

                orderAmount.setText("¥" + AppUtils.getNumber(orderTotalAmount));

                // A freight of exactly 0 gets an extra 0 written in front, matching the below-1
                // rule used for prices.
                if (orderFreightValue == 0) {
                    orderFreight.setText("(含运费：0" + AppUtils.getNumber(orderFreightValue) + ")");
                } else {
                    orderFreight.setText("(含运费：" + AppUtils.getNumber(orderFreightValue) + ")");
                }
                // 买家留言
                buyer_says.setText("买家留言:" + orderRemark);
                // 创建订单详情
                testline.removeAllViews();
                // testline is cleared just before this loop, because the order is reloaded after
                // SixEvent and after a successful freight request; without that, the rows would be
                // duplicated. Rows are added in list order using the current order state.
                for (int i = 0; i < orderGoodsList.size(); i++) {
                    Order_Goods_Details orderGoodsDetails = orderGoodsList.get(i);
                    addView(orderState2, orderGoodsDetails);
                }

                break;
            case 71:
                // 取消订单
                UserCommonData ucd2 = (UserCommonData) t;
                if (ucd2.getResult() == 0) {
                    Toast.makeText(this, "取消成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new SecondEvent(true));
                    finish();
                } else {
                    Toast.makeText(this, "取消失败", Toast.LENGTH_SHORT).show();
                }

                break;
            case 80:
                // 确认收货
                UserCommonData ucd3 = (UserCommonData) t;
                if (ucd3.getResult() == 0) {
                    Toast.makeText(this, "确认收货成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new SecondEvent(true));
                    finish();
                } else {
                    Toast.makeText(this, "确认收货失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 78:
                // 检查库存
                UserCommonData comm = (UserCommonData) t;
                if (comm.getResult() == 0) {
                    Intent intent = new Intent(this, SelectpayActivity.class);
                    // 订单总金额
                    intent.putExtra("orderPrice", String.valueOf(orderTotalAmount));
                    orderIdList.clear();
                    orderIdList.add(orderIdValue);
                    intent.putExtra("order_list", gson.toJson(orderIdList));
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "库存不足,请先取消订单", Toast.LENGTH_SHORT).show();
                }
                break;
            case 82: // 申请退运费
                // Success needs both the outer code 100000 and an inner result of 0. It then
                // notifies subscribers and reloads the order, so the freight button shows its new
                // status. Code 205011 shows the free-shipping toast; any other reply shows
                // nothing.
                UserCommon freightReply = (UserCommon) t;
                if (freightReply.getCode() == 100000 && freightReply.getData().getResult() == 0) {
                    Toast.makeText(this, "申请成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new SecondEvent(true));
                    logicsPresenter.loadOrder(this, orderId);
                } else if (freightReply.getCode() == 205011) {
                    Toast.makeText(this, "该订单为免邮订单", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(String msg, Exception e) {
        // A failure only shows the message text; no view state is changed.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here pairs with the register in onCreate, so the bus stops delivering
        // SixEvent once the activity is destroyed.
        super.onDestroy();
        // 取消注册事件
        EventBus.getDefault().unregister(this);

    }

    // 收到事件后再次请求订单数据
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onEightEventThread(SixEvent event) {
        // Delivered on the main thread with priority 100. Only events whose isMsg is true reload
        // the order, and that reload rebuilds the goods rows.
        if (event.isMsg()) {
            logicsPresenter.loadOrder(this, orderId);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the two views wired in onClick(). The message icon opens MenuCommonDialog with
        // the current unread count, and the back arrow closes the screen.
        switch (v.getId()) {

            case R.id.message_circle:
                menuDialog=new MenuCommonDialog(this,R.style.dialog,new OrderMenuItemClickListener(this),unreadMessageCount);
                Window window = menuDialog.getWindow();
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // Gravity TOP|RIGHT with x and y set to 0 places the dialog flush in the top-right
                // corner, and touching outside it dismisses it.
                window.setGravity(Gravity.TOP|Gravity.RIGHT);
                layoutParams.x=0;
                layoutParams.y=0;
                window.setAttributes(layoutParams);
                menuDialog.setCanceledOnTouchOutside(true);
                menuDialog.show();
                break;
            case R.id.orderdetails_back: // 返回
                finish();
                break;
        }
    }

    @Override
    public <T> void loadUserInformation(T data, int requestCode) {
        // Only request code 151 is handled. Its result is the unread count; 0 hides the red dot
        // and any other value shows it.
        switch (requestCode) {
            case 151: // 未读消息数
                unreadMessageCount = ((MessageCount) data).getResult();
                if (unreadMessageCount == 0){
                    message_isNot_read.setVisibility(View.GONE);
                } else {
                    message_isNot_read.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }

    }


}
