/*
 * Forwards clicks on the user-name control to ModifyUserNameActivity.UserNameClick. It extends
 * ButterKnife's DebouncingOnClickListener, so a burst of quick taps triggers the handler a single
 * time.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyUserNameClickListener extends DebouncingOnClickListener {

    final ModifyUserNameActivity$$ViewBinder binder;
    final ModifyUserNameActivity activity;

    ModifyUserNameClickListener(ModifyUserNameActivity$$ViewBinder binder,
                                ModifyUserNameActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.UserNameClick();
    }

}
