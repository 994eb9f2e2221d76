/*
 * Forwards clicks on the user-name screen's back control to ModifyUserNameActivity.backClick. It
 * extends ButterKnife's DebouncingOnClickListener, so rapid repeat taps run it only once.
 */
package com.melterex.largefactory;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ModifyUserNameBackListener extends DebouncingOnClickListener {

    final ModifyUserNameActivity$$ViewBinder binder;
    final ModifyUserNameActivity activity;

    ModifyUserNameBackListener(ModifyUserNameActivity$$ViewBinder binder,
                               ModifyUserNameActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.backClick();
    }

}
