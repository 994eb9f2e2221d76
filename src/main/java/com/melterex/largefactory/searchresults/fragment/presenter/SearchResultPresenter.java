/*
 * Actions a search results screen can start: load a page of goods for a type code, load a page of
 * shops by name, or load the hot keywords.
 */
package com.melterex.largefactory.searchresults.fragment.presenter;

import android.content.Context;

public interface SearchResultPresenter {
    void loadMoreDatas(Context context, int pageIndex, int pageSize, int catId,
                       Object catFLU, String sord, String sidx, int type, int shopId);

    void loadMoreShopDatas(Context context, int pageIndex, int pageSize,
                           String sidx, String sord, String searchShopName);

    void loadHotWordsDatas(Context context);
}
