/*
 * Loads a collection page for a caller: getBaby builds the endpoint URL for the given type, then
 * has a CollectionDataSourceImpl fetch the page with this object as the DataCallback. Results come
 * back through onSucess or onFail and are relayed to the ResultCallback given at construction.
 */
package com.melterex.largefactory.collection.fragment.presenter;

import android.content.Context;

import com.melterex.largefactory.collection.fragment.callback.ResultCallback;
import com.melterex.largefactory.collection.fragment.model.CollectionDataSource;
import com.melterex.largefactory.collection.fragment.model.CollectionDataSourceImpl;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

public class BabyDataSourceImpl implements CollectionDataSourceImpl.DataCallback, BabyDataSource {
    private ResultCallback callback;
    private CollectionDataSource dataSource = new CollectionDataSourceImpl();

    public BabyDataSourceImpl(ResultCallback c) {
        callback = c;
    }

    @Override
    public void getBaby(Context context, int userId, int pageSize, int page, int type, String sidx, String sord) {
        // The same type picks the URL here and the parser in CollectionResponseHandler, so the two
        // must agree: 100 means goods, 101 means shops.
        String url = getURL(type, context);
        dataSource.getDatas(context, userId, pageSize, page, url, this, type, sidx, sord);
    }

    public String getURL(int type, Context context) {
        String url = null;
        // The access token is read from the TokenManager instance on every call and appended to
        // the URL as the accessToken query parameter.
        TokenManager tokenManager = TokenManager.getInstance(context);
        String accessToken = tokenManager.accessToken;
        // Types other than 100 and 101 leave url null, and that null is passed on to the request.
        switch (type) {
            case 100: {
                url = ApiUrls.USERS_URL_FOLLOW_Goods_COUNT + "?accessToken=" + accessToken;
                break;
            }
            case 101: {
                url = ApiUrls.USERS_URL_FOLLOW_SHOP_COUNT + "?accessToken=" + accessToken;
                break;
            }
        }


        return url;
    }

    @Override
    public <T> void onSucess(T t) {
        // Null results are dropped here, so the ResultCallback only ever receives non-null pages.
        if (t != null) {
            callback.onSucess(t);
        }
    }

    @Override
    public void onFail(String message, Exception e) {
        // The message has already been converted by CollectionResponseHandler and is relayed
        // unchanged.
        callback.onFail(message, e);
    }
}
