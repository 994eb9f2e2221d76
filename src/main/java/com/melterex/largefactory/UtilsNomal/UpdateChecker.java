/*
 * Checks for a newer app version in two ways that share one GET to UPDATE_APK_INFOS, with the
 * access token as a query parameter, queued on the application's request queue. checkUpdateInfo
 * routes the reply to the popup listeners, which show the one-button ApiVersionDialog only while
 * the stored "isPoup" flag is true. checkUpdateAppInfo routes it to the check listeners, which
 * show the two-button CustomDialog whenever the version differs. Response listeners write apkUrl,
 * and the dialog buttons read it to start UpDataService.
 */
package com.melterex.largefactory.UtilsNomal;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.umeng.soexample.application.JPushApplication;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;
import com.melterex.largefactory.view.ApiVersionDialog;
import com.melterex.largefactory.view.CustomDialog;

/**
 * 版本更新提示检查工具类
 */
public class UpdateChecker {

    Context context;
    /**
     * Installed versionName, read once at construction; it is null if the lookup failed.
     */
    String currentVersion;
    /**
     * Null until a version response with code 100000 sets it.
     */
    String apkUrl = null;


    public UpdateChecker(Context context) {
        this.context = context;
        AppVersionReader versionReader = new AppVersionReader(this.context);
        currentVersion = versionReader.getVersion();
    }

    //根据弹出标记提示新版本
    public void checkUpdateInfo() {
        String accessToken = TokenManager.getInstance(context).accessToken;
        String urls = ApiUrls.UPDATE_APK_INFOS + "?" + "accessToken=" + accessToken;
        JsonObjectRequest jsonRequest_request = new JsonObjectRequest(Request.Method.GET,
                urls, null, new UpdatePopupResponseListener(this),
                new UpdatePopupErrorListener(this));
        JPushApplication.getInstance().addToRequestQueue(jsonRequest_request);
    }

    //检测更新
    public void checkUpdateAppInfo() {
        String accessToken = TokenManager.getInstance(context).accessToken;
        String urls = ApiUrls.UPDATE_APK_INFOS + "?" + "accessToken=" + accessToken;
        JsonObjectRequest jsonRequest_request = new JsonObjectRequest(Request.Method.GET,
                urls, null, new UpdateCheckResponseListener(this),
                new UpdateCheckErrorListener(this));
        JPushApplication.getInstance().addToRequestQueue(jsonRequest_request);
    }

    /**
     * Its cancel button also clears the "isPoup" flag, which suppresses the popup path.
     */
    protected void showUpdateDialog(String largestVersion) {

        CustomDialog.Builder builder = new CustomDialog.Builder(
                context);
        builder.setTitle("发现新版本");
        builder.setMessage("当前最新版本为:" + largestVersion);
        builder.setPositiveButton("立即更新", new UpdateConfirmClickListener(this));
        builder.setNegativeButton("暂不更新", new UpdateCancelClickListener(this));
        builder.create().show();
    }

    /**
     * 显示更新版本对话框
     */
    final void showApiUpdateDialog(String largestVersion) {

        ApiVersionDialog.Builder builder = new ApiVersionDialog.Builder(
                context);
        builder.setTitle(largestVersion);
        builder.setPositiveButton("立即更新", new ApiUpdateConfirmClickListener(this));
        builder.create().show();
    }

}
