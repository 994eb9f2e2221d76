package com.melterex.largefactory;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

// 搜索开始监听
class SearchPageEditorActionListener implements TextView.OnEditorActionListener {
  final SearchPageActivity activity;

  SearchPageEditorActionListener(SearchPageActivity activity) {
    this.activity = activity;
  }

  /**
   * Reacts to IME search or Enter; anything else returns false so default handling
   * continues.
   */
  public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
    if ((actionId == EditorInfo.IME_ACTION_SEARCH) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
      // Only the key-down of an Enter press runs the search; the matching key-up is just consumed.
      if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) && (event.getAction() != KeyEvent.ACTION_DOWN)) {
        return true;
      }
      // Empty or null keywords still search but are not added to history.
      if ((this.activity.keywords != null) && !this.activity.keywords.equals("")) {
        this.activity.search();
        // An empty history skips the duplicate lookup.
        if (this.activity.records.size() == 0) {
          this.activity.records.add(this.activity.keywords);
          this.activity.recordStore.addRecords(this.activity.keywords);
        } else if (!this.activity.recordStore.isExitRecords(this.activity.keywords)) {
          this.activity.records.add(this.activity.keywords);
          this.activity.recordStore.addRecords(this.activity.keywords);
        }
      } else {
        this.activity.search();
      }
      return true;
    }
    return false;
  }
}
