/*
 * Declares the message operations: fetching a page of messages by state, and marking read or
 * deleting either a list of message ids or one id. Each operation reports back through a
 * MessageCallback.
 */
package com.melterex.largefactory.message;

import android.content.Context;

import java.util.List;

public interface MessageApi {	
	void getMessageInfos(Context context, String url,int userId,MessageHttpApi.MessageCallback callback,
			String state, int row, int page);
	void ReadMessageInfos(Context context, String url,int userId,List<Integer> mid,MessageHttpApi.MessageCallback call);
	void ReadSingleMessageInfos(Context context,String url,int userId,int mid,MessageHttpApi.MessageCallback call);
	void DeleteMessageInfos(Context context, String url,int userId,List<Integer> mid,MessageHttpApi.MessageCallback callback);
	void DeleteSingleMessageInfos(Context context, String url,int userId,int mid, MessageHttpApi.MessageCallback callback);
}
