/*
 * Click listener that keeps the record id and list position given at creation and hands both to
 * RefuseDetailsActivity.inPutDialog when clicked.
 */
package com.melterex.largefactory;

import android.view.View;

class ApplyAgainInputDialogListener implements View.OnClickListener {
    final RefuseDetailsActivity activity;
    final long id;
    final int position;

    ApplyAgainInputDialogListener(RefuseDetailsActivity activity, long id, int position) {
        this.activity = activity;
        this.id = id;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        activity.inPutDialog(id,position);
    }
}
