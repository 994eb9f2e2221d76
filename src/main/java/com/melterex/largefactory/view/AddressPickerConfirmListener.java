/*
 * When the address picker's confirm button is clicked, this listener turns the popup's current
 * province, city and district names into numeric ids and broadcasts all six values under the
 * action "city". It then closes the popup.
 */
package com.melterex.largefactory.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class AddressPickerConfirmListener implements View.OnClickListener {
    final AddressPickerPopup popup;

    AddressPickerConfirmListener(AddressPickerPopup addresspickerpopup)
    {
        popup = addresspickerpopup;
    }

    @Override
    public void onClick(View view)
    {
        // The names are joined with no separator, so province "P", city "C" and district "D" show
        // as "PCD".
        Toast.makeText(popup.context, popup.currentProvince + popup.currentCity + popup.currentDistrict, Toast.LENGTH_LONG).show();
        // Each id stays 0 when its name is missing from the id map or maps to null. A value that
        // is not numeric makes Integer.valueOf throw out of onClick.
        int i = 0;
        int j = 0;
        int k = 0;
        if(popup.provinceIds.containsKey(popup.currentProvince))
        {
            String s2 = popup.provinceIds.get(popup.currentProvince);
            if(s2 != null)
            {
                i = Integer.valueOf(s2).intValue();
                Log.i("proId===", (new StringBuilder()).append(i).toString());
            }
        }
        if(popup.cityIds.containsKey(popup.currentCity))
        {
            String s1 = popup.cityIds.get(popup.currentCity);
            if(s1 != null)
                j = Integer.valueOf(s1).intValue();
        }
        // The district key is the city name followed by the district name, matching how the popup
        // filled districtIds. City "C" with district "D" is looked up as "CD".
        if(popup.districtIds.containsKey(popup.currentCity + popup.currentDistrict))
        {
            String s3 = popup.districtIds.get(popup.currentCity + popup.currentDistrict);
            if(s3 != null)
                k = Integer.valueOf(s3).intValue();
        }
        //发送广播，传递省市区信息
        Intent intent = new Intent("city");
        intent.putExtra("mCurrentProviceName", popup.currentProvince);
        intent.putExtra("mCurrentCityName", popup.currentCity);
        intent.putExtra("mCurrentAreaName", popup.currentDistrict);
        intent.putExtra("proId", i);
        intent.putExtra("cityId", j);
        intent.putExtra("countryId", k);
        // Receivers registered for the "city" action read the extras under exactly these keys, so
        // renaming one breaks them.
        popup.context.sendBroadcast(intent);
        popup.dismiss();
    }
}
