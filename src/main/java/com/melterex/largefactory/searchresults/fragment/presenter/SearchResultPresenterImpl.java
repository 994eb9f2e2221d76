/*
 * Sits between the search results view and DefaultSearchResultLoader. Each load builds an API URL
 * carrying the current access token from TokenManager and passes this presenter as the callback.
 * Replies from all three loads come back through the same onSucess and onFail. The view's addView
 * therefore receives a SearchResultCommon, a ShopListInfo or a hot words JSON String, and must
 * tell them apart by type.
 */
package com.melterex.largefactory.searchresults.fragment.presenter;

import android.content.Context;
import android.util.Log;

import com.melterex.largefactory.searchresults.fragment.network.DefaultSearchResultLoader;
import com.melterex.largefactory.searchresults.fragment.network.DefaultSearchResultLoader.DataCallback;
import com.melterex.largefactory.searchresults.fragment.network.DefaultSearchResultLoader.MoreDatasCallback;
import com.melterex.largefactory.searchresults.fragment.network.SearchDataSource;
import com.melterex.largefactory.searchresults.fragment.callback.ResultCallback;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

public class SearchResultPresenterImpl implements MoreDatasCallback,
        DataCallback, SearchResultPresenter {
    /**
     * Every result and failure from the loader is delivered to this view.
     */
    private ResultCallback view;
    private SearchDataSource dataSource;

    public SearchResultPresenterImpl(ResultCallback view) {
        this.view = view;
        this.dataSource = new DefaultSearchResultLoader();
    }

    @Override
    public void loadMoreDatas(Context context, int pageIndex, int pageSize,
                              int catId, Object catFLU, String sord, String sidx, int type, int shopId) {
        // The type code picks the endpoint here and the parameters in the loader, so the two
        // switches must stay in step.
        String url = buildUrl(type, context);
        this.dataSource.loadMoreDatas(url, context, catId, pageIndex, pageSize, sord, sidx,
                catFLU, this, type, shopId);
    }

    /**
     * Types 10 to 13 each map to one endpoint plus ?accessToken= and the token; for example, type
     * 11 gives GOODS_URL_RESULT_BY_KEYWORD with the token appended. Any other type leaves url
     * null.
     */
    private String buildUrl(int type, Context context) {
        String url = null;
        switch (type) {
            case 10:
                url = ApiUrls.GOODS_URL_RESULT_BY_CATEID + "?accessToken=" + TokenManager.getInstance(context).accessToken;
                break;
            case 11:
                url = ApiUrls.GOODS_URL_RESULT_BY_KEYWORD + "?accessToken=" + TokenManager.getInstance(context).accessToken;
                break;
            case 12:
                url = ApiUrls.SHOP_URL_Goods_BY_CATIED + "?accessToken=" + TokenManager.getInstance(context).accessToken;
                break;
            case 13:
                url = ApiUrls.GOODS_URL_RESULT_BY_SHOP_ID + "?accessToken=" + TokenManager.getInstance(context).accessToken;
                break;
            default:
                break;
        }
        // Only the part before the query is logged, so the access token stays out of the log.
        Log.i("uri", String.valueOf(url).split("\\?")[0]);
        // A null url for an unknown type is passed to the loader unchanged.
        return url;
    }

    @Override
    public <T> void onSucess(T data) {
        // Null payloads, such as the data of a reply with no data field, are dropped so the view
        // never receives null.
        if (data != null) {
            this.view.addView(data);
        }
    }

    @Override
    public void onFail(String info) {
        // Failures from all three loads share this path to the view.
        this.view.onFailure(info);
    }

    @Override
    public void loadMoreShopDatas(Context context, int pageIndex, int pageSize,
                                  String sidx, String sord, String searchShopName) {
        // The sidx given here has no effect on the request, because the loader always sends an
        // empty sidx for shop searches.
        this.dataSource.loadShopDatas(context, pageIndex, pageSize, sidx, sord,
                searchShopName, ApiUrls.GOODS_URL_RESULT_BY_SHOP_NAME + "?accessToken=" + TokenManager.getInstance(context).accessToken, this);
    }

    @Override
    public void loadHotWordsDatas(Context context) {
        this.dataSource.loadHotWords(context, ApiUrls.GOODS_URL_RESULT_BY_HOT_KEY + "?accessToken=" + TokenManager.getInstance(context).accessToken, this);
    }

}
