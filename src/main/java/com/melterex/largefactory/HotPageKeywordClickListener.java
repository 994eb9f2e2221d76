/*
 * Searches for the text of the view given at construction, not the clicked view, by copying that
 * text into the activity's keywords.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.TextView;

// 关键字条目监听
class HotPageKeywordClickListener implements View.OnClickListener {
  final SearchHotPageActivity activity;
  final TextView view;

  HotPageKeywordClickListener(SearchHotPageActivity activity, TextView view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    activity.keywords = view.getText().toString();
    activity.search();
  }
}
