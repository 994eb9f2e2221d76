/*
 * Turns the hot words JSON reply into a JSON string of the keyword list and passes it to the
 * caller's DataCallback. Request errors become a message through ErrorMessageHelper, using the
 * stored context.
 */
package com.melterex.largefactory.searchresults.fragment.network;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.searchresults.fragment.bean.HotWordsKey;
import com.melterex.largefactory.searchresults.fragment.network.DefaultSearchResultLoader.DataCallback;

import org.json.JSONObject;

class HotWordsCallback implements com.melterex.largefactory.UtilsNomal.DataCallback {
    final DefaultSearchResultLoader loader;
    final DataCallback callback;
    final Context context;

    HotWordsCallback(
            DefaultSearchResultLoader loader, DataCallback callback, Context context) {
        this.loader = loader;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void upDataChange(JSONObject jsonObject) {
        Log.i("response--->", jsonObject.toString());
        Gson gson = new Gson();
        HotWordsKey hotWordsKey = gson.fromJson(jsonObject.toString(),
                HotWordsKey.class);
        // Only a code of 100000 forwards data. Any other code calls neither onSucess nor onFail,
        // so the caller gets no reply at all.
        if (hotWordsKey.getCode() == 100000) {
            // Because the list is serialized again, the receiver gets a JSON array String rather
            // than a List of HotWords.
            String hotStringKey = gson.toJson(hotWordsKey.getData());
            this.callback.onSucess(hotStringKey);
        }
    }

    @Override
    public void onErrorData(String errorInfo, Exception e) {
        // Here ErrorMessageHelper builds the message from the error text, not from the exception.
        this.callback.onFail(ErrorMessageHelper.getMessage(errorInfo, this.context));
    }

}
