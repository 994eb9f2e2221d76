/*
 * Broadcast receiver that refreshes ShowAllPhoto's photo grid whenever its broadcast arrives.
 */
package com.melterex.largefactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PhotoRefreshReceiver extends BroadcastReceiver{
	final ShowAllPhoto photo;
	PhotoRefreshReceiver(ShowAllPhoto photo)
	  {
	    this.photo = photo;
	  }

	public void onReceive(Context context, Intent intent) {
		// The intent contents are ignored, and the adapter simply redraws from its current data.
		photo.gridAdapter.notifyDataSetChanged();
	}

}
