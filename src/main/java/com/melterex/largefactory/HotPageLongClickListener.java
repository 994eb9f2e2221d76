/*
 * On a long press, replaces the search box text with whatever ClipboardUtils.paste returns for the
 * activity.
 */
package com.melterex.largefactory;

import android.view.View;

import com.melterex.largefactory.UtilsNomal.ClipboardUtils;

class HotPageLongClickListener implements View.OnLongClickListener {
  final SearchHotPageActivity activity;

  HotPageLongClickListener(SearchHotPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onLongClick(View view) {
    String text = ClipboardUtils.paste(activity);
    activity.key.setText(text);
    // Returning true consumes the long press, so no click follows it.
    return true;
  }
}
