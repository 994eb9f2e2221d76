/*
 * Opens SearchResultsActivity from the designer list's discount button with no extras, so it
 * carries nothing about which row was clicked.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.SearchResultsActivity;

class DesignerCouponClickListener implements View.OnClickListener {

    final DesignerAdapter adapter;

    DesignerCouponClickListener(DesignerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, SearchResultsActivity.class);
        adapter.context.startActivity(intent);
    }
}
