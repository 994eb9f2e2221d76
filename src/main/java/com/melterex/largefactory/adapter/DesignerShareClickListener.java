/*
 * Opens SearchResultsActivity from the designer list's share button with no extras, just as the
 * discount button does; which row was clicked makes no difference.
 */
package com.melterex.largefactory.adapter;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.SearchResultsActivity;

class DesignerShareClickListener implements View.OnClickListener {

    final DesignerAdapter adapter;

    DesignerShareClickListener(DesignerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, SearchResultsActivity.class);
        adapter.context.startActivity(intent);
    }
}
