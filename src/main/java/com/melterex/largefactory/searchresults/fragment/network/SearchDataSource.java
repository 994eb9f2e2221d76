/*
 * Contract for the three searches the presenter can ask for: paged goods results filtered by a
 * type code, paged shop lists by name, and hot keywords. Each load reports through one of the
 * callback interfaces nested in DefaultSearchResultLoader instead of returning a value.
 */
package com.melterex.largefactory.searchresults.fragment.network;

import android.content.Context;

import com.melterex.largefactory.searchresults.fragment.network.DefaultSearchResultLoader.DataCallback;
import com.melterex.largefactory.searchresults.fragment.network.DefaultSearchResultLoader.MoreDatasCallback;

public interface SearchDataSource {
    /**
     * loading datas
     */
    public void loadMoreDatas(String ApiUrl, Context context, int catid,
                              int pageIndex, int pageSize, String sord, String sidx, Object flu, MoreDatasCallback callback, int type, int shopId);

    public void loadShopDatas(Context context, int pageIndex, int pageSize,
                              String sidx, String sord, String searchShopName, String url,
                              DataCallback callback);

    /**
     * load hotwords
     */
    public void loadHotWords(Context context, String url,
                             DataCallback callback);
}
