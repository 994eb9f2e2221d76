/*
 * Reports a tap on the popup's close icon as click code 10, the same code the close button sends.
 */
package com.melterex.largefactory.view;

import android.view.View;

class CloseIconClickListener implements View.OnClickListener {
    final ProductParametersPopup popup;

    CloseIconClickListener(ProductParametersPopup popup) {
        this.popup = popup;
    }

    public void onClick(View view) {
        popup.clickCode = 10;
        popup.listener.click(popup.clickCode);
    }
}
