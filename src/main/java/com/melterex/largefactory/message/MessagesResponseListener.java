/*
 * Parses the reply to a message-list request into Messages and passes its MessagesParent data to
 * the callback tagged 10. Transport errors are forwarded to onFailure unchanged.
 */
package com.melterex.largefactory.message;

import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.message.MessageHttpApi.MessageCallback;
import com.melterex.largefactory.messagebean.Messages;
import com.melterex.largefactory.messagebean.MessagesParent;

import org.json.JSONObject;

class MessagesResponseListener implements DataCallback {

	final MessageHttpApi owner;
    final MessageCallback callback;
	
	 MessagesResponseListener(MessageHttpApi owner, MessageCallback callback) {
	    this.owner = owner;
	    this.callback = callback;
	 }
	@Override
	public void upDataChange(JSONObject result) {
		Log.i("response--->", result.toString());
		Gson gson = new Gson();
		Messages messages = gson.fromJson(result.toString(), Messages.class);
		// Only code 100000 counts as success. Any other code ends here without calling the
		// callback, so the caller gets neither data nor failure.
		if(messages.getCode() == 100000){
			MessagesParent data =  messages.getData();
			callback.onSucess(data,10);
		}
	}

	@Override
	public void onErrorData(String errorMessage, Exception e) {
		callback.onFailure(errorMessage, e);
	} 

}
