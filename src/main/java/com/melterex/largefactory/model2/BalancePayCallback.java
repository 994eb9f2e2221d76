/*
 * Handles the reply to a balance payment. The JSON success body is logged, parsed with the Gson
 * handed in by PayModel into UserCommon, and passed to the PayCallback. Errors go to onFailure
 * with a message that ErrorMessageHelper builds from the exception and the stored context.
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

class BalancePayCallback implements DataCallback{
	final PayModel payModel;
	final Gson gson;
	final PayCallback callback;
	final Context context;
	BalancePayCallback(PayModel payModel, Gson gson, PayCallback callback,Context cont)
	{
		this.payModel = payModel;
		this.gson = gson;
		this.callback = callback;
		context = cont;
	}
	
	@Override
	public void upDataChange(JSONObject data) {
		Log.i("object", data.toString());
		UserCommon userCommon = gson.fromJson(data.toString(), UserCommon.class);
		// Code 101 is what lets a shared PayCallback tell this reply apart from the check reply
		// (100) and the set-password reply (103).
		callback.onSucess(userCommon, 101);
	}

	@Override
	public void onErrorData(String error, Exception e) {
		callback.onFailure(e, ErrorMessageHelper.getMessage(e, context));
	}
}
