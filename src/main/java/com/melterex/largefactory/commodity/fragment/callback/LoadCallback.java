/*
 * Delivers a loaded value of any type with a length, or a failure.
 */
package com.melterex.largefactory.commodity.fragment.callback;

public interface LoadCallback {
	 <T> void loadView(T t, int Length);
	 void onFial(String r ,Exception e);
	}
