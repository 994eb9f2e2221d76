/*
 * Connects a view to the commodity requests. Each public method reads the current access token
 * from TokenManager and appends it as an accessToken query parameter to one ApiUrls endpoint. It
 * then hands the request off with this presenter as the callback. Replies come back through
 * onSucess and onFail, which pass them on to the LoadCallback view. The state number set by each
 * response handler (50 details, 51 follow change, 55 cart, 56 freight) is how the view tells the
 * results apart.
 */
package com.melterex.largefactory.commodity.fragment.a;

import android.content.Context;

import com.melterex.largefactory.commodity.fragment.b.CommodityRequest;
import com.melterex.largefactory.commodity.fragment.b.CommodityRequestImpl;
import com.melterex.largefactory.commodity.fragment.callback.LoadCallback;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

public class CommodityPresenterImpl implements CommodityPresenter, CommodityRequestImpl.RequestCallback {
    private CommodityRequest request;
    private LoadCallback view;

    public CommodityPresenterImpl(LoadCallback view) {
        this.view = view;
        this.request = new CommodityRequestImpl();
    }

    //商品的详情接口
    @Override
    public void loadGoodsData(Context context, int type, long goods_id) {
        String accessToken = TokenManager.getInstance(context).accessToken;
        String url = ApiUrls.GOODS_INFOS + "?accessToken=" + accessToken;
        // The type argument fills the user_id parameter of loadGoodsCommodity, so it is the value
        // sent as userId when the user is logged in.
        request.loadGoodsCommodity(context,type, url, goods_id,this);
    }

    @Override
    public <T> void onSucess(T object, int state) {
        // A null result, such as a reply whose data key was absent, never reaches the view.
        if (object != null) {
            view.loadView(object, state);
        }
    }

    @Override
    public void onFail(String message, Exception error) {
        if (message != null) {
            view.onFial(message, error);
        }

    }

    //添加收藏或者取消收藏
    @Override
    public void changeNotifys(Context context, int user_id, int type, long goods_id, int shop_id) {
        String accessToken = TokenManager.getInstance(context).accessToken;
        String url = ApiUrls.GOODS_ISFOLLOW + "?accessToken=" + accessToken;
        request.changeNotify(context,user_id,type,goods_id,shop_id,url,this);
    }

    @Override
    public void loadShoppingCar(Context context, long goods_id, int goods_num, String goods_pro_sn, int user_id) {
        String accessToken = TokenManager.getInstance(context).accessToken;
        String url = ApiUrls.GOODS_ADD_CART + "?accessToken=" + accessToken;
        request.loadShoppingCar(context,goods_id,goods_num,goods_pro_sn,user_id,url,this);
    }

    @Override
    public void getFreghit(Context context, int shopId, int cityId, int num, long goodsId) {
        String accessToken = TokenManager.getInstance(context).accessToken;
        String url = ApiUrls.GOODS_TRANFORM + "?accessToken=" + accessToken;
        request.getGoodsFreghit(context,shopId,cityId,num,goodsId,url,this);
    }
}
