/*
 * Builds and sends the GET request for home-page product data. It turns pageSize and pageIndex
 * into rows and page query parameters, and adds state=1 for promotions (type 2). It then hands the
 * response to an HttpResponseHandler bound to the same requestType, pageIndex and callback, which
 * parses the JSON and reports back through DataCallback.
 */
package com.melterex.largefactory.home.fragment.productdata;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * HTTP 请求获取商品数据
 */
public class HttpProductDataFetcher implements ProductDataFetcher {
    @Override
    public void getProductDatas(Context context, String url, int pageSize,
                                int requestType, int pageIndex, DataCallback callback) {
        // Stores isShow=true in preferences before each request.
        AppPreferences.putIsShowValue(context, "isShow", true);
        List<BasicNameValuePair> nameValuePairsList = new ArrayList<>();
        // Type 2 adds state=1, and types 1 and 3 send only paging. Any other type sends no
        // parameters but still performs the request.
        switch (requestType) {
            case 2: // 首页促销商品
                nameValuePairsList.add(new BasicNameValuePair("rows", String.valueOf(pageSize)));
                nameValuePairsList.add(new BasicNameValuePair("page", String.valueOf(pageIndex)));
                nameValuePairsList.add(new BasicNameValuePair("state", String.valueOf(1)));
                break;
            case 1: // 首页所有商品
                nameValuePairsList.add(new BasicNameValuePair("rows", String.valueOf(pageSize)));
                nameValuePairsList.add(new BasicNameValuePair("page", String.valueOf(pageIndex)));
                break;
            case 3: // 首页品牌
                nameValuePairsList.add(new BasicNameValuePair("rows", String.valueOf(pageSize)));
                nameValuePairsList.add(new BasicNameValuePair("page", String.valueOf(pageIndex)));
                break;
        }
        // The listener is created per call, so each request gets its own handler with its own
        // requestType and pageIndex.
        AppCodeResponseListener appCodeResponseListener = new AppCodeResponseListener(context);
        appCodeResponseListener.setNetWokerCallback(new HttpResponseHandler(this, requestType, context, pageIndex, callback));
        appCodeResponseListener.doHttpGet(url, nameValuePairsList);
    }

    /**
     * http响应数据处理回调
     */
    public interface DataCallback {
        <T> void OnSucess(T bean);

        void onFailure(String error, Exception e);
    }
}
