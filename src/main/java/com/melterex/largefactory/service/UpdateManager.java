/*
 * Starts the update service with a download URL and keeps an in-progress flag shared by all
 * instances; LoadingHandler clears the flag when the service reports back.
 */
package com.melterex.largefactory.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class UpdateManager {
	
	static boolean loading;
	
	public static Handler handler=new LoadingHandler();
	
	private Context context;
	
	public UpdateManager(Context context) {
		this.context=context;
	}

	public void load(String apkUrl) {
		// Set before the service starts and stays true until LoadingHandler gets a message.
		loading=true;
		
		Intent intent=new Intent(context,UpDataService.class);
		// The service reads the download address under this exact key.
		intent.putExtra("apkUlr", apkUrl);
		context.startService(intent);
	}

	public boolean isLoading() {
		return loading;
	}

}
