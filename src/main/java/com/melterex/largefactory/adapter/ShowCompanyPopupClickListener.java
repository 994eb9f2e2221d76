/*
 * Shows the express company picker popup over the adapter's popLayout when owner.expressCompanies
 * is non-empty; with a null or empty list a click does nothing.
 */
package com.melterex.largefactory.adapter;

import android.view.View;

import com.melterex.largefactory.view.ExpressCompanyPopupWindow;

class ShowCompanyPopupClickListener implements View.OnClickListener {
  final RefundActionClickListener parent;

  ShowCompanyPopupClickListener( RefundActionClickListener parent ) {
    this.parent = parent;
  }

  public void onClick(View v) {
    // Gravity 81 is Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, so the popup sits at the bottom
    // centre with no offset.
    if (
      parent.owner.expressCompanies != null &&
        parent.owner.expressCompanies.size() > 0
    ) {
      ( new ExpressCompanyPopupWindow(
          parent.owner.context,
          parent.owner.expressCompanies,
          parent.owner,
          parent.companyText
        )
      ).showAtLocation(
        parent.owner.popLayout,
        81,
        0,
        0
      ) ;
    }
  }
}
