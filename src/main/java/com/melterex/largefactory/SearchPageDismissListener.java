/*
 * Dialog button handler that only closes the dialog, leaving the history as it is. Any exception
 * from dismiss is swallowed.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class SearchPageDismissListener implements DialogInterface.OnClickListener {
  final SearchPageActivity activity;

  SearchPageDismissListener(SearchPageActivity activity) {
    this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which) {
    try {
      dialog.dismiss();
    } catch (Exception e) {
    }
  }
}
