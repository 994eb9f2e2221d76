/*
 * Copies the text of the view given at construction into the activity's keywords and runs the
 * search. The clicked view argument is ignored.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.TextView;

class HotPageTextClickListener implements View.OnClickListener {
  final SearchHotPageActivity activity;
  final TextView view;

  HotPageTextClickListener(SearchHotPageActivity activity, TextView view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    activity.keywords = view.getText().toString();
    activity.search();
  }
}
