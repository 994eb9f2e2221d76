/*
 * Debounced ButterKnife click binding that forwards a click on AccountManagementActivity to its
 * submit method, with the clicked view cast to RelativeLayout. It behaves the same as
 * SubmitClickListener2.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The DebouncingOnClickListener base calls doClick for a click and drops repeats that come too
 * quickly after it.
 */
class SubmitRefundClickListener2 extends DebouncingOnClickListener {
    final AccountManagementActivity$$ViewBinder binder;
    final AccountManagementActivity activity;
    final ButterKnife.Finder finder;

    SubmitRefundClickListener2(AccountManagementActivity$$ViewBinder accountManagementActivity$$ViewBinder, AccountManagementActivity target, ButterKnife.Finder finder) {
        this.binder = accountManagementActivity$$ViewBinder;
        this.activity = target;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        // If the clicked view is not a RelativeLayout, castParam throws before submit runs. The
        // labels passed only describe the failing parameter.
        activity.submit(finder.<RelativeLayout>castParam(view, "doClick", 0, "submit", 0));
    }
}
