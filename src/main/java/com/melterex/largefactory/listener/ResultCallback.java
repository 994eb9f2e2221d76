/*
 * Callback pair: a generic success carrying an object and an int code, and a failure carrying a
 * key and an exception.
 */
package com.melterex.largefactory.listener;

public interface ResultCallback {
	public <T> void onSucess(T object, int code);
	public void onFailure(String key, Exception e);

}
