/*
 * Turns a tap on the popup's close button into click code 10, stored on the popup before its
 * listener receives it.
 */
package com.melterex.largefactory.view;

import android.view.View;

class CloseButtonClickListener implements View.OnClickListener {
    final ProductParametersPopup popup;

    CloseButtonClickListener(ProductParametersPopup popup) {
        this.popup = popup;
    }

    public void onClick(View view) {
        popup.clickCode = 10;
        popup.listener.click(popup.clickCode);
    }
}
