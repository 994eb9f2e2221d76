/*
 * Routes a tap on the commodity details screen's truck control by the stored "isLogin" flag. A
 * logged-in user goes to TruckActivity with a bottom-to-top slide; otherwise LoginActivity opens
 * with the default transition.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.View;

import com.melterex.largefactory.UtilsNomal.AppPreferences;

class CommodityDetailsTruckListener implements View.OnClickListener {
  final CommodityDetailsActivity activity;

  CommodityDetailsTruckListener(CommodityDetailsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // The flag is read on each tap, so a login finished elsewhere is seen on the next click
    // without re-creating the listener.
    boolean isLogin = AppPreferences.getLoginValue(activity,
        "isLogin", null);
     if(isLogin) {
       Intent intent = new Intent(activity, TruckActivity.class);
       activity.startActivity(intent);
       // This must follow startActivity, because overridePendingTransition only changes the
       // transition of the activity start just requested.
       activity.overridePendingTransition(R.anim.in_from_bottom, R.anim.out_to_top);

     }else{
       Intent intent = new Intent(activity, LoginActivity.class);
       activity.startActivity(intent);
     }
  }
}
