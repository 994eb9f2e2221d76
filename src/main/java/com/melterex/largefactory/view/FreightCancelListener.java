/*
 * Handles the freight picker's cancel button by storing code 30 in the popup and passing it to the
 * callback's click.
 */
package com.melterex.largefactory.view;

import android.view.View;

class FreightCancelListener implements View.OnClickListener {

    final FreightAddressPickerPopup popup;

    FreightCancelListener(FreightAddressPickerPopup freightaddresspickerpopup)
    {
        popup = freightaddresspickerpopup;
    }

    @Override
    public void onClick(View view)
    {
        popup.callbackCode = 30;
        popup.callback.click(popup.callbackCode);
    }
}
