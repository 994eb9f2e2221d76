/*
 * Sends the banner picture request: the type id is added as a query value to the URL the caller
 * gives, and a PictureResponseHandler made for this call parses the reply and reports to the
 * caller's PictureCallback. The class keeps no state of its own.
 */
package com.melterex.largefactory.home.fragment.picture;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.DataCallback;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/***
 * 加载轮播图的数据
 *
 */
public class TypedPictureService implements PictureService

{

	@Override
	public void loadPicture(Context context, String url, int typeId,
			PictureCallback callback) {
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("typeId", String.valueOf(typeId)));
		AppCodeResponseListener requestListener = new AppCodeResponseListener(
				context);
		DataCallback dataChange = new PictureResponseHandler(this, callback,
				context);
		requestListener.setNetWokerCallback(dataChange);
		requestListener.doHttpGet(url, params);
	}

	/**
	 * onSucess here takes no int argument, unlike OrderServiceImpl.OrderCallback.
	 */
	public interface PictureCallback {
		public <T> void onSucess(T callbackObj);

		public void onFail(String errorMessage, Exception e);
	}

}
