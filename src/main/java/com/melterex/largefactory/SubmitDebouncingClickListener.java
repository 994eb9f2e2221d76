/*
 * Debounced click binding for the account screen's submit action. ButterKnife's
 * DebouncingOnClickListener ignores clicks that arrive before it re-enables after a handled one.
 * doClick casts the clicked view through the finder and passes it to the activity's submit.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class SubmitDebouncingClickListener extends DebouncingOnClickListener {
        final AccountManagementActivity$$ViewBinder binder;
        final AccountManagementActivity activity;
        final ButterKnife.Finder finder;

        SubmitDebouncingClickListener(AccountManagementActivity$$ViewBinder accountManagementActivity$$ViewBinder, AccountManagementActivity activity, ButterKnife.Finder finder) {
        this.binder = accountManagementActivity$$ViewBinder;
        this.activity = activity;
        this.finder = finder;
    }

    @Override public void doClick(View view) {
      activity.submit(finder.castParam(view, "doClick", 0, "submit", 0));
    }
  }
