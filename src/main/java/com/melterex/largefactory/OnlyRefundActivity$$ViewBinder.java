/*
 * Connects OnlyRefundActivity's view fields to its inflated layout for Butter Knife. bind resolves
 * each layout id against the source through the Finder, casts the found view to the field's
 * declared type and stores it on the target, and unbind clears the same eighteen fields.
 * ButterKnife.bind(this) in the activity's onCreate reaches bind, so the layout must already be
 * set when that call runs.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class OnlyRefundActivity$$ViewBinder<T extends OnlyRefundActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.onlyrefund_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.onlyrefund_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.iv_all, "field 'iv_all'");
    target.iv_all = finder.castView(view, R.id.iv_all, "field 'iv_all'");
    view = finder.findRequiredView(source, R.id.onlyrefund_tup, "field 'onlyrefund_tup'");
    target.onlyrefund_tup = finder.castView(view, R.id.onlyrefund_tup, "field 'onlyrefund_tup'");
    view = finder.findRequiredView(source, R.id.onlyrefund_name, "field 'onlyrefund_name'");
    target.onlyrefund_name = finder.castView(view, R.id.onlyrefund_name, "field 'onlyrefund_name'");
    view = finder.findRequiredView(source, R.id.onlyrefund_time2, "field 'time'");
    target.time = finder.castView(view, R.id.onlyrefund_time2, "field 'time'");
    view = finder.findRequiredView(source, R.id.onlyrefund_gong, "field 'number'");
    target.number = finder.castView(view, R.id.onlyrefund_gong, "field 'number'");
    view = finder.findRequiredView(source, R.id.onlyrefund_heji, "field 'tionlyrefund_heji'");
    target.tionlyrefund_heji = finder.castView(view, R.id.onlyrefund_heji, "field 'tionlyrefund_heji'");
    view = finder.findRequiredView(source, R.id.onlyrefund_dingdanh, "field 'onlyrefund_dingdanh'");
    target.onlyrefund_dingdanh = finder.castView(view, R.id.onlyrefund_dingdanh, "field 'onlyrefund_dingdanh'");
    view = finder.findRequiredView(source, R.id.onlyrefund_button, "field 'tuikuan'");
    target.tuikuan = finder.castView(view, R.id.onlyrefund_button, "field 'tuikuan'");
    view = finder.findRequiredView(source, R.id.imageView2, "field 'returnMoneyReson'");
    target.returnMoneyReson = finder.castView(view, R.id.imageView2, "field 'returnMoneyReson'");
    view = finder.findRequiredView(source, R.id.onlyrefund_rtypeId, "field 'rtypeId'");
    target.rtypeId = finder.castView(view, R.id.onlyrefund_rtypeId, "field 'rtypeId'");
    view = finder.findRequiredView(source, R.id.returnMoney_states, "field 'editText'");
    target.editText = finder.castView(view, R.id.returnMoney_states, "field 'editText'");
    view = finder.findRequiredView(source, R.id.noScrollgridview, "field 'noScrollgridview'");
    target.noScrollgridview = finder.castView(view, R.id.noScrollgridview, "field 'noScrollgridview'");
    view = finder.findRequiredView(source, R.id.ll_picture, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_picture, "field 'llLayout'");
    view = finder.findRequiredView(source, R.id.shopping_buyers, "field 'hopping_buyers'");
    target.hopping_buyers = finder.castView(view, R.id.shopping_buyers, "field 'hopping_buyers'");
    view = finder.findRequiredView(source, R.id.refuse_goods_information, "field 'refuse_goods_information'");
    target.refuse_goods_information = finder.castView(view, R.id.refuse_goods_information, "field 'refuse_goods_information'");
    // inclde holds the included refund layout, and the activity later searches inside it for its
    // own child views, so this binding must exist before those lookups.
    view = finder.findRequiredView(source, R.id.refuse_money_goods, "field 'inclde'");
    target.inclde = finder.castView(view, R.id.refuse_money_goods, "field 'inclde'");
    view = finder.findRequiredView(source, R.id.refuse_reason_layout, "field 'refuse_reason_layout'");
    target.refuse_reason_layout = finder.castView(view, R.id.refuse_reason_layout, "field 'refuse_reason_layout'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the target stops holding its views; a
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.iv_all = null;
    target.onlyrefund_tup = null;
    target.onlyrefund_name = null;
    target.time = null;
    target.number = null;
    target.tionlyrefund_heji = null;
    target.onlyrefund_dingdanh = null;
    target.tuikuan = null;
    target.returnMoneyReson = null;
    target.rtypeId = null;
    target.editText = null;
    target.noScrollgridview = null;
    target.llLayout = null;
    target.hopping_buyers = null;
    target.refuse_goods_information = null;
    target.inclde = null;
    target.refuse_reason_layout = null;
  }
}
