/*
 * Success hands back any typed value plus an int result; failure hands back a reason and the
 * exception.
 */
package com.melterex.largefactory.callback3;

public interface ResultCallback  {
	<T> void onSucess(T t,int result);
	void onFailure(String reason,Exception e);
}
