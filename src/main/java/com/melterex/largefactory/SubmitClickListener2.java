/*
 * Debounced ButterKnife click binding for AccountManagementActivity. On a click, it casts the
 * clicked view to RelativeLayout and hands it to the activity's submit method.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener routes clicks to doClick and ignores further clicks that come in quick
 * succession.
 */
class SubmitClickListener2 extends DebouncingOnClickListener {
    final AccountManagementActivity$$ViewBinder binder;
    final AccountManagementActivity activity;
    final ButterKnife.Finder finder;

    SubmitClickListener2(AccountManagementActivity$$ViewBinder accountManagementActivity$$ViewBinder, AccountManagementActivity target, ButterKnife.Finder finder) {
        this.binder = accountManagementActivity$$ViewBinder;
        this.activity = target;
        this.finder = finder;
    }

    @Override
    public void doClick(View view) {
        // castParam throws if the view is not a RelativeLayout. Its string and index arguments
        // only name the method and parameter in that error message.
        activity.submit(finder.<RelativeLayout>castParam(view, "doClick", 0, "submit", 0));
    }
}
