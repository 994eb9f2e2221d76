/*
 * Dialog button handler that only closes the dialog and leaves the history untouched. Any
 * exception thrown by dismiss is swallowed.
 */
package com.melterex.largefactory;

import android.content.DialogInterface;

class HotPageDismissListener implements DialogInterface.OnClickListener {
  final SearchHotPageActivity activity;

  HotPageDismissListener(SearchHotPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    try {
      dialog.dismiss();
    } catch (Exception e) {
    }
  }
}
