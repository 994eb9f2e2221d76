/*
 * On a long press, fills the search box with the text returned by ClipboardUtils.paste for the
 * activity.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

class SearchPageLongClickListener implements View.OnLongClickListener {
  final SearchPageActivity activity;

  SearchPageLongClickListener(SearchPageActivity activity) {
    this.activity = activity;
  }

  public boolean onLongClick(View view) {
    String text = ClipboardUtils.paste(this.activity);
    this.activity.key.setText(text);
    // Returning true consumes the long press, so no click follows it.
    return true;
  }
}
