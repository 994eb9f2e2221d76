/*
 * ButterKnife click binding that forwards a click to AccountManagementActivity.submit.
 * DebouncingOnClickListener drops clicks that arrive while a click is already being handled.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
    final AccountManagementActivity$$ViewBinder binder;
    final AccountManagementActivity activity;
    final ButterKnife.Finder finder;

    SubmitClickListener(AccountManagementActivity$$ViewBinder binder, AccountManagementActivity target, ButterKnife.Finder finder) {
        this.binder = binder;
        activity = target;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        // castParam casts the clicked view to RelativeLayout, and the method and parameter names
        // passed to it only label the error raised if the cast fails.
        activity.submit(finder.<RelativeLayout>castParam(view, "doClick", 0, "submit", 0));
    }
}
