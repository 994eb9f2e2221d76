/*
 * Reports either a typed result with its length, or a failure.
 */
package com.melterex.largefactory.callback2;

public  interface ResultCallback {
	    <T> void onSucess(T t, int Length);
		void OnFailure(String r ,Exception e);
	
	}
