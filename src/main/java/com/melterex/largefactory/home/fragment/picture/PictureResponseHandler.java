/*
 * Receives the banner picture reply for TypedPictureService: the body is logged, parsed into
 * ShufflingPicture and, when its code is 100000, only the data part is turned back into a JSON
 * string for onSucess; other codes end without a callback. On a transport error the error message,
 * not the exception, goes through ErrorMessageHelper before onFail.
 */
package com.melterex.largefactory.home.fragment.picture;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.home.fragment.bean.ShufflingPicture;

import org.json.JSONObject;

/**
 * 属于网络请求返回数据的类
 *
 */
class PictureResponseHandler implements DataCallback {
	final Context context;

	final TypedPictureService service;
	final TypedPictureService.PictureCallback callback;

	PictureResponseHandler(TypedPictureService service,
			TypedPictureService.PictureCallback callback, Context context) {
		this.service = service;
		this.callback = callback;
		this.context = context;
	}

	@Override
	public void upDataChange(JSONObject res) {
		Log.i("response", res.toString());
		Gson gson = new Gson();
		ShufflingPicture pictures = gson.fromJson(res.toString(),
				ShufflingPicture.class);
		if (pictures.getCode() == 100000) {
			// The callback receives a String, which BannerPresenter forwards to its view.
			String picture = gson.toJson(pictures.getData());
			callback.onSucess(picture);
		}
	}

	@Override
	public void onErrorData(String errorMessage, Exception e) {
		String object = ErrorMessageHelper.getMessage(errorMessage,
				context);
		callback.onFail(object, e);
	}
}
