/*
 * Implements the message operations as HTTP requests through AppCodeResponseListener. Each method
 * stores a true "isShow" preference, builds the parameters, attaches a per-operation listener and
 * starts the request. Fetching uses GET with name-value pairs, while the four read and delete
 * operations POST a map. Each listener parses the reply and calls the caller's MessageCallback
 * with a fixed tag from 10 to 14 naming which operation answered, so one callback can serve
 * several requests.
 */
package com.melterex.largefactory.message;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class MessageHttpApi implements MessageApi{

	/**
	 * whichCallBack tells the receiver which request produced the data: 10 list, 11 read many, 12
	 * read one, 13 delete many, 14 delete one.
	 */
	public interface MessageCallback{
		<T> void onSucess(T data,int whichCallBack);
		void onFailure(String errorMessage,Exception e);
	}
	
	@Override
	public void getMessageInfos(Context context, String url,int userId,
			MessageCallback callback,String state,int row,int page) {
		// Written before the request is sent, so the preference is set even if the request later
		// fails.
		AppPreferences.putIsShowValue(context, "isShow", true);
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("userId",String.valueOf(userId)));
		params.add(new BasicNameValuePair("state",state));
		params.add(new BasicNameValuePair("rows",String.valueOf(row)));
		params.add(new BasicNameValuePair("page",String.valueOf(page)));
		// Sort column and sort order are sent as empty values rather than left out, so both keys
		// are always present.
		params.add(new BasicNameValuePair("sidx",""));
		params.add(new BasicNameValuePair("sord",""));
	    Log.i("rows", ""+row);
	    Log.i("page", ""+page);
	    Log.i("userId", ""+userId);
	    Log.i("state", ""+state);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);	      
		// A fresh listener per call binds this request's callback, and MessagesResponseListener
		// tags the parsed page with 10.
		listener.setNetWokerCallback(new MessagesResponseListener(this,callback));
		listener.doHttpGet(url, params);
	}
	
	@Override
	public void ReadMessageInfos(Context context, String url,int userId,
			List<Integer> mid,MessageCallback callback) {
		AppPreferences.putIsShowValue(context, "isShow", true);
		Map<String, Object> params = new HashMap<String, Object>();
		// The key is "user_id" here, unlike "userId" in the GET request above.
		params.put("user_id", userId);
		// The whole id list goes under one key. The single-message variants put one int under the
		// same "mid" key.
		params.put("mid", mid);
	    Log.i("user_id", ""+userId);
		Log.i("mid", new Gson().toJson(mid));
		AppCodeResponseListener listener = new AppCodeResponseListener(context);	      
		listener.setNetWokerCallback(new ReadMessagesListener(this,callback));
		listener.doHttpPost(url, params);
	}

	@Override
	public void ReadSingleMessageInfos(Context context, String url,int userId,
			int mid,MessageCallback callback) {
		AppPreferences.putIsShowValue(context, "isShow", true);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("user_id", userId);
		// Same "mid" key as the list variant but carrying one int. ReadSingleListener tags the
		// reply 12 instead of 11.
		params.put("mid", mid);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);	      
		listener.setNetWokerCallback(new ReadSingleListener(this,callback));
		listener.doHttpPost(url, params);
	}
	
	@Override
	public void DeleteMessageInfos(Context context, String url,int userId,
			List<Integer> mid, MessageCallback callback) {
		AppPreferences.putIsShowValue(context, "isShow", true);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("user_id", userId);
		params.put("mid", mid);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);	      
		// The reply is parsed by DeleteMessagesListener and tagged 13.
		listener.setNetWokerCallback(new DeleteMessagesListener(this,callback));
		listener.doHttpPost(url, params);
	}

	@Override
	public void DeleteSingleMessageInfos(Context context, String url,int userId,
			int mid, MessageCallback callback) {
		AppPreferences.putIsShowValue(context, "isShow", true);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("user_id", userId);
		params.put("mid", mid);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);	      
		// DeleteSingleListener tags its reply 14, which is the only thing telling the caller it
		// came from here rather than from the multi delete.
		listener.setNetWokerCallback(new DeleteSingleListener(this,callback));
		listener.doHttpPost(url, params);
	}
	
}
