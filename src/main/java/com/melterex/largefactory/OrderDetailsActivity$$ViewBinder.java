/*
 * Connects the views of the order details layout to OrderDetailsActivity's fields. bind looks up
 * each id in the given source, casts the view and stores it in the matching field, and unbind sets
 * those same fields back to null. bind needs a layout that is already inflated, which
 * OrderDetailsActivity.onCreate ensures by calling ButterKnife.bind after setContentView. Adding
 * or removing a bound field needs a matching line in both methods, or unbind will miss it.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type parameter lets one binder fill an OrderDetailsActivity or any subclass of it, since
 * every field is reached through target.
 */
public class OrderDetailsActivity$$ViewBinder<T extends com.melterex.largefactory.OrderDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView stops at the first id not found in source and uses the quoted field
   * description in its error. castView converts the found view to the field's declared type, so a
   * layout whose view type does not match the field fails during binding rather than on first use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.orderdetails_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.orderdetails_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.logics_layout, "field 'logics_layout'");
    target.logics_layout = finder.castView(view, R.id.logics_layout, "field 'logics_layout'");
    view = finder.findRequiredView(source, R.id.message_circle, "field 'message_circle'");
    target.message_circle = finder.castView(view, R.id.message_circle, "field 'message_circle'");
    view = finder.findRequiredView(source, R.id.message_isNot_read, "field 'message_isNot_read'");
    target.message_isNot_read = finder.castView(view, R.id.message_isNot_read, "field 'message_isNot_read'");
    view = finder.findRequiredView(source, R.id.orderdetails_lv_name, "field 'orderConsigneeUname'");
    target.orderConsigneeUname = finder.castView(view, R.id.orderdetails_lv_name, "field 'orderConsigneeUname'");
    view = finder.findRequiredView(source, R.id.orderdetails_lv_number, "field 'orderConsigneeMobile'");
    target.orderConsigneeMobile = finder.castView(view, R.id.orderdetails_lv_number, "field 'orderConsigneeMobile'");
    view = finder.findRequiredView(source, R.id.orderdetails_lv_address, "field 'orderConsigneeAddress'");
    target.orderConsigneeAddress = finder.castView(view, R.id.orderdetails_lv_address, "field 'orderConsigneeAddress'");
    view = finder.findRequiredView(source, R.id.orderdetails_data, "field 'orderAddTime'");
    target.orderAddTime = finder.castView(view, R.id.orderdetails_data, "field 'orderAddTime'");
    view = finder.findRequiredView(source, R.id.orderdetails_number, "field 'orderSn'");
    target.orderSn = finder.castView(view, R.id.orderdetails_number, "field 'orderSn'");
    view = finder.findRequiredView(source, R.id.orderdetails_tup, "field 'orderShopLogo'");
    target.orderShopLogo = finder.castView(view, R.id.orderdetails_tup, "field 'orderShopLogo'");
    view = finder.findRequiredView(source, R.id.orderdetails_name, "field 'orderShopName'");
    target.orderShopName = finder.castView(view, R.id.orderdetails_name, "field 'orderShopName'");
    view = finder.findRequiredView(source, R.id.order_staues, "field 'orderState'");
    target.orderState = finder.castView(view, R.id.order_staues, "field 'orderState'");
    view = finder.findRequiredView(source, R.id.orderdetails_gong, "field 'allnum'");
    target.allnum = finder.castView(view, R.id.orderdetails_gong, "field 'allnum'");
    view = finder.findRequiredView(source, R.id.orderdetails_monery, "field 'orderAmount'");
    target.orderAmount = finder.castView(view, R.id.orderdetails_monery, "field 'orderAmount'");
    view = finder.findRequiredView(source, R.id.orderdetails_yunf, "field 'orderFreight'");
    target.orderFreight = finder.castView(view, R.id.orderdetails_yunf, "field 'orderFreight'");
    // testline is the container that the activity's addView fills with one inflated goods row per
    // order item.
    view = finder.findRequiredView(source, R.id.orderdetails_testline, "field 'testline'");
    target.testline = finder.castView(view, R.id.orderdetails_testline, "field 'testline'");
    view = finder.findRequiredView(source, R.id.orderdetails_queren, "field 'queren'");
    target.queren = finder.castView(view, R.id.orderdetails_queren, "field 'queren'");
    view = finder.findRequiredView(source, R.id.orderdetails_tuikuan, "field 'btn_orderdetails'");
    target.btn_orderdetails = finder.castView(view, R.id.orderdetails_tuikuan, "field 'btn_orderdetails'");
    view = finder.findRequiredView(source, R.id.orderdetails_logistics, "field 'mLogistics'");
    target.mLogistics = finder.castView(view, R.id.orderdetails_logistics, "field 'mLogistics'");
    view = finder.findRequiredView(source, R.id.orderdetails_statues, "field 'orderdetails_statues'");
    target.orderdetails_statues = finder.castView(view, R.id.orderdetails_statues, "field 'orderdetails_statues'");
    view = finder.findRequiredView(source, R.id.orderdetails_statues2, "field 'statues'");
    target.statues = finder.castView(view, R.id.orderdetails_statues2, "field 'statues'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'order_time'");
    target.order_time = finder.castView(view, R.id.order_time, "field 'order_time'");
    // The refused_ container must be bound before the activity's bindLogisticsViews runs, because
    // that method looks up the logistics and refund texts inside this view.
    view = finder.findRequiredView(source, R.id.refused_, "field 'layout'");
    target.layout = finder.castView(view, R.id.refused_, "field 'layout'");
    view = finder.findRequiredView(source, R.id.buyer_says, "field 'buyer_says'");
    target.buyer_says = finder.castView(view, R.id.buyer_says, "field 'buyer_says'");
    view = finder.findRequiredView(source, R.id.order_staues_lock, "field 'order_staues_lock'");
    target.order_staues_lock = finder.castView(view, R.id.order_staues_lock, "field 'order_staues_lock'");
    view = finder.findRequiredView(source, R.id.orderdetails_ll, "field 'orderdetails_ll'");
    target.orderdetails_ll = finder.castView(view, R.id.orderdetails_ll, "field 'orderdetails_ll'");
    view = finder.findRequiredView(source, R.id.info_state, "field 'info_state'");
    target.info_state = finder.castView(view, R.id.info_state, "field 'info_state'");
    view = finder.findRequiredView(source, R.id.dateTime_state, "field 'dateTime_state'");
    target.dateTime_state = finder.castView(view, R.id.dateTime_state, "field 'dateTime_state'");
    view = finder.findRequiredView(source, R.id.orderdetails_queren_freight, "field 'orderdetails_queren_freight'");
    target.orderdetails_queren_freight = finder.castView(view, R.id.orderdetails_queren_freight, "field 'orderdetails_queren_freight'");
  }

  /**
   * Clears every field bound in bind, in the same order, so the activity no longer holds these
   * views once unbound. The listeners that were set on those views are left untouched.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.logics_layout = null;
    target.message_circle = null;
    target.message_isNot_read = null;
    target.orderConsigneeUname = null;
    target.orderConsigneeMobile = null;
    target.orderConsigneeAddress = null;
    target.orderAddTime = null;
    target.orderSn = null;
    target.orderShopLogo = null;
    target.orderShopName = null;
    target.orderState = null;
    target.allnum = null;
    target.orderAmount = null;
    target.orderFreight = null;
    target.testline = null;
    target.queren = null;
    target.btn_orderdetails = null;
    target.mLogistics = null;
    target.orderdetails_statues = null;
    target.statues = null;
    target.order_time = null;
    target.layout = null;
    target.buyer_says = null;
    target.order_staues_lock = null;
    target.orderdetails_ll = null;
    target.info_state = null;
    target.dateTime_state = null;
    target.orderdetails_queren_freight = null;
  }
}
