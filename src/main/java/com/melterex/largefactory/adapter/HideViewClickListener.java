/*
 * Closes the supply-reason panel by setting it GONE, which also frees its space in the layout;
 * nothing is submitted.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

/** Click listener that hides supply reason layout */
class HideViewClickListener implements View.OnClickListener {
    final RefuseActionClickListener item;

    HideViewClickListener(RefuseActionClickListener item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.supplyReasonLayout.setVisibility(View.GONE);
    }
}
