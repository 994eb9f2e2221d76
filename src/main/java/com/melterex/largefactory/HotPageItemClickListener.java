/*
 * Searches for a tapped hot word. The adapter item at that position supplies the keyword, which
 * becomes the activity's keywords before search runs.
 */
package com.melterex.largefactory;

import android.view.View;
import android.widget.AdapterView;

import com.melterex.largefactory.searchresults.fragment.bean.HotWords;

// 热词监听
class HotPageItemClickListener implements AdapterView.OnItemClickListener {
  final SearchHotPageActivity activity;

  HotPageItemClickListener(SearchHotPageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
    // The cast assumes the adapter holds HotWords items; any other item type throws
    // ClassCastException.
    String keyword = ((HotWords) parent.getItemAtPosition(position)).get_hk_keyword();
    activity.keywords = keyword;
    activity.search();
  }
}
