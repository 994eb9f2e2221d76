/*
 * Parses the refusal reason list requested by OrderServiceImpl.RefusedReason. On code 100000 only
 * the data part is serialized back with Gson, so the callback gets a JSON string with the fixed
 * value 79; other codes give no callback, and errors go through ErrorMessageHelper.
 */
package com.melterex.largefactory.callbacks;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.myorder.fragment.bean.OrderRefuseReason;

import org.json.JSONObject;

class RefuseReasonHandler implements DataCallback {
	final Context context;

	final OrderServiceImpl service;
	final OrderServiceImpl.OrderCallback callback;

	RefuseReasonHandler(OrderServiceImpl service, OrderServiceImpl.OrderCallback callback,
			Context context) {
		this.service = service;
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void upDataChange(JSONObject res) {
		Gson gson = new Gson();
		OrderRefuseReason reasonBean = gson.fromJson(res.toString(),
				OrderRefuseReason.class);
		if (reasonBean.getCode() == 100000) {
			// The payload is a String, not an OrderRefuseReason object, so a receiver must parse
			// it again.
			String data = gson.toJson(reasonBean.getData());
			callback.onSucess(data, 79);
		}
	}

	@Override
	public void onErrorData(String errorMessage, Exception e) {
		String object = ErrorMessageHelper.getMessage(e, context);
		callback.onFail(object, e);
	}
}
