/*
 * Forwards clicks on the account image to AccountManagementActivity.updataImage. It extends
 * ButterKnife's DebouncingOnClickListener, so a quick double tap starts the update only once
 * rather than twice.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountImageClickListener extends DebouncingOnClickListener {

    final AccountManagementActivity$$ViewBinder binder;
    final AccountManagementActivity activity;

    AccountImageClickListener(AccountManagementActivity$$ViewBinder binder,
                              AccountManagementActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.updataImage();
    }

}
