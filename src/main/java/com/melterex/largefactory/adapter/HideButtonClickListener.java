/*
 * Hides the express panel of its parent RefundActionClickListener with View.GONE; no request is
 * sent and the adapter's state is unchanged.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

class HideButtonClickListener implements View.OnClickListener {
  final RefundActionClickListener parent;

  HideButtonClickListener( RefundActionClickListener parent ) {
    this.parent = parent;
  }

  public void onClick(View v) {
    parent.panel.setVisibility( 8 );
  }
}
