/*
 * Searches for the text of the view given at construction. That text is copied into the activity's
 * keywords before search runs, and the clicked view argument is not read.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.TextView;

// 搜索文本框点击监听
class SearchPageTextClickListener implements View.OnClickListener {
  final SearchPageActivity activity;
  final TextView view;

  SearchPageTextClickListener(SearchPageActivity activity, TextView view) {
    this.activity = activity;
    this.view = view;
  }

  public void onClick(View v) {
    String text = this.view.getText().toString();
    this.activity.keywords = text;
    this.activity.search();
  }
}
