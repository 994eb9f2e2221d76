/*
 * Handles the explicit check's reply. For code 100000 it stores the download path and shows the
 * two-button dialog when the server version differs from the installed one.
 */
package com.melterex.largefactory.UtilsNomal;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.melterex.largefactory.utils.bean.NewApk;
import com.melterex.largefactory.utils.bean.NewApkData;

import org.json.JSONObject;

class UpdateCheckResponseListener implements Response.Listener<JSONObject> {
    final UpdateChecker owner;

    UpdateCheckResponseListener(UpdateChecker owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        Log.i("jsonObject--->", jsonObject.toString());
        Gson gson = new Gson();
        NewApk newApk = gson.fromJson(jsonObject.toString(), NewApk.class);
        int code = newApk.getCode();
        NewApkData newApkData = newApk.getData();
        if (code == 100000) {
            String result = newApkData.getResult();
            // Set before the dialog appears, so its confirm button finds the URL.
            owner.apkUrl = newApkData.getAppPath();
            // The test is plain string inequality, so any difference triggers the dialog,
            // including "1.10" against "1.9" or a null currentVersion.
            if (!result.equals(owner.currentVersion)) {
                owner.showUpdateDialog(result);
            }
        }
    }
}
