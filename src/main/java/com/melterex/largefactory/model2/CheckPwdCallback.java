/*
 * Handles the reply to a pay-password check. The success body is logged, parsed into UserCommon
 * and passed to the PayCallback under code 100. Failures pass on the exception together with an
 * ErrorMessageHelper message built from the stored context.
 */
package com.melterex.largefactory.model2;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.model2.PayModel.PayCallback;
import com.melterex.largefactory.userbean.UserCommon;

import org.json.JSONObject;

class CheckPwdCallback implements DataCallback{
	final PayModel payModel;
	final PayCallback callback;
	final Context context;
	CheckPwdCallback(PayModel payModel, PayCallback callback, Context cont)
	{
		this.payModel = payModel;
		this.callback = callback;
		context = cont;
	}

	@Override
	public void upDataChange(JSONObject data) {
		Log.i("object", data.toString());
		// Creates its own Gson for each reply, because the constructor is not given one.
		Gson gson = new Gson();
		UserCommon userCommon = gson.fromJson(data.toString(), UserCommon.class);
		callback.onSucess(userCommon, 100);
	}

	@Override
	public void onErrorData(String error, Exception e) {
		callback.onFailure(e, ErrorMessageHelper.getMessage(e, context));
	}
}
