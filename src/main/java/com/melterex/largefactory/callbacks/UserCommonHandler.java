/*
 * Handles the reply to OrderServiceImpl.confirmDetailsOrder: Gson maps it to UserCommon, and only
 * a code of 100000 forwards the UserCommonData inside to onSucess with the fixed value 80.
 * Transport errors become a message built from the exception by ErrorMessageHelper before onFail.
 */
package com.melterex.largefactory.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;

import org.json.JSONObject;

class UserCommonHandler implements DataCallback {
	final Context context;

	final OrderServiceImpl service;
	final OrderServiceImpl.OrderCallback callback;

	UserCommonHandler(OrderServiceImpl service, OrderServiceImpl.OrderCallback callback,
			Context context) {
		this.service = service;
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void upDataChange(JSONObject res) {
		Gson gson = new Gson();
		// Unlike LogisticsHandler and OrderDetailHandler, the raw response is not logged before
		// parsing.
		UserCommon bean = gson.fromJson(res.toString(), UserCommon.class);
		if (bean.getCode() == 100000) {
			UserCommonData data = bean.getData();
			callback.onSucess(data, 80);
		}
	}

	@Override
	public void onErrorData(String errorMessage, Exception e) {
		String object = ErrorMessageHelper.getMessage(e, context);
		callback.onFail(object, e);
	}
}
