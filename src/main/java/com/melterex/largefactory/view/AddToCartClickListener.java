/*
 * Handles the add-to-cart tap in the goods popup. A logged-in user goes on only once a color and a
 * size are both known; the popup then calls sendRefreshBroadcast and passes code 50 to its
 * listener. Anyone not logged in is sent to the login screen.
 */
package com.melterex.largefactory.view;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.melterex.largefactory.LoginActivity;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

class AddToCartClickListener implements View.OnClickListener {
    final GoodsPopupWindow host;

    AddToCartClickListener(GoodsPopupWindow popup) {
        this.host = popup;
    }

    public void onClick(View view) {
        boolean login = AppPreferences.getLoginValue(host.activity, "isLogin", null);
        if (login) {
            // When either id on the popup is null, the color and size values that the selection
            // lists saved in preferences are checked instead.
            if (host.selectedColorId == null || host.selectedSizeId == null) {
                String temp_colorName = AppPreferences.getGoodsColorValue(host.activity, "color", null);
                String temp_sizeName = AppPreferences.getGoodsSizeValue(host.activity, "size", null);
                // Each missing part gets its own toast, and the final else is reached only when
                // both saved values are present.
                if (temp_colorName == null && temp_sizeName != null) {
                    Toast.makeText(host.activity, "请选择颜色", Toast.LENGTH_LONG).show();
                } else if (temp_colorName == null && temp_sizeName == null) {
                    Toast.makeText(host.activity, "请选择颜色和尺寸", Toast.LENGTH_LONG).show();
                } else if (temp_sizeName == null && temp_colorName != null) {
                    Toast.makeText(host.activity, "请选择尺码", Toast.LENGTH_LONG).show();
                } else {
                    Log.i("colorName", temp_colorName);
                    Log.i("sizeName", temp_sizeName);
                    host.sendRefreshBroadcast(host.activity);
                    host.selectionCode = 50;
                    host.listener.click(host.selectionCode);
                }
            } else {
                //说明颜色和尺寸是选中的
                String colorIdValue = String.valueOf(host.selectedColorId);
                String sizeIdValue = String.valueOf(host.selectedSizeId);
                Log.i("colorIdValue", colorIdValue);
                Log.i("sizeIdValue", sizeIdValue);
                host.sendRefreshBroadcast(host.activity);
                host.selectionCode = 50;
                host.listener.click(host.selectionCode);
            }
        } else {
            Intent intent = new Intent(host.activity, LoginActivity.class);
            // Only flag 92 starts login for a result: source type 1000 uses request code and
            // "fragmentId" extra 1000, and any other source uses 1001, so the matching fragment
            // gets the result. Other flags start login plainly from the activity.
            if (host.accountFlag == 92) {
                if (!login) {
                    if (host.sourceType == 1000) {
                        intent.putExtra("fragmentId", 1000);
                        host.commodityFragment.startActivityForResult(intent, 1000);
                    } else {
                        intent.putExtra("fragmentId", 1001);
                        host.detailsFragment.startActivityForResult(intent, 1001);
                    }
                }
            } else {
                host.activity.startActivity(intent);
            }
        }
    }
}
