/*
 * Gson type token for List<HotWords>. Subclassing TypeToken keeps the element type available at
 * runtime, so JSON can be parsed into a typed list.
 */
package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.searchresults.fragment.bean.HotWords;

import java.util.List;

// 热词token
class HotWordsListToken extends TypeToken<List<HotWords>> {
  final SearchHotPageActivity activity;

  HotWordsListToken(SearchHotPageActivity activity) {
    this.activity = activity;
  }
}
