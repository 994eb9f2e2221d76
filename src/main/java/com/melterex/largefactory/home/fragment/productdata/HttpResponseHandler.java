/*
 * Turns the raw JSON response of a product request into a callback result. requestType selects the
 * bean to parse: 2 uses PromotionsBean, 1 uses CommonParent and 3 uses BrandBean. Code 100000
 * counts as success, and the data part is serialized back to a JSON string for OnSucess. Any other
 * code only shows a network toast and does not invoke the callback. Transport errors go to
 * onFailure with a message from ErrorMessageHelper.
 */
package com.melterex.largefactory.home.fragment.productdata;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.UpdateChecker;
import com.melterex.largefactory.base.bean.CommonParent;
import com.melterex.largefactory.base.bean.CommonParentBean;
import com.melterex.largefactory.home.fragment.bean.BrandBean;
import com.melterex.largefactory.home.fragment.bean.PromotionsBean;

import org.json.JSONObject;

/**
 * http响应数据处理
 */
class HttpResponseHandler implements DataCallback {
    final HttpProductDataFetcher fetcher;
    final int requestType;
    final Context context;
    /**
     * Kept so the list response can be compared against the server's total page count.
     */
    final int pageIndex;
    final HttpProductDataFetcher.DataCallback callback;

    HttpResponseHandler(HttpProductDataFetcher fetcher, int requestType, Context context, int pageIndex, HttpProductDataFetcher.DataCallback callback) {
        this.fetcher = fetcher;
        this.requestType = requestType;
        this.context = context;
        this.pageIndex = pageIndex;
        this.callback = callback;
    }

    @Override
    public void upDataChange(JSONObject response) {
        Log.i("response", response.toString());
        // A new Gson is created per response, and the caller later parses the string with one of
        // the list TypeTokens.
        Gson gson = new Gson();
        switch (requestType) {
            case 2:
                // The success path re-serializes the data field instead of passing the bean, so
                // OnSucess always receives a String here.
                PromotionsBean result = gson.fromJson(response.toString(), PromotionsBean.class);
                if (result.getCode() == 100000) {
                    String listString = gson.toJson(result.getData());
                    callback.OnSucess(listString);
                } else {
                    Toast.makeText(context, "网络异常..请确认网络", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                CommonParent commonParent = gson.fromJson(response.toString(), CommonParent.class);
                if (commonParent.getCode() == 100000) {
                    // When the isPoup preference is true, a successful list load also triggers an
                    // app update check.
                    boolean info = AppPreferences.getPopuValue(context, "isPoup", null);
                    if (info) {
                        // 判断版本更新
                        UpdateChecker updateChecker = new UpdateChecker(context);
                        updateChecker.checkUpdateAppInfo();
                    }
                    CommonParentBean<?> commonParentBean = commonParent.getData();
                    int totalPage = commonParentBean.getTotalPage(); // 获取总页数
                    int totalRecord = commonParentBean.getTotalRecord(); // 获取总条数
                    // Warns that the end has been reached only when the requested page is past the
                    // last one and the result set is not empty. For example, totalPage 3,
                    // pageIndex 4 and totalRecord 50 shows the toast, while totalRecord 0 does
                    // not. The list is still forwarded afterwards.
                    if (totalPage < pageIndex && totalRecord > 0) {
                        Toast.makeText(context, "数据已到底,没有更多的数据...", Toast.LENGTH_SHORT).show();
                    }
                    String listString = gson.toJson(commonParentBean.getInfosArray());
                    callback.OnSucess(listString);
                } else {
                    Toast.makeText(context, "网络异常..请确认网络", Toast.LENGTH_SHORT).show();
                }
                break;
            // Brand responses follow the same success-or-toast pattern as promotions. A
            // requestType outside 1 to 3 falls through the switch, so no callback fires.
            case 3:
                BrandBean brandBean = gson.fromJson(response.toString(), BrandBean.class);
                if (brandBean.getCode() == 100000) {
                    String listString = gson.toJson(brandBean.getData());
                    callback.OnSucess(listString);
                } else {
                    Toast.makeText(context, "网络异常..请确认网络", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onErrorData(String info, Exception exception) {
        // Network or parse failures are reported through onFailure, with the info text mapped to a
        // display message.
        callback.onFailure(ErrorMessageHelper.getMessage(info, context), exception);
    }
}
