/*
 * Debounced Butter Knife click handler that calls AccountManagementActivity.submit with the
 * clicked view, after the finder casts it to RelativeLayout.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

class AccountSubmitClickListenerAlt
        extends DebouncingOnClickListener
{
    final AccountManagementActivity$$ViewBinder binder;
    final AccountManagementActivity activity;
    final ButterKnife.Finder finder;

    AccountSubmitClickListenerAlt(AccountManagementActivity$$ViewBinder binder, AccountManagementActivity activity, ButterKnife.Finder finder)
    {
        this.binder = binder;
        this.activity = activity;
        this.finder = finder;
    }

    public void doClick(View view)
    {
        // DebouncingOnClickListener drops a repeat tap that arrives before this one is handled.
        // This makes a quick double tap produce one submit call.
        activity.submit((RelativeLayout)finder.castParam(view, "doClick", 0, "submit", 0));
    }
}
