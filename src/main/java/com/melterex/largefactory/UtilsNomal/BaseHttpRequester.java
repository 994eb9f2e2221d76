/*
 * Base for Volley-backed requests: doHttpGet and doHttpPost append the app version, show a loading
 * dialog when the stored "isShow" preference is set, and queue a JsonBodyRequest on the
 * application's shared queue with this object as both listeners. Replies land in onResponse or
 * onErrorResponse, which dismiss the dialog and call the subclass hooks. Subclasses report through
 * notifyDataChanged or notifyError, which dereference the DataCallback, so setNetWokerCallback
 * must come before any reply.
 */
package com.melterex.largefactory.UtilsNomal;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import com.android.volley.Request.Method;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.umeng.soexample.application.JPushApplication;

import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONObject;

public abstract class BaseHttpRequester implements ErrorListener,
        Listener<JSONObject> {
    private Context context; // 上下文
    private DataCallback callback;
    /**
     * Set on each request from the preference; the reply handlers read it to know whether
     * loadingDialog was created and still needs dismissing.
     */
    private boolean showDialog;// 判断是否显示正在操作框
    private Dialog loadingDialog;

    /**
     * BaseHttpRequester:构造函数
     *
     * @param context ：上下文
     */
    public BaseHttpRequester(Context context) {
        this.context = context;
    }

    /**
     * buildGetRequest:设定get请求
     *
     * @param url     :接口地址
     * @param params: 接口参数
     */
    protected JsonBodyRequest buildGetRequest(String url,
                                              List<? extends NameValuePair> params) {
        // Joined with "&", so the URL is expected to carry a query already, e.g. "a?x=1" becomes
        // "a?x=1&version=" plus the version.
        url += "&version=" + CommonUtils.version;
        if (params == null) {
            return new JsonBodyRequest(url, this, this);
        }

        return new JsonBodyRequest(url, params, this, this);
    }

    /**
     * buildPostRequest:设定post 请求
     *
     * @param url    :接口地址
     * @param params : 接口参数
     */
    protected JsonBodyRequest buildPostRequest(String url,
                                               Map<String, Object> params) {
        url += "&version=" + CommonUtils.version;
        return new JsonBodyRequest(Method.POST, url, params, this, this);
    }

    /**
     * doHttpGet:执行get请求
     *
     * @param url     :接口地址
     * @param params: 接口请求 参数
     */
    public void doHttpGet(String url, List<? extends NameValuePair> params) {
        // Read fresh per call; onResponse writes false back to the same key after dismissing, so
        // later requests skip the dialog until the key is set true again.
        showDialog = AppPreferences.getIsShowValue(context, "isShow", null);
        if (showDialog) {
            loadingDialog = AppUtils.createLoadingDialog(context, "正在加载中...");
            loadingDialog.show();
        }
        JPushApplication application = JPushApplication
                .getInstance();
        // 执行网络 请求
        JsonBodyRequest httpRequest = buildGetRequest(url, params);
        // The tag uses the caller's URL without the version suffix; cancelling that tag before
        // queuing drops any identical GET still in flight.
        httpRequest.setTag(buildRequestTag(url, params));
        application.cancelPendingRequests(buildRequestTag(url, params));
        application.addToRequestQueue(httpRequest);
    }

    /**
     * doHttpGet:执行get请求
     *
     * @param url :接口地址
     */
    public void doHttpGet(String url) {
        doHttpGet(url, null);
    }

    /**
     * doHttpPost:执行post 请求 发送数据
     *
     * @param url    :接口地址
     * @param param: 接口请求参数
     */
    public void doHttpPost(String url, Map<String, Object> param) {
        showDialog = AppPreferences.getIsShowValue(context, "isShow", null);
        if (showDialog) {
            loadingDialog = AppUtils.createLoadingDialog(context, "正在提交中...");
            loadingDialog.show();
        }
        JPushApplication application = JPushApplication
                .getInstance();
        // 执行网络 请求
        JsonBodyRequest jsonBodyRequest = buildPostRequest(url, param);
        // POSTs get no tag, so duplicates are not cancelled and each reply reaches the listeners.
        application.addToRequestQueue(jsonBodyRequest);
    }

    /**
     * Same joining as JsonBodyRequest but skipped for null params, e.g. "u?a=1" with pair b=2
     * gives "u?a=1&b=2".
     */
    private static String buildRequestTag(String url, List<? extends NameValuePair> params) {
        StringBuilder urlWithParams = new StringBuilder(url);
        if (params != null) {
            urlWithParams.append("&");
            String paramString = URLEncodedUtils.format(params, "UTF-8");
            urlWithParams.append(paramString);
        }

        return urlWithParams.toString();
    }

    @Override
    public void onErrorResponse(VolleyError error) {// 异常处理
        // The error path dismisses without updating the preference, and does it before the hooks
        // so the dialog closes even if a hook throws.
        if (showDialog) {
            loadingDialog.dismiss();
            showDialog = false;
        }
        onRequestFinished();
        onRequestError(error);
    }

    /**
     * onRequestError:具体异常处理实现
     *
     * @param volleyError: 服务器异常
     */
    protected abstract void onRequestError(VolleyError volleyError);

    /**
     * onRequestSuccess:服务器响应成功
     */
    protected abstract void onRequestSuccess(JSONObject jsonObject);

    @Override
    public void onResponse(JSONObject jsonObject) {
        // With no network reported, only a toast is shown; the dialog stays up and no subclass
        // hook runs.
        if (!AppUtils.checkNetState(context)) {
            Toast.makeText(context, "网络未连接,请连接网络", Toast.LENGTH_SHORT).show();
        } else {
            if (showDialog) {
                // For a restricted context the dialog stays open and the flag stays true.
                if (context != null && context.isRestricted()) {

                } else {
                    loadingDialog.dismiss();
                    showDialog = false;
                    AppPreferences.putIsShowValue(context, "isShow",
                            showDialog);
                }
            }
            // A null body runs only onRequestFinished; a non-null body goes to onRequestSuccess
            // without it.
            if (jsonObject != null) {
                onRequestSuccess(jsonObject);
            } else {
                onRequestFinished();
            }
        }
    }

    /**
     * onRequestFinished:服务器请求结束操作
     */
    protected void onRequestFinished() {

    }

    public void setNetWokerCallback(DataCallback callback) {
        this.callback = callback;
    }

    protected void notifyDataChanged(JSONObject result) {
        callback.upDataChange(result);
    }

    protected void notifyError(String result, Exception e) {
        callback.onErrorData(result, e);
    }

}
