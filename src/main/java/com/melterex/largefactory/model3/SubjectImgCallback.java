/*
 * Turns the subject image request's network result into SubjectCallback calls. A JSON response is
 * parsed with Gson into SubjectImg and its ImgData is passed on, and errors become a readable
 * message through ErrorMessageHelper.
 */
package com.melterex.largefactory.model3;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.subjectBean.ImgData;
import com.melterex.largefactory.subjectBean.SubjectImg;

import org.json.JSONObject;

class SubjectImgCallback implements DataCallback {
    final  SubjectRepositoryImpl.SubjectCallback callback;
    final   Context context;
    SubjectImgCallback(SubjectRepositoryImpl subjectRepositoryImpl, SubjectRepositoryImpl.SubjectCallback cb, Context context) {
        callback=cb;
        this.context=context;
    }
    @Override
    public void upDataChange(JSONObject json) {
        Gson son = new Gson();
        // The envelope is unwrapped here, so callers receive ImgData itself.
        ImgData data = son.fromJson(json.toString(), SubjectImg.class).getData();
        // Tag 200 identifies image results, while subject list results use 201.
        callback.onSucess(data, 200);
    }
    @Override
    public void onErrorData(String message, Exception e) {
        callback.Onfailure(ErrorMessageHelper.getMessage(e,context),e);
    }
}
