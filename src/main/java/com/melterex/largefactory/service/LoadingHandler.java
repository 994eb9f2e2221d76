/*
 * Clears UpdateManager's shared loading flag whenever any message arrives, whatever its code.
 */
package com.melterex.largefactory.service;

import android.os.Handler;
import android.os.Message;

final class LoadingHandler extends Handler {
	
	@Override
	public void handleMessage(Message msg) {
		UpdateManager.loading= false;
	}
	
}
