/*
 * Forwards a debounced tap on the edit-address screen's back control to the activity's
 * onBackClick.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife calls doClick only when no debounced click is in progress, so a double tap runs
 * onBackClick once.
 */
class EditReceiptAddressBackListener extends DebouncingOnClickListener {
  final EditReceiptAddressActivity$$ViewBinder binder;
  final EditReceiptAddressActivity activity;

  EditReceiptAddressBackListener(EditReceiptAddressActivity$$ViewBinder binder, EditReceiptAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
