/*
 * Binds the withdrawal screen's views into WithdrawalsActivity fields and clears them again,
 * following ButterKnife's ViewBinder contract. bind looks up each view by id in source, casts it
 * to the field's type and assigns it. unbind sets the same nine fields back to null.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;

public class WithdrawalsActivity$$ViewBinder<T extends WithdrawalsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout. A layout missing any of these ids therefore stops binding at that view.
    view = finder.findRequiredView(source, R.id.account_money, "field 'account'");
    target.account = finder.castView(view, R.id.account_money, "field 'account'");
    view = finder.findRequiredView(source, R.id.withdrawals_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.withdrawals_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.acount_Number, "field 'acount_number'");
    target.acount_number = finder.castView(view, R.id.acount_Number, "field 'acount_number'");
    // acount_money and account_money are separate ids. The first is the amount input and the
    // second is the balance label bound above.
    view = finder.findRequiredView(source, R.id.acount_money, "field 'acount_money'");
    target.acount_money = finder.castView(view, R.id.acount_money, "field 'acount_money'");
    view = finder.findRequiredView(source, R.id.account_name, "field 'account_name'");
    target.account_name = finder.castView(view, R.id.account_name, "field 'account_name'");
    view = finder.findRequiredView(source, R.id.account_note, "field 'account_note'");
    target.account_note = finder.castView(view, R.id.account_note, "field 'account_note'");
    view = finder.findRequiredView(source, R.id.apply, "field 'account_apply'");
    target.account_apply = finder.castView(view, R.id.apply, "field 'account_apply'");
    view = finder.findRequiredView(source, R.id.account_type, "field 'account_type'");
    target.account_type = finder.castView(view, R.id.account_type, "field 'account_type'");
    view = finder.findRequiredView(source, R.id.acount_person, "field 'acount_person'");
    target.acount_person = finder.castView(view, R.id.acount_person, "field 'acount_person'");
  }

  /**
   * Sets every field that bind assigned back to null, so the activity keeps no references to views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.account = null;
    target.mBack = null;
    target.acount_number = null;
    target.acount_money = null;
    target.account_name = null;
    target.account_note = null;
    target.account_apply = null;
    target.account_type = null;
    target.acount_person = null;
  }
}
