/*
 * Handles the second-level category response. Gson parses it, and when the code is 100000 the data
 * part is serialized to JSON and reported with type 11. Errors go to onFailu with a message built
 * from the exception.
 */
package com.melterex.largefactory.fragment.category;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.fragment.bean.CategoryTwoDatas;

import org.json.JSONObject;

class CategoryTwoCallback implements DataCallback{
    final CategoryDataLoader loader;
    final CategoryDataLoader.DataCallback callback;
    final Context context;
    CategoryTwoCallback(CategoryDataLoader loader, CategoryDataLoader.DataCallback callback,Context context) {
        this.loader = loader;
        this.callback = callback;
        this.context=context;
    }
    @Override
    public void upDataChange(JSONObject jsonObject) {
        Gson gson=new Gson();
        loader. dataType = 11;
        CategoryTwoDatas datas=gson.fromJson(jsonObject.toString(), CategoryTwoDatas.class);
        // Unlike the first-level handler, this one reports an empty or null data part as well; any
        // other code produces no callback.
        if (datas.getCode()==100000){
            String json = gson.toJson(datas.getData());
            callback.onSucess(json, loader.dataType);
        }
    }
    @Override
    public void onErrorData(String msg, Exception exception) {
        callback.onFailu(ErrorMessageHelper.getMessage(exception,context), exception);
    }
}
