/*
 * Closes the search results screen. It calls CommonUtils.hideMethod, finishes the activity, then
 * replaces the exit animation.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.CommonUtils;

class SearchResultsCloseClickListener implements View.OnClickListener {
  final SearchResultsActivity activity;

  SearchResultsCloseClickListener(SearchResultsActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    CommonUtils.hideMethod(this.activity);
    this.activity.finish();
    // overridePendingTransition must follow finish() so that these animations apply.
    this.activity.overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
  }
}
