/*
 * Forwards a debounced tap on the account management screen's back control to the activity's
 * bakcImage method.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * As a ButterKnife DebouncingOnClickListener, doClick is skipped while a tap from any such
 * listener is being debounced, so rapid repeats trigger the call once.
 */
class AccountManagementBackListener extends DebouncingOnClickListener {
  final AccountManagementActivity$$ViewBinder binder;
  final AccountManagementActivity activity;

  AccountManagementBackListener(AccountManagementActivity$$ViewBinder binder, AccountManagementActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.bakcImage();
  }
}
