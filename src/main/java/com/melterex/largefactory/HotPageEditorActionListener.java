/*
 * Runs the hot page search when the keyboard search action or Enter arrives, and adds a non-empty
 * keyword to the history list and its store if it is new. It returns true for those keys and false
 * for everything else.
 */
package com.melterex.largefactory;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Handles the IME search action or the Enter key.
 */
class HotPageEditorActionListener implements TextView.OnEditorActionListener {
  final SearchHotPageActivity activity;

  HotPageEditorActionListener(SearchHotPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    boolean value = false;
    if ((actionId == EditorInfo.IME_ACTION_SEARCH) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
      value = true;
      // Only the key-down of an Enter press runs the search; the matching key-up is just consumed.
      if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() != KeyEvent.ACTION_DOWN)) {
        return value;
      }
      // A null or empty keyword still triggers search() but is never recorded.
      if (activity.keywords != null && !activity.keywords.equals("")) {
        activity.search();
        // With an empty list the store is not asked; otherwise the keyword is added only when
        // isExitRecords returns false for it, which keeps it from being stored twice.
        if (activity.records.size() == 0) {
          activity.records.add(activity.keywords);
          activity.recordStore.addRecords(activity.keywords);
        } else if (!activity.recordStore.isExitRecords(activity.keywords)) {
          activity.records.add(activity.keywords);
          activity.recordStore.addRecords(activity.keywords);
        }
      } else {
        activity.search();
      }
    }
    return value;
  }
}
