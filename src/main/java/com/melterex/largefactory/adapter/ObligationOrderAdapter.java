/*
 * Shows one shop order per list row: the shop header, one inflated row for each goods item, the
 * totals, and action buttons whose text, style and enabled state follow the order state, the lock
 * flag and the freight-refund status. bindView drives each row. It first stores the state text
 * view and the order state in fields. Then, for each goods item, it calls adding, which inflates
 * the goods row and leaves that row's refund text view in refundText, followed by applyOrderState,
 * which reads those fields. The adapter is the ResultListener its OrderPresenter is built with, so
 * request outcomes arrive in onSucess, which uses pendingAction and selectedPosition to choose
 * what to do. On success it tells the InvalidateListener and redraws. With mode 1, rows show
 * status text only and no action buttons.
 */
package com.melterex.largefactory.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.Gson;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.R;
import com.melterex.largefactory.SelectpayActivity;
import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.base.BaseViewHolder;
import com.melterex.largefactory.base.GenericAdapter;
import com.melterex.largefactory.dao.LoginDao;
import com.melterex.largefactory.fragment.callback2.ResultListener;
import com.melterex.largefactory.myorder.fragment.bean.OrderGoodsList;
import com.melterex.largefactory.myorder.fragment.bean.OrderShopList;
import com.melterex.largefactory.myorder.fragment.order.OrderOperations;
import com.melterex.largefactory.myorder.fragment.order.OrderPresenter;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.view.ImageCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * As a ResultListener the adapter receives the outcome of every presenter request, and onSucess
 * learns which request it was from pendingAction, not from the result object.
 */
public class ObligationOrderAdapter extends GenericAdapter<OrderShopList> implements ResultListener {

    /**
     * Told to reload after a successful cancel, receipt confirmation or freight-refund
     * application; the pay branch of onSucess opens the payment screen instead of calling it.
     */
    private InvalidateListener listener;
    Context context3;
    private LayoutInflater inflater;
    /**
     * Holds the goods row inflated most recently; adding overwrites it on each call.
     */
    private View itemView;
    /**
     * Points at the state text of the row being bound; bindView sets it before the goods loop so
     * applyOrderState writes into the right row.
     */
    private TextView stateText;
    /**
     * Written by applyOrderState outside mode 1 as a code per order state: state 0 gives 5, 1
     * gives 0, 2 gives 1, 3 gives 2, 4 gives 3 and 5 gives 4.
     */
    private int buttonState;
    /**
     * Refund text view of the goods row adding inflated last; applyOrderState fills it right
     * after, so each goods row gets its own refund line only while the two calls alternate.
     */
    private TextView refundText;
    /**
     * Index into items of the order whose amount and id onSucess reads in the payment branch.
     */
    int selectedPosition;
    LoginDao requester;
    /**
     * Built with this adapter as its ResultListener, which ties its callbacks to onSucess and
     * onFailue below.
     */
    OrderOperations presenter;
    /**
     * 1 selects the read-only layout in applyOrderState, with all action buttons hidden; any other
     * value shows buttons per order state.
     */
    int mode;
    /**
     * State of the order being bound, copied from the order at the top of each bindView and read
     * by both switches in applyOrderState.
     */
    int orderState;
    /**
     * Reused for each payment launch; it is cleared first, so the JSON sent to the payment screen
     * lists exactly one order id.
     */
    private List<Long> orderIds;

    /**
     * Chooses the onSucess branch: 1 for cancel, 2 for receipt confirmation, 3 for payment and 4
     * for the freight-refund request; any other value makes onSucess ignore the result.
     */
    int pendingAction;
    int spare;


    /**
     * The context is cast to Activity in the payment branch of onSucess, so it must be an Activity
     * whenever that branch can run.
     */
    public ObligationOrderAdapter(Context activity, List<OrderShopList> objects, int resource, int mode, InvalidateListener listener) {
        super(activity, objects, resource);
        this.context3 = activity;
        this.mode = mode;
        requester = new LoginDao(activity);
        inflater = LayoutInflater.from(activity);
        presenter = new OrderPresenter(this);
        orderIds = new ArrayList<Long>();
        this.listener = listener;
    }

    /**
     * Fills one order row. The order of steps matters: stateText and orderState are stored first,
     * then each goods row is inflated before applyOrderState runs, so refundText points into that
     * row. The buttons and state text are set only inside the goods loop, once per goods item.
     * Their values depend only on order-level data, so each pass sets them the same way and only
     * the refund line differs between goods rows.
     */
    @Override
    protected void bindView(BaseViewHolder holder, int position) {
        TextView name = (TextView) holder.getView(R.id.myorder_obligation_lv_name);
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.myorder_obligation_lv_testline);
        Button button_fukuan = (Button) holder.getView(R.id.myorder_obligation_lv_fukuan);
        TextView data = (TextView) holder.getView(R.id.myorder_obligation_lv_data);
        TextView number = (TextView) holder.getView(R.id.myorder_obligation_lv_number);
        NetworkImageView tup = (NetworkImageView) holder.getView(R.id.myorder_obligation_lv_tup);
        TextView gong = (TextView) holder.getView(R.id.myorder_obligation_lv_gong);
        TextView monery = (TextView) holder.getView(R.id.myorder_obligation_lv_monery);
        TextView yunf = (TextView) holder.getView(R.id.myorder_obligation_lv_yunf);
        // Kept in a field rather than a local so applyOrderState can reach it without taking it as
        // a parameter.
        stateText = (TextView) holder.getView(R.id.order_state_inquery);
        RelativeLayout ordertail = (RelativeLayout) holder.getView(R.id.myorder_obligation_lv_dingdan);
        RelativeLayout shopfront = (RelativeLayout) holder.getView(R.id.myorder_obligation_lv_dianpu);
        Button quxiao = (Button) holder.getView(R.id.myorder_obligation_lv_quxiao);
        Button frieght = (Button) holder.getView(R.id.myorder_obligation_lv_frieght);
        // items is the adapter's list; position must be a valid index into it.
        OrderShopList orderShopLists = items.get(position);
        List<OrderGoodsList> orderGoodsLists = orderShopLists.getOrder_goods();
        String orderPaySn = orderShopLists.getOrder_pay_sn();
        float order_total_amount = orderShopLists.getOrder_total_amount();
        // Formatted once here; the total printed below is parsed back from this string with
        // Float.valueOf and formatted a second time.
        String orderTotalAmount = com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(order_total_amount);
        boolean orderHasRefund = orderShopLists.isOrder_has_refund();
        int order_is_lock = orderShopLists.getOrder_is_lock();
        orderState = orderShopLists.getOrder_state();
        /*
        商品的的循环
         */
        linearLayout.removeAllViews();
        // The goods container was emptied just above because the same container can be bound
        // again; without the clear, earlier goods rows would stay beside the new ones. goodsCount
        // sums quantities, not rows: two items with og_goods_num 2 and 3 show 共5件.
        int goodsCount = 0;
        // With an empty goods list applyOrderState is never called, so the buttons and state text
        // keep what they showed before this bind.
        for (int i = 0; i < orderGoodsLists.size(); i++) {
            OrderGoodsList orderGoodsList = orderGoodsLists.get(i);
            String ogGoodsSpecValue = orderGoodsList.getOg_goods_spec_value();
            goodsCount = goodsCount + orderGoodsList.getOg_goods_num();
            // adding must come before applyOrderState in each pass, since it sets refundText to
            // the refund view of the row just inflated.
            adding(linearLayout, orderGoodsList, ogGoodsSpecValue);
            applyOrderState(quxiao, button_fukuan, orderHasRefund, order_is_lock, orderGoodsList, frieght, orderShopLists);
        }
        gong.setText("共" + goodsCount + "件");
        name.setText(orderShopLists.getOrder_shop_name());
        data.setText(com.melterex.largefactory.UtilsNomal.AppUtils.getDateToString(orderShopLists.getOrder_add_time() + ""));
        number.setText(orderShopLists.getOrder_sn() + "");
        // Amounts below 1 get an extra "0" right after the currency sign; a total of 0.5 prints as
        // "¥0" followed by getNumber's text for 0.5.
        if (order_total_amount < 1) {
            monery.setText("¥0" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(Float.valueOf(orderTotalAmount)));
        } else {
            monery.setText("¥" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(Float.valueOf(orderTotalAmount)));
        }
        // The freight uses the same below-1 rule, with the full-width ￥ sign inside the
        // parenthesised note.
        if (orderShopLists.getOrder_freight() < 1) {
            yunf.setText("(含运费：￥0" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderShopLists.getOrder_freight()) + ")");
        } else {
            yunf.setText("(含运费：￥" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderShopLists.getOrder_freight()) + ")");
        }
        /*
        店铺Logo的显示
         */
        String order_shop_logo = orderShopLists.getOrder_shop_logo();
        // The logo is loaded only when the path is neither null nor empty; otherwise the
        // placeholder is set directly, replacing whatever the view showed.
        if (order_shop_logo != null && !order_shop_logo.equals("")) {
            // The full URL is the image base from ApiUrls followed by the stored logo path, with
            // no separator added between them.
            String url = ApiUrls.imgUrl + orderShopLists.getOrder_shop_logo();
            // A new ImageLoader with a fresh ImageCache is made on every bind, sharing only the
            // application's request queue; default and error images are the same placeholder, so
            // loading and failure look alike.
            ImageLoader mImageLoader = new ImageLoader(JPushApplication.getInstance().getRequestQueue(), new ImageCache());
            tup.setDefaultImageResId(R.drawable.placeholder_goods1);
            tup.setErrorImageResId(R.drawable.placeholder_goods1);
            tup.setImageUrl(url, mImageLoader);
        } else tup.setImageResource(R.drawable.placeholder_goods1);

        // All listeners are built again on each bind with this adapter and the current position,
        // so a reused view never acts on an earlier row's order.
        number.setOnLongClickListener(new OrderSnCopyListener(this, number, position));
        name.setOnLongClickListener(new OrderShopNameCopyListener(this, name, position));
        ordertail.setOnClickListener(new OrderDetailsClickListener(this, position));
        shopfront.setOnClickListener(new OrderShopFrontClickListener(this, position));
        // The pay and cancel listeners also receive the order object, and the cancel listener the
        // lock flag, as they were read at bind time.
        button_fukuan.setOnClickListener(new OrderStatusClickListener(this, position, orderShopLists));
        quxiao.setOnClickListener(new OrderActionClickListener(this, position, order_is_lock, orderShopLists));
        frieght.setOnClickListener(new RefundFreightClickListener(this, orderShopLists, position));
    }

    /**
     * Sets the state text and the three buttons from orderState, and the current goods row's
     * refund line. In mode 1 all buttons are hidden first and only texts change. Otherwise each
     * state branch sets visibility, text, enabled flag, background and text color explicitly,
     * since the same buttons can carry styles from earlier binds. A state outside 0 to 5 matches
     * no case and leaves the texts as they were.
     */
    private void applyOrderState(Button button_quxiao, Button button_fukuan, boolean orderHasRefund, int order_is_lock, OrderGoodsList orderGoodsList, Button frieght, OrderShopList orderShopList) {
        if (mode == 1) {
            stateText.setVisibility(View.VISIBLE);
            button_quxiao.setVisibility(View.GONE);
            button_fukuan.setVisibility(View.GONE);
            frieght.setVisibility(View.GONE);
            switch (orderState) {
                case 0:
                    stateText.setText("已取消");
                    // Cancelled and unpaid orders show no refund line; states 2 to 5 show it.
                    refundText.setVisibility(View.GONE);
                    break;
                case 1:
                    refundText.setVisibility(View.GONE);
                    stateText.setText("待付款");

                    break;
                case 2:
                    stateText.setText("待发货");
                    refundText.setVisibility(View.VISIBLE);
                    /*
                    退款部分*/
                    if (orderGoodsList.getOg_refund_amount_actual() < 1) {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + 0 + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    } else {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    }
                    break;
                // States 3 and 4 show the same label here, while the interactive branch labels
                // state 4 as 已收货.
                case 3:
                    stateText.setText("待收货");
                    refundText.setVisibility(View.VISIBLE);
                    if (orderGoodsList.getOg_refund_amount_actual() < 1) {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + 0 + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    } else {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    }
                    break;
                case 4:
                    stateText.setText("待收货");
                    refundText.setVisibility(View.VISIBLE);
                    if (orderGoodsList.getOg_refund_amount_actual() < 1) {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + 0 + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    } else {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    }
                    break;
                case 5:
                    stateText.setText("已完成");
                    refundText.setVisibility(View.VISIBLE);
                    if (orderGoodsList.getOg_refund_amount_actual() < 1) {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + 0 + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    } else {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    }
                    break;
            }
        } else {
            // Interactive branch: the state text is always shown, and each case below decides the
            // buttons.
            stateText.setVisibility(View.VISIBLE);

            switch (orderState) {
                // Cancelled: every button and the refund line are hidden.
                case 0:
                    buttonState = 5;
                    button_quxiao.setVisibility(View.GONE);
                    refundText.setVisibility(View.GONE);
                    button_fukuan.setVisibility(View.GONE);
                    frieght.setVisibility(View.GONE);
                    stateText.setText("已取消");
                    break;
                // Unpaid: both buttons are shown, and the pay button is enabled and given the
                // active style again, since an earlier bind may have disabled and greyed it.
                case 1:
                    button_quxiao.setVisibility(View.VISIBLE);
                    button_quxiao.setText("取消订单");
                    button_fukuan.setVisibility(View.VISIBLE);
                    button_fukuan.setText("付款");
                    button_fukuan.setEnabled(true);
                    button_fukuan.setBackgroundDrawable(context3.getResources().getDrawable(R.drawable.btn_slide_color));
                    button_fukuan.setTextColor(context3.getResources().getColor(R.color.tv_Red));
                    frieght.setVisibility(View.GONE);
                    stateText.setText("待付款");//没有退款状态
                    refundText.setVisibility(View.GONE);
                    buttonState = 0;
                    break;
                // Awaiting shipment: the freight button is hidden, and the lock flag decides which
                // of the other two appear.
                case 2:
                    buttonState = 1;
                    frieght.setVisibility(View.GONE);
                    stateText.setText("待发货");
                    refundText.setVisibility(View.VISIBLE);

                  /*
                    退款部分*/
                    if (order_is_lock == 0) {
                        button_fukuan.setVisibility(View.VISIBLE);
                        button_quxiao.setVisibility(View.GONE);
                        button_fukuan.setText("申请退款");
                        button_fukuan.setEnabled(true);
                        button_fukuan.setBackgroundDrawable(context3.getResources().getDrawable(R.drawable.btn_slide_color));
                        button_fukuan.setTextColor(context3.getResources().getColor(R.color.tv_Red));
                    } else {
                        button_quxiao.setVisibility(View.VISIBLE);
                        button_quxiao.setText("退款详情");
                        button_fukuan.setVisibility(View.VISIBLE);
                        button_fukuan.setText("订单已锁定(退款中)");
                        button_fukuan.setBackgroundDrawable(context3.getResources().getDrawable(R.drawable.btn_slide_gray_color));
                        button_fukuan.setTextColor(context3.getResources().getColor(R.color.bg_Gray_dark));
                        button_fukuan.setEnabled(false);
                    }

                    if (orderGoodsList.getOg_refund_amount_actual() < 1) {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + 0 + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    } else {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    }


                    break;
                // Awaiting receipt: the pay and freight buttons are both visible, and the freight
                // button's look comes from order_ex_status.
                case 3:
                    buttonState = 2;
                    refundText.setVisibility(View.VISIBLE);
                    stateText.setText("待收货");

                    if (orderGoodsList.getOg_refund_amount_actual() < 1) {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + 0 + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    } else {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    }
                    button_fukuan.setVisibility(View.VISIBLE);
                    frieght.setVisibility(View.VISIBLE);
                    int order_ex_status2 = orderShopList.getOrder_ex_status();

                    float order_ex_price2 = orderShopList.getOrder_ex_price();
                    // Status 0 keeps the freight button active; 1, 2 and 3 disable it and show the
                    // amount with a label. Any other value matches none of the branches, so the
                    // button keeps its earlier text and style.
                    if (order_ex_status2 == 0) {

                        frieght.setEnabled(true);
                        frieght.setText("申请退运费");
                        frieght.setBackgroundDrawable(context3.getResources().getDrawable(R.drawable.btn_slide_color));
                        frieght.setTextColor(context3.getResources().getColor(R.color.tv_Red));
                    } else if (order_ex_status2 == 1) {

                        frieght.setEnabled(false);
                        frieght.setText("已申请退运费￥" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(order_ex_price2));
                        frieght.setBackgroundDrawable(context3.getResources().getDrawable(R.drawable.btn_slide_gray_color));
                        frieght.setTextColor(context3.getResources().getColor(R.color.bg_Gray_dark));
                    } else if (order_ex_status2 == 2) {

                        frieght.setEnabled(false);
                        frieght.setText("已退运费￥" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(order_ex_price2));
                        frieght.setBackgroundDrawable(context3.getResources().getDrawable(R.drawable.btn_slide_gray_color));
                        frieght.setTextColor(context3.getResources().getColor(R.color.bg_Gray_dark));
                    } else if (order_ex_status2 == 3) {

                        frieght.setEnabled(false);
                        frieght.setText("拒绝退运费￥" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(order_ex_price2));
                        frieght.setBackgroundDrawable(context3.getResources().getDrawable(R.drawable.btn_slide_gray_color));
                        frieght.setTextColor(context3.getResources().getColor(R.color.bg_Gray_dark));
                    }
                    // Unlocked orders get an active confirm button plus a return-and-refund
                    // button; any nonzero lock disables the confirm button and relabels the other
                    // for details.
                    if (order_is_lock == 0) {

                        button_quxiao.setVisibility(View.VISIBLE);
                        button_fukuan.setText("确认收货");
                        button_quxiao.setText("申请退货退款");
                        button_fukuan.setEnabled(true);
                        button_fukuan.setBackgroundDrawable(context3.getResources().getDrawable(R.drawable.btn_slide_color));
                        button_fukuan.setTextColor(context3.getResources().getColor(R.color.tv_Red));
                    } else {
                        button_fukuan.setText("订单已锁定(退货退款中)");
                        button_fukuan.setEnabled(false);
                        button_quxiao.setVisibility(View.VISIBLE);
                        button_quxiao.setText("退货退款详情");
                        button_fukuan.setBackgroundDrawable(context3.getResources().getDrawable(R.drawable.btn_slide_gray_color));
                        button_fukuan.setTextColor(context3.getResources().getColor(R.color.bg_Gray_dark));

                    }

                    break;
                // Received: the freight refund moves onto the pay button, while the separate
                // freight button is hidden.
                case 4:
                    buttonState = 3;
                    button_quxiao.setVisibility(View.GONE);
                    button_fukuan.setVisibility(View.VISIBLE);
                    button_fukuan.setText("申请退运费");
                    stateText.setText("已收货");
                    refundText.setVisibility(View.VISIBLE);
                    frieght.setVisibility(View.GONE);
                    int order_ex_status = orderShopList.getOrder_ex_status();
                    float order_ex_price = orderShopList.getOrder_ex_price();
                    /*申请退运费状态为:
                     * 0:未申请
                     * 1:审核中
                     * 2:审核已通过
                     * 3.审核已拒绝
                     * */
                    if (order_ex_status == 0) {

                        // For status 0 button_fukuan is enabled and given the active style again.
                        button_fukuan.setEnabled(true);
                        button_fukuan.setBackgroundDrawable(context3.getResources().getDrawable(R.drawable.btn_slide_color));
                        button_fukuan.setTextColor(context3.getResources().getColor(R.color.tv_Red));
                    } else if (order_ex_status == 1) {
                        // Statuses 1 to 3 grey out and disable the button and replace its text
                        // with the status label and amount; status 0 keeps the text set above.
                        button_fukuan.setEnabled(false);
                        button_fukuan.setBackgroundDrawable(context3.getResources().getDrawable(R.drawable.btn_slide_gray_color));
                        button_fukuan.setTextColor(context3.getResources().getColor(R.color.bg_Gray_dark));
                        button_fukuan.setText("已申请退运费￥" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(order_ex_price));
                    } else if (order_ex_status == 2) {
                        button_fukuan.setEnabled(false);
                        button_fukuan.setBackgroundDrawable(context3.getResources().getDrawable(R.drawable.btn_slide_gray_color));
                        button_fukuan.setTextColor(context3.getResources().getColor(R.color.bg_Gray_dark));
                        button_fukuan.setText("已退运费￥" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(order_ex_price));
                    } else if (order_ex_status == 3) {
                        button_fukuan.setEnabled(false);
                        button_fukuan.setBackgroundDrawable(context3.getResources().getDrawable(R.drawable.btn_slide_gray_color));
                        button_fukuan.setTextColor(context3.getResources().getColor(R.color.bg_Gray_dark));
                        button_fukuan.setText("拒绝退运费￥" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(order_ex_price));
                    }

                    if (orderGoodsList.getOg_refund_amount_actual() < 1) {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + 0 + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    } else {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    }

                    break;
                // Completed: all buttons are hidden and only the refund line stays.
                case 5:
                    buttonState = 4;
                    button_quxiao.setVisibility(View.GONE);
                    button_fukuan.setVisibility(View.GONE);
                    stateText.setText("已完成");
                    frieght.setVisibility(View.GONE);
                    refundText.setVisibility(View.VISIBLE);

                    if (orderGoodsList.getOg_refund_amount_actual() < 1) {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + 0 + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    } else {
                        refundText.setText("已退数量:" + orderGoodsList.getOg_refund_count_actual() + "件" + "," + "已退金额:" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_refund_amount_actual()) + "元");
                    }
                    break;

            }
        }

    }

    /*
 *
 * 商品的详情的列布
 * */
    public void adding(LinearLayout linearLayout, OrderGoodsList orderGoodsList, String ogGoodsSpecValue) {
        //商品的外布局点击事件
        itemView = inflater.inflate(R.layout.myorder_obligationfragment_lv_ll_item, null);
        // adding inflates one goods row with no parent, fills it and appends it to linearLayout.
        // It also leaves the row in itemView and its refund text view in refundText, which the
        // next applyOrderState call in bindView writes to. The row's click listener gets the goods
        // item it was built for.
        itemView.setOnClickListener(new GoodsDetailsClickListener(this ,orderGoodsList));
        //商品的图片
        NetworkImageView iv_goodsImage = (NetworkImageView) itemView.findViewById(R.id.myorder_obligation_ll_iv);
        //商品的名称
        TextView goods_name = (TextView) itemView.findViewById(R.id.myorder_obligation_ll_name);
        //商品价格
        TextView goods_price = (TextView) itemView.findViewById(R.id.myorder_obligation_ll_monery);
        //商品的件数
        TextView goods_number = (TextView) itemView.findViewById(R.id.myorder_obligation_ll_jianshu);
        //商品的颜色
        TextView goods_color = (TextView) itemView.findViewById(R.id.myorder_obligation_ll_yan);
        //商品的尺寸
        TextView goods_size = (TextView) itemView.findViewById(R.id.myorder_obligation_ll_m);
        //商品的编号
        TextView goods_sn = (TextView) itemView.findViewById(R.id.og_goods_sn);
        //商品退货退款显示
        refundText = (TextView) itemView.findViewById(R.id.goods_number_refuse);
        //商品订单显示vip降价的金额
        TextView goods_vipdse = (TextView) itemView.findViewById(R.id.myorder_obligation_ll_vip);
        // The VIP discount line is hidden at zero or below; between 0 and 1 it gets the extra
        // leading 0, and from 1 upward it prints plainly.
        float og_vip_deduct = orderGoodsList.getOg_vip_deduct();
        if (og_vip_deduct <= 0) {
            goods_vipdse.setVisibility(View.GONE);
        } else {
            goods_vipdse.setVisibility(View.VISIBLE);
            if (og_vip_deduct < 1) {
                goods_vipdse.setText("Vip下单立减:￥0" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(og_vip_deduct) + "元/件");
            } else {
                goods_vipdse.setText("Vip下单立减:￥" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(og_vip_deduct) + "元/件");
            }
        }
        goods_sn.setText("商品编号:" + orderGoodsList.getOg_goods_sn());
        //商品的详情
        bindGoodsItem(iv_goodsImage, goods_name, goods_price, goods_number, goods_color, goods_size, orderGoodsList, ogGoodsSpecValue);
        // Appended only after every field is filled; the row is given no parent at inflation, so
        // this addView is what places it.
        linearLayout.addView(itemView);
    }





    /*商品详细信息的初始的数据
    *
    *
    * */

    private void bindGoodsItem(NetworkImageView iv_goodsImage, TextView goods_name, TextView goods_price, TextView goods_number, TextView goods_color, TextView goods_size, OrderGoodsList orderGoodsList, String ogGoodsSpecValue) {
        // bindGoodsItem fills a goods row's image, name, price, quantity and the two spec fields.
        // The image is loaded only for a non-empty path, with its URL from
        // BitmapUtils.getPictureType using the Moddle picture type.
        String ogGoodsImg = orderGoodsList.getOg_goods_img();
        if (ogGoodsImg != null && !ogGoodsImg.equals("")) {
            //商品Icon的取出
            String imageurl = com.melterex.largefactory.UtilsNomal.BitmapUtils.getPictureType(orderGoodsList.getOg_goods_img(), CommonEumn.PictureType.Moddle.getType());
            ImageLoader mImageLoader = new ImageLoader(JPushApplication.getInstance().getRequestQueue(), new ImageCache());
            iv_goodsImage.setDefaultImageResId(R.drawable.placeholder_goods1);
            iv_goodsImage.setErrorImageResId(R.drawable.placeholder_goods1);
            iv_goodsImage.setImageUrl(imageurl, mImageLoader);
        } else iv_goodsImage.setImageResource(R.drawable.placeholder_goods1);
        //商品的属性设置
        goods_name.setText(orderGoodsList.getOg_goods_name());
        // Same below-1 padding as the order total: prices under 1 get "0" after the currency sign.
        if (orderGoodsList.getOg_goods_price() < 1) {
            goods_price.setText("¥0" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_goods_price()));
        } else {
            goods_price.setText("¥" + com.melterex.largefactory.UtilsNomal.AppUtils.getNumber(orderGoodsList.getOg_goods_price()));
        }

        goods_number.setText("x" + orderGoodsList.getOg_goods_num());
       /*
        分割颜色和尺寸
        */
        Scanner scanner = new Scanner(ogGoodsSpecValue);
        // Splits the spec value on commas: "Red,XL" yields the parts "Red" and "XL", giving the
        // color and size shown below; any parts after the second are ignored.
        scanner.useDelimiter(",");
        List<String> datas = new ArrayList<String>();
        while (scanner.hasNext()) {
            String next = scanner.next();
            Log.i("next", next);
            datas.add(next);

        }
        // Needs at least two parts: a spec value with no comma leaves one part, so datas.get(1)
        // throws IndexOutOfBoundsException.
        goods_color.setText(datas.get(0));
        goods_size.setText(datas.get(1));
    }


    /**
     * The result's type depends on pendingAction: UserCommonData for 1 to 3 and UserCommon for 4,
     * and each cast throws ClassCastException if they don't match. Success for the first three is
     * getResult() equal to 0.
     */
    @Override
    public <T> void onSucess(T result) {
        if (pendingAction == 1) {
            UserCommonData data = (UserCommonData) result;
            int resultData = data.getResult();
            if (resultData == 0) {
                Toast.makeText(context3, "取消成功", Toast.LENGTH_SHORT).show();
                // invaledData(true) lets the owner reload the orders, and notifyDataSetChanged
                // then redraws with the items as they stand now.
                listener.invaledData(true);
                notifyDataSetChanged();


            } else Toast.makeText(context3, "取消失败", Toast.LENGTH_SHORT).show();
        } else if (pendingAction == 2) {
            UserCommonData data = (UserCommonData) result;
            int result1 = data.getResult();
            if (result1 == 0) {
                Toast.makeText(context3, "确认收货成功", Toast.LENGTH_SHORT).show();

                listener.invaledData(true);
                notifyDataSetChanged();

            } else Toast.makeText(context3, "确认收货失败", Toast.LENGTH_SHORT).show();
        } else if (pendingAction == 3) {
            UserCommonData data = (UserCommonData) result;
            int result1 = data.getResult();
            if (result1 == 0) {
                // Reads the amount and id from items at selectedPosition, so that index must still
                // refer to the same order when the response arrives.
                Gson gson = new Gson();
                Intent intent = new Intent(context3, SelectpayActivity.class);
                float order_total_amount = items.get(selectedPosition).getOrder_total_amount();
                Long order_id = items.get(selectedPosition).getOrder_id();
                intent.putExtra("orderPrice", String.valueOf(order_total_amount));
                // only the order being paid belongs in the list
                orderIds.clear();
                orderIds.add(order_id);
                // Only one id is in the list, so an order id of 42 gives the JSON "[42]"; the
                // price goes as String.valueOf of the float, so 12.5 becomes "12.5".
                String s = gson.toJson(orderIds);
                intent.putExtra("order_list", s);
                // The transition call after this casts context3 to Activity, which fails with
                // ClassCastException for any other context.
                context3.startActivity(intent);
                ((Activity) context3).overridePendingTransition(R.anim.in_from_right,
                        R.anim.out_to_left);
            } else Toast.makeText(context3, "库存不足,请先取消订单", Toast.LENGTH_SHORT).show();

        } else if (pendingAction == 4) {
            // Code 100000 with an inner result of 0 shows success and reloads. Code 100000 with
            // any other result shows nothing. Code 205011 shows the free-shipping toast, and any
            // other code is silent.
            UserCommon resultRefreshFreighgt = (UserCommon) result;
            int code = resultRefreshFreighgt.getCode();
            if (code == 100000) {
                int result2 = resultRefreshFreighgt.getData().getResult();
                if (result2 == 0) {
                    Toast.makeText(context3, "申请成功", Toast.LENGTH_SHORT).show();
                    listener.invaledData(true);
                    notifyDataSetChanged();
                }

            } else if (code == 205011) {
                Toast.makeText(context3, "该订单为免邮订单", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Shows the error string as a toast for any failed request; pendingAction is not consulted and
     * nothing is reloaded.
     */
    @Override
    public void onFailue(String error, Exception e) {
        Toast.makeText(context3, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Implemented by whoever owns the list; this adapter always passes true after a successful
     * action.
     */
    public interface InvalidateListener {
        void invaledData(boolean isExcute);

    }

}
