package com.melterex.largefactory;

import android.view.View;

class InputDialogClickListener2 implements View.OnClickListener {
    final RefuseDetailsActivity activity;
    final long id;
    final int position;

    InputDialogClickListener2(RefuseDetailsActivity activity, long id, int position) {
        this.activity = activity;
        this.id = id;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.inPutDialog(id,position);
    }
}
