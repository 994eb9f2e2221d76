/*
 * Connects each view field of the refund screen to the view with its layout id, and releases those
 * fields again. bind finds each id in the source through the finder and casts it to the field's
 * declared type, and the quoted text names the field if a lookup fails. unbind sets the same
 * seventeen fields back to null, so the two methods must always list the same fields.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type bound T lets one binder serve ReturnMoneyActivity and any subclass of it.
 */
public class ReturnMoneyActivity$$ViewBinder<T extends ReturnMoneyActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the inflated layout must contain all of these ids before bind
   * runs.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: find the view by id, then cast it to the field's type.
    view = finder.findRequiredView(source, R.id.returnmonery_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.returnmonery_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.returnmonery_tup, "field 'returnmonery_tup'");
    target.returnmonery_tup = finder.castView(view, R.id.returnmonery_tup, "field 'returnmonery_tup'");
    view = finder.findRequiredView(source, R.id.returnmonery_name, "field 'returnmonery_name'");
    target.returnmonery_name = finder.castView(view, R.id.returnmonery_name, "field 'returnmonery_name'");
    view = finder.findRequiredView(source, R.id.returnmonery_number, "field 'orderSns'");
    target.orderSns = finder.castView(view, R.id.returnmonery_number, "field 'orderSns'");
    view = finder.findRequiredView(source, R.id.returnmonery_time2, "field 'time'");
    target.time = finder.castView(view, R.id.returnmonery_time2, "field 'time'");
    view = finder.findRequiredView(source, R.id.returnmonery_gong, "field 'number'");
    target.number = finder.castView(view, R.id.returnmonery_gong, "field 'number'");
    view = finder.findRequiredView(source, R.id.returnmonery_monery, "field 'money'");
    target.money = finder.castView(view, R.id.returnmonery_monery, "field 'money'");
    view = finder.findRequiredView(source, R.id.returnmonery_rtypeId, "field 'rtypeId'");
    target.rtypeId = finder.castView(view, R.id.returnmonery_rtypeId, "field 'rtypeId'");
    // The field named layout gets the refuse_money_ container. The activity later searches inside
    // this container for the refused section and the two logistics texts, so this binding has to
    // happen first.
    view = finder.findRequiredView(source, R.id.refuse_money_, "field 'layout'");
    target.layout = finder.castView(view, R.id.refuse_money_, "field 'layout'");
    view = finder.findRequiredView(source, R.id.refuse_information, "field 'refuse_information'");
    target.refuse_information = finder.castView(view, R.id.refuse_information, "field 'refuse_information'");
    view = finder.findRequiredView(source, R.id.refuse_statment_edit, "field 'refuse_statment_edit'");
    target.refuse_statment_edit = finder.castView(view, R.id.refuse_statment_edit, "field 'refuse_statment_edit'");
    view = finder.findRequiredView(source, R.id.total_number, "field 'total_number'");
    target.total_number = finder.castView(view, R.id.total_number, "field 'total_number'");
    view = finder.findRequiredView(source, R.id.total_money, "field 'total_money'");
    target.total_money = finder.castView(view, R.id.total_money, "field 'total_money'");
    view = finder.findRequiredView(source, R.id.supply, "field 'supply'");
    target.supply = finder.castView(view, R.id.supply, "field 'supply'");
    view = finder.findRequiredView(source, R.id.iv_all, "field 'iv_all'");
    target.iv_all = finder.castView(view, R.id.iv_all, "field 'iv_all'");
    view = finder.findRequiredView(source, R.id.shopping_buyers, "field 'shopping_buyers'");
    target.shopping_buyers = finder.castView(view, R.id.shopping_buyers, "field 'shopping_buyers'");
    view = finder.findRequiredView(source, R.id.refuse_reason_, "field 'refuse_reason_layout'");
    target.refuse_reason_layout = finder.castView(view, R.id.refuse_reason_, "field 'refuse_reason_layout'");
  }

  /**
   * After unbind, any further use of these fields in the activity fails with a null reference.
   */
  @Override
  public void unbind(final T target) {
    target.mBack = null;
    target.returnmonery_tup = null;
    target.returnmonery_name = null;
    target.orderSns = null;
    target.time = null;
    target.number = null;
    target.money = null;
    target.rtypeId = null;
    target.layout = null;
    target.refuse_information = null;
    target.refuse_statment_edit = null;
    target.total_number = null;
    target.total_money = null;
    target.supply = null;
    target.iv_all = null;
    target.shopping_buyers = null;
    target.refuse_reason_layout = null;
  }
}
