/*
 * Connects a cart screen to the CartModel network layer. Each CartActions method builds an
 * endpoint URL from a fixed address plus the current access token. It hands that URL, the request
 * arguments and this presenter as callback to the model. Replies return through OnSuccess or
 * OnFailue, which hide the progress bar and pass the data and request code, or the message and
 * exception, to the CartView. The presenter keeps no state besides the view and model references.
 */
package com.melterex.largefactory.fragment.cart2;

import android.content.Context;

import com.melterex.largefactory.fragment.callback3.CartView;
import com.melterex.largefactory.fragment.cart.CartApi;
import com.melterex.largefactory.fragment.cart.CartModel;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

import java.util.Map;

public class CartPresenter implements CartModel.CartCallback, CartActions {

    private CartView view;
    private CartApi model;

    public CartPresenter(CartView v) {
        this.view = v;
        model = new CartModel();

    }

    @Override
    public void loadTruckDatas(int userId, Context context) {
        // The token is read from the TokenManager singleton on every call, so each request uses
        // whatever token is current at that moment.
        String token = TokenManager.getInstance(context).accessToken;
        String url = ApiUrls.CART_URL_LIST + "?accessToken=" + token;
        model.loadTruckDatas(url, userId, this, context);

    }

    @Override
    public <T> void OnSuccess(T data, int requestCode) {
        // Progress is hidden before anything reaches the view, on success and on failure alike;
        // this class never shows it.
        view.hideProgress();
        view.addTruck(data, requestCode);
    }

    @Override
    public void loadChecked(Context c, int userId, Map<String, Long> m, int payType) {
        String token = TokenManager.getInstance(c).accessToken;
        String url = ApiUrls.CART_URL_CHECKED + "?accessToken=" + token;
        model.loadCheckedcartGoods(url, userId, payType, c, m, this);

    }

    @Override
    public void loadDelete(Context c, int userId, Map<String, Long> m) {
        String token = TokenManager.getInstance(c).accessToken;
        String url = ApiUrls.CART_URL_DELETE + "?accessToken=" + token;
        model.loadDelete(url, userId, c, m, this);

    }

    /**
     * Parameter names here differ from CartActions; the arguments go to loadChangeNumber in
     * declared order, with the built URL placed after the context.
     */
    @Override
    public void loadChange(Context c, int goodsId, String url, int number, long skuId) {
        String token = TokenManager.getInstance(c).accessToken;
        String newUrl = ApiUrls.CART_URL_UPDATE + "?accessToken=" + token;
        model.loadChangeNumber(c, newUrl, goodsId, url, number, skuId, this);

    }


    @Override
    public void OnFailue(String msg, Exception e) {
        view.hideProgress();
        view.showLoadFailMsg(msg, e);

    }

    @Override
    public void checkStockAndMinNumber(Context context, int userId) {
        String token = TokenManager.getInstance(context).accessToken;
        String newUrl = ApiUrls.CART_URL_PAY + "?accessToken=" + token;
        model.StockAndMinNumber(context, userId, newUrl, this);

    }

    @Override
    public void checkUserIsCorrented(Context context, int userId) {

        String token = TokenManager.getInstance(context).accessToken;
        String newUrl = ApiUrls.CART_URL_USER + "?accessToken=" + token;
        model.UserIsCorrented(context, userId, newUrl, this);
    }
}
