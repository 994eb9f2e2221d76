/*
 * Touch handler for SearchShopListActivity's search box that opens SearchHotPageActivity on the
 * first touch only, passing the current keywords.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

class SearchTouchListener implements View.OnTouchListener {
	final SearchShopListActivity activity;
	int count;
	SearchTouchListener(SearchShopListActivity activity)
	  {
	    this.activity = activity;
	    count = 0;
	  }
	public boolean onTouch(View view, MotionEvent event) {
    	// The count never resets, so later touches on the same listener, including the move and up
    	// events of that first gesture, open nothing.
    	count++;
    	// only the first touch event opens the search page
    	if (count==1) {
    		Intent intent=new Intent(activity, SearchHotPageActivity.class);
        	if(null!=activity.keywords)
            intent.putExtra("keywords",activity.keywords);
        	activity.startActivity(intent);
		}
		// Returning false lets the view still handle the touch normally.
		return false;
	}
}
