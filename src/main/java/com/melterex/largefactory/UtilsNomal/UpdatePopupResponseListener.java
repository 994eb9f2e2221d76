/*
 * Parses the version reply into NewApk. For code 100000 it records the download path and shows the
 * one-button dialog while the stored "isPoup" flag is true.
 */
package com.melterex.largefactory.UtilsNomal;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.melterex.largefactory.utils.bean.NewApk;
import com.melterex.largefactory.utils.bean.NewApkData;

import org.json.JSONObject;

/**
 * Handles the version response for the popup check, showing the dialog once until SplashActivity
 * sets the stored flag again at the next start.
 */
class UpdatePopupResponseListener implements Response.Listener<JSONObject> {
    final UpdateChecker owner;

    UpdatePopupResponseListener(UpdateChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Gson gson = new Gson();
        NewApk newApk = gson.fromJson(jsonObject.toString(), NewApk.class);
        int code = newApk.getCode();
        NewApkData newApkData = newApk.getData();
        if (code == 100000) {
            String result = newApkData.getResult();
            // Stored before the flag test, so apkUrl updates whether or not a dialog appears.
            owner.apkUrl = newApkData.getAppPath();
            boolean value = AppPreferences.getPopuValue(owner.context,
                    "isPoup", null);
            if (value) {
                // Cleared before showing, so a second reply in the same run finds false. No
                // version comparison is made here, so the dialog appears even when the app is
                // current.
                AppPreferences
                        .putPopuValue(owner.context, "isPoup", false);
                owner.showApiUpdateDialog("发现新版本:" + result);
            }


        }

    }
}
