/*
 * Handles the reply to a set-password request. The success body is parsed into UserCommon with a
 * new Gson and passed to the PayCallback under code 103. Failures forward the exception with an
 * ErrorMessageHelper message built from the stored context. Unlike the other two pay callbacks,
 * this one does not log the body.
 */
package com.melterex.largefactory.model2;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.model2.PayModel.PayCallback;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

class SetPwdCallback implements DataCallback{
	final PayModel payModel;
	final PayCallback callback;
	final Context context;
	SetPwdCallback(PayModel payModel, PayCallback callback, Context cont)
	{
		this.payModel = payModel;
		this.callback = callback;
		context = cont;
	}

	@Override
	public void upDataChange(JSONObject data) {
		Gson gson = new Gson();
		UserCommon userCommon = gson.fromJson(data.toString(), UserCommon.class);
		callback.onSucess(userCommon, 103);
	}

	@Override
	public void onErrorData(String error, Exception e) {
		 callback.onFailure(e, ErrorMessageHelper.getMessage(e, context));
	}
	
}
