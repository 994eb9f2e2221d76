/*
 * Turns the first-level category response into a JSON string for the caller. Gson parses the
 * response, and when the code is 100000 and the list is non-empty, the list is serialized again
 * and reported with type 10. Network errors are passed on as a readable message.
 */
package com.melterex.largefactory.fragment.category;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.fragment.bean.CategoryOneData;
import com.melterex.largefactory.fragment.bean.CategoryOne_Infos;

import java.util.List;

import org.json.JSONObject;

class CategoryOneCallback implements DataCallback{
    final CategoryDataLoader loader;
    final CategoryDataLoader.DataCallback callback;
    final Context context;
    CategoryOneCallback(CategoryDataLoader loader, CategoryDataLoader.DataCallback callback,Context context) {
        this.loader = loader;
        this.callback = callback;
        this.context=context;
    }
    @Override
    public void upDataChange(JSONObject jsonObject) {
        Gson gson=new Gson();
        // The loader's shared dataType is set before parsing, so the type sent with the success
        // callback matches this response.
        loader. dataType = 10;
        CategoryOneData categoryData=gson.fromJson(jsonObject.toString(), CategoryOneData.class);
        if (categoryData.getCode()==100000) {
            List<CategoryOne_Infos> data = categoryData.getData();
            // A null or empty list, like any code other than 100000, produces no callback at all,
            // so the caller receives neither success nor failure.
            if (data != null && data.size() != 0) {
                String json = gson.toJson(data);
                callback.onSucess(json, loader.dataType);
            }
        }
    }

    @Override
    public void onErrorData(String msg, Exception exception) {
        callback.onFailu(ErrorMessageHelper.getMessage(exception,context), exception);
    }
}
