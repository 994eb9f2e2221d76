/*
 * Cancel button of the appeal dialog; it only closes the dialog and leaves the panel, the typed
 * reason and unusedIndex unchanged.
 */
package com.melterex.largefactory.adapter;

import android.content.DialogInterface;

class ComplaintDismissListener implements DialogInterface.OnClickListener {
  final ComplaintClickListener parent;

  ComplaintDismissListener( ComplaintClickListener parent ) {
    this.parent = parent;
  }

  public void onClick(DialogInterface dialog, int which) {
    try {
      dialog.dismiss();
    } catch( Exception e ) {}
  }
}
