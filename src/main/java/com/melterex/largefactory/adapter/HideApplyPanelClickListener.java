/*
 * Hides the appeal panel of its parent ApplyRefuseClickListener with View.GONE, leaving the action
 * panel and the adapter's state unchanged.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

class HideApplyPanelClickListener implements View.OnClickListener {
  final ApplyRefuseClickListener parent;

  HideApplyPanelClickListener( ApplyRefuseClickListener parent ) {
    this.parent = parent;
  }

  public void onClick(View v) {
    parent.panel.setVisibility( 8 );
  }
}
