/*
 * Parses a goods search reply with Gson into SearchResultCommonData and hands the inner
 * SearchResultCommon page to the MoreDatasCallback. Failures are turned into a message built from
 * the exception, through ErrorMessageHelper and the stored context.
 */
package com.melterex.largefactory.searchresults.fragment.network;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.searchresults.fragment.bean.SearchResultCommon;
import com.melterex.largefactory.searchresults.fragment.bean.SearchResultCommonData;
import com.melterex.largefactory.searchresults.fragment.network.DefaultSearchResultLoader.MoreDatasCallback;

import org.json.JSONObject;

class SearchResultCallback implements DataCallback {
    final DefaultSearchResultLoader loader;
    final MoreDatasCallback callback;
    final Context context;
    SearchResultCallback(DefaultSearchResultLoader loader,
                         MoreDatasCallback callback, Context context) {
            this.loader = loader;
            this.callback = callback;
            this.context = context;
    }


    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("jsonObject", jsonObject.toString());
        Gson gson = new Gson();
        SearchResultCommonData data = gson.fromJson(jsonObject.toString(),
                SearchResultCommonData.class);
        // A reply whose code is not 100000 is dropped without calling onSucess or onFail.
        if (data.getCode() == 100000) {
            SearchResultCommon status = data.getData();
            // getData may be null when the reply lacks a data field; the presenter skips null
            // payloads before updating the view.
            this.callback.onSucess(status);
        }
    }

    @Override
    public void onErrorData(String errorInfo, Exception e) {
        // Unlike HotWordsCallback, this handler builds the message from the exception rather than
        // from errorInfo.
        this.callback.onFail(ErrorMessageHelper.getMessage(e, this.context));
    }
}
