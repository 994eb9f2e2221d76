/*
 * Turns the paged subject data response into SubjectCallback calls. The JSON is parsed with Gson
 * into SubjectThreeData, and its result code decides between delivering the SubjectThree payload
 * and reporting a failure. Transport errors arrive through onErrorData. Both failure paths build
 * their message the same way, from the exception through ErrorMessageHelper.
 */
package com.melterex.largefactory.model3;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.subjectBean.SubjectThree;
import com.melterex.largefactory.subjectBean.SubjectThreeData;

import org.json.JSONObject;

class SubjectThreeCallback implements DataCallback {
    final  SubjectRepositoryImpl.SubjectCallback callback;
    final   Context context;
    SubjectThreeCallback(SubjectRepositoryImpl subjectRepositoryImpl, SubjectRepositoryImpl.SubjectCallback cb, Context context) {
        callback=cb;
        this.context=context;
    }
    @Override
    public void upDataChange(JSONObject json) {
        Gson gson = new Gson();
        SubjectThreeData subjectThreeData= gson.fromJson(json.toString(), SubjectThreeData.class);
        // Only code 100000 delivers data, tagged 201; any other code is reported as a
        // failure.
        if(subjectThreeData.getCode()==100000){
            SubjectThree subjectThree=subjectThreeData.getData();
            callback.onSucess(subjectThree, 201);    
        } else {
            // A new exception carries the rejected code, so ErrorMessageHelper has something to
            // describe. For example, code 100001 gives "Unexpected result code: 100001".
            Exception e = new Exception("Unexpected result code: " + subjectThreeData.getCode());
            callback.Onfailure(ErrorMessageHelper.getMessage(e, context), e);
        }
       

    }
    @Override
    public void onErrorData(String message, Exception e) {
        callback.Onfailure(ErrorMessageHelper.getMessage(e,context),e);
    }
}
