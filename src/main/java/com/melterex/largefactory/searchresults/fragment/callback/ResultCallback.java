/*
 * Interface for receiving either a view of any caller-chosen type or a failure message.
 */
package com.melterex.largefactory.searchresults.fragment.callback;

@SuppressWarnings("hiding")
public interface ResultCallback {
	
	public <T> void addView(T view);
	
	public void onFailure(String msg);

}
