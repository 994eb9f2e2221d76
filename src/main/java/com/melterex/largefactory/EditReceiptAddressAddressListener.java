/*
 * Forwards a debounced tap on the edit-address screen's address control to the activity's
 * onAddressClick.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife calls doClick only when no debounced click is in progress, so quick double taps call
 * onAddressClick once.
 */
class EditReceiptAddressAddressListener extends DebouncingOnClickListener {
  final EditReceiptAddressActivity$$ViewBinder binder;
  final EditReceiptAddressActivity activity;

  EditReceiptAddressAddressListener(EditReceiptAddressActivity$$ViewBinder binder, EditReceiptAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onAddressClick();
  }
}
