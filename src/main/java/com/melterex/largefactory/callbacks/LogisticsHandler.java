/*
 * Turns the shipment tracking reply requested by OrderServiceImpl.getLogics into a LogicsInfors
 * object for the caller's OrderCallback. Transport errors are forwarded with the raw message,
 * while the other order handlers here first pass the exception through ErrorMessageHelper.
 */
package com.melterex.largefactory.callbacks;

import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.myorder.fragment.bean.LogicsInformations;
import com.melterex.largefactory.myorder.fragment.bean.LogicsInfors;

import org.json.JSONObject;

class LogisticsHandler implements DataCallback {

	final OrderServiceImpl service;
	final OrderServiceImpl.OrderCallback callback;

	LogisticsHandler(OrderServiceImpl service, OrderServiceImpl.OrderCallback callback) {
		this.service = service;
		this.callback = callback;
	}

	@Override
	public void upDataChange(JSONObject res) {
		Log.i("response", res.toString());
		Gson gson = new Gson();
		LogicsInformations informations = gson.fromJson(res.toString(),
				LogicsInformations.class);
		// Only a code of 100000 reaches onSucess; any other code returns without calling the
		// callback at all.
		if (informations.getCode() == 100000) {
			LogicsInfors data = informations.getData();
			callback.onSucess(data, 81);
		}
	}

	@Override
	public void onErrorData(String errorMessage, Exception e) {
		callback.onFail(errorMessage, e);
	}
}
