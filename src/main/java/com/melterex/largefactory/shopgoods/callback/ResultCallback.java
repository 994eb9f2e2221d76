/*
 * Reports an outcome: a success value of any type, or an error message with its exception.
 */
package com.melterex.largefactory.shopgoods.callback;

public interface ResultCallback {

	<T> void onSucess(T object);
	
	void onFailure(String error, Exception e);

}
