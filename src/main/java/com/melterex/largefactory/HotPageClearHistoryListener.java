/*
 * Clears the hot page's search history, both in the record store and in the in-memory list, then
 * shows the hot words again.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class HotPageClearHistoryListener implements DialogInterface.OnClickListener {
  final SearchHotPageActivity activity;

  HotPageClearHistoryListener(SearchHotPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      dialog.dismiss();
    } catch (Exception e) {
    }
    // The store deletes whatever the list holds, so this call must come before clear().
    activity.recordStore.deleteRecords(activity.records);
    activity.records.clear();
    activity.showHotWords();
  }
}
