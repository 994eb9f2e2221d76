/*
 * On confirm, shows the chosen province and city, converts the city name to its numeric id, then
 * notifies the callback with code 32 followed by the address.
 */
package com.melterex.largefactory.view;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

class FreightConfirmListener implements View.OnClickListener {

    final FreightAddressPickerPopup popup;

    FreightConfirmListener(FreightAddressPickerPopup freightaddresspickerpopup)
    {
        popup = freightaddresspickerpopup;
    }

    @Override
    public void onClick(View view)
    {
        Toast.makeText(popup.context, popup.currentProvince + popup.currentCity, Toast.LENGTH_LONG).show();
        // Stays 0 when the city has no id; the province id is only logged and never passed to the
        // callback.
        int i = 0;
        if(popup.provinceIds.containsKey(popup.currentProvince))
        {
            String s = popup.provinceIds.get(popup.currentProvince);
            if(s != null)
                Log.i("proId===", (new StringBuilder()).append(Integer.valueOf(s).intValue()).toString());
        }
        if(popup.cityIds.containsKey(popup.currentCity))
        {
            String s1 = popup.cityIds.get(popup.currentCity);
            if(s1 != null)
                i = Integer.valueOf(s1).intValue();
        }
        // click(32) is always called before getAddress, so the callback sees the code before the
        // address values.
        popup.callbackCode = 32;
        popup.callback.click(popup.callbackCode);
        popup.callback.getAddress(popup.currentProvince, popup.currentCity, i);
    }
}
