/*
 * Forwards a debounced click to the activity's submit handler. The base class calls doClick, and
 * castParam turns the clicked view into the RelativeLayout argument that submit expects.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class AccountSubmitClickListener extends DebouncingOnClickListener {
  final AccountManagementActivity$$ViewBinder binder;
  final AccountManagementActivity activity;
  final ButterKnife.Finder finder;

  AccountSubmitClickListener(AccountManagementActivity$$ViewBinder binder, AccountManagementActivity activity, ButterKnife.Finder finder) {
    this.binder = binder;
    this.activity = activity;
    this.finder = finder;
  }

  public void doClick(View view) {
    // The method names and indexes given to castParam only describe this call site: listener
    // parameter 0 feeds submit parameter 0.
    this.activity.submit((RelativeLayout) this.finder.castParam(view, "doClick", 0, "submit", 0));
  }

}
