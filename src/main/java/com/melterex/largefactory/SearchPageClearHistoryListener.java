/*
 * Clears the search page history: deletes the records from the store, empties the list, removes
 * every view from flowLayout and hides the delete control.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;
import android.view.View;

class SearchPageClearHistoryListener implements DialogInterface.OnClickListener {
  final SearchPageActivity activity;

  SearchPageClearHistoryListener(SearchPageActivity activity) {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which) {
    try {
      dialog.dismiss();
    } catch (Exception e) {
    }
    // deleteRecords receives the list before clear() empties it; reversing the two would delete
    // nothing.
    this.activity.recordStore.deleteRecords(this.activity.records);
    this.activity.records.clear();
    this.activity.flowLayout.removeAllViews();
    this.activity.delete.setVisibility(View.GONE);
  }
}
