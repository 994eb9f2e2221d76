/*
 * Presenter between the shop view and ShopRemoteDataSource. Each request method appends the
 * current access token to an API URL and passes itself as the data callback. Results come back
 * through onSucess and onFailure and go to the ShopResultCallback view with the request code
 * unchanged.
 */
package com.melterex.largefactory.shopfrontpage.fragment.presenter;

import android.content.Context;

import com.melterex.largefactory.shopfrontpage.fragment.datasource.ShopDataSource;
import com.melterex.largefactory.shopfrontpage.fragment.datasource.ShopRemoteDataSource;
import com.melterex.largefactory.shopfrontpage.fragment.view.ShopResultCallback;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

public class ShopPresenterImpl implements ShopRemoteDataSource.ShopDataCallback, ShopPresenter {
    private ShopResultCallback view;
    private ShopDataSource dataSource;
    public ShopPresenterImpl(ShopResultCallback view) {
        this.view = view;
        dataSource = new ShopRemoteDataSource();
    }
    @Override
    public void getShop(Context context,int userId, int type ) {
        // The token is read from TokenManager at call time, so each request carries whatever token
        // is current when it is sent.
        dataSource.getShopDatas(context, userId,ApiUrls.SHOP_URL_INFOS+"?accessToken=" + TokenManager.getInstance(context).accessToken,this, type);
    }

    @Override
    public <T> void onSucess(T data, int requestCode) {
        // Null payloads are dropped here, so the view gets no call for them.
        if (data != null) {
            view.onSucess(data, requestCode);
        }
    }

    @Override
    public void onFailure(String filureInfo, Exception e) {
        view.onFailure(filureInfo, e);
    }


    @Override
    public void loadShopDatas(Context context, int userId, int shopId, int page, int rows, String sord, String sidx) {
        dataSource.loadShopDatas(context, userId,ApiUrls.SHOP_URL_GOODS+"?accessToken=" + TokenManager.getInstance(context).accessToken, this,shopId, page, rows, sord, sidx);
    }

    @Override
    public void getCatgory(Context context, int userId, int shopId, int type) {
        dataSource.getCatgoryShop(context, userId, shopId, type,ApiUrls.SHOP_URL_ISFOLLOW+"?accessToken=" + TokenManager.getInstance(context).accessToken, this);
    }

    @Override
    public void shopCatgory(Context context, int shopId) {
        // Only the shop id is passed; the category request uses no user id.
        dataSource.getShopCatgory(context, shopId,ApiUrls.SHOP_URL_GOODS_CATEFRORY+"?accessToken=" + TokenManager.getInstance(context).accessToken, this);
    }


}
