/*
 * Handles the reply to a delete of several messages. It parses the JSON into a common result and
 * passes that result's data to the caller's callback tagged 13, or forwards network errors
 * unchanged.
 */
package com.melterex.largefactory.message;

import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.message.MessageHttpApi.MessageCallback;
import com.melterex.largefactory.userbean.UserCommon;
import com.melterex.largefactory.userbean.UserCommonData;

import org.json.JSONObject;

class DeleteMessagesListener implements DataCallback {

	final MessageHttpApi owner;
    final MessageCallback callback;
	
	 DeleteMessagesListener(MessageHttpApi owner, MessageCallback callback) {
	    this.owner = owner;
	    this.callback = callback;
	 }

	@Override
	public void upDataChange(JSONObject result) {
		Log.i("response--->", result.toString());
		Gson gson = new Gson();
		// The JSONObject is turned back into text so Gson can bind it to UserCommon.
		UserCommon userCommon= gson.fromJson(result.toString(),
				UserCommon.class);
		// Only result code 100000 reaches the callback. For any other code neither onSucess nor
		// onFailure is called.
		if(userCommon.getCode() == 100000){
			UserCommonData data = userCommon.getData();
			callback.onSucess(data,13);
		}
	}

	@Override
	public void onErrorData(String errorMessage, Exception e) {
		callback.onFailure(errorMessage, e);
	}

}
