/*
 * Builds a paged GET request for a user's collection and gives the response to a
 * CollectionResponseHandler. That handler parses the response according to type and reports to the
 * supplied DataCallback. The callback receives the result; this method returns nothing.
 */
package com.melterex.largefactory.collection.fragment.model;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CollectionDataSourceImpl
        implements CollectionDataSource {

    @Override
    public void getDatas(Context context, int userId, int pageSize, int page, String url, DataCallback callback, int type, String sidx, String sord) {

        // Stores true under the "isShow" preference key before the request is built.
        AppPreferences.putIsShowValue(context, "isShow", true);
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // The parameters are rows (page size), page, sidx and sord (sort key and order), and
        // userId. For example, pageSize 10 and page 2 are sent as rows "10" and page "2".
        params.add(new BasicNameValuePair("rows", String.valueOf(pageSize)));
        params.add(new BasicNameValuePair("page", String.valueOf(page)));
        params.add(new BasicNameValuePair("sidx", sidx));
        params.add(new BasicNameValuePair("sord", sord));
        params.add(new BasicNameValuePair("userId", String.valueOf(userId)));
        AppCodeResponseListener request = new AppCodeResponseListener(context);
        // The listener is set before doHttpGet so that the response reaches the handler, which
        // carries type and callback with it.
        request.setNetWokerCallback(new CollectionResponseHandler(this, type, callback, context));
        request.doHttpGet(url, params);
    }

    /**
     * The handler uses this to report a parsed page object or a failure message.
     */
    public static abstract interface DataCallback {
        public abstract <T> void onSucess(T obj);

        public abstract void onFail(String str, Exception exception);
    }
}
