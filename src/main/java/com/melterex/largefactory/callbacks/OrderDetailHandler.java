/*
 * Handles the order detail reply requested by OrderServiceImpl.loadOrderDatas. Gson maps the JSON
 * body to UserOrderDetailBean and, when its code is 100000, the inner UserOrderDetailDataBean goes
 * to onSucess with the fixed value 70. Other codes produce no callback.
 */
package com.melterex.largefactory.callbacks;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.userorderdetail.bean.UserOrderDetailBean;
import com.melterex.largefactory.userorderdetail.bean.UserOrderDetailDataBean;

import org.json.JSONObject;

class OrderDetailHandler implements DataCallback {
	/**
	 * Kept so onErrorData can build a message from the exception with ErrorMessageHelper.
	 */
	final Context context;

	final OrderServiceImpl service;
	final OrderServiceImpl.OrderCallback callback;

	OrderDetailHandler(OrderServiceImpl service, OrderServiceImpl.OrderCallback callback,
			Context context) {
		this.service = service;
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void upDataChange(JSONObject res) {
		Log.i("response", res.toString());
		Gson gson = new Gson();
		// Gson throws JsonSyntaxException out of this method if the body cannot be mapped onto the
		// bean.
		UserOrderDetailBean orderBean = gson.fromJson(res.toString(),
				UserOrderDetailBean.class);
		if (orderBean.getCode() == 100000) {
			UserOrderDetailDataBean data = orderBean.getData();
			callback.onSucess(data, 70);
		}
	}

	@Override
	public void onErrorData(String errorMessage, Exception e) {
		String object = ErrorMessageHelper.getMessage(e, context);
		callback.onFail(object, e);

	}
}
