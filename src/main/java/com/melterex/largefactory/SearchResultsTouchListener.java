/*
 * Opens the hot search page on the first touch event of the watched view, passing along the
 * current keywords and, for shop searches, the shop id.
 */
package com.melterex.largefactory;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

// 搜索结果触摸监听
class SearchResultsTouchListener implements View.OnTouchListener {
  final SearchResultsActivity activity;

  /**
   * Counts every touch event, not whole taps. It is never reset, so only the first event starts
   * the page.
   */
  int clickCount = 0;

  SearchResultsTouchListener(SearchResultsActivity activity) {
    this.activity = activity;
  }

  public boolean onTouch(View view, MotionEvent event) {
    this.clickCount += 1;
    if (this.clickCount == 1) {
      Intent intent = new Intent(this.activity, SearchHotPageActivity.class);
      if (this.activity.keyWords != null) {
        intent.putExtra("keywords", this.activity.keyWords);
      }
      // A search inside a shop (flag 13) stays inside that shop.
      if (this.activity.flagNumber == 13) {
        intent.putExtra("searchId", 1);
        intent.putExtra("shopId", this.activity.shopId);
      }
      this.activity.startActivity(intent);
    }
    // Returning false leaves the event to the view's own handling.
    return false;
  }
}
