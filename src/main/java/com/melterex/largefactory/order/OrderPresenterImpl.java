package com.melterex.largefactory.order;

import android.content.Context;
import android.util.Log;

import com.melterex.largefactory.callbacks.OrderService;
import com.melterex.largefactory.callbacks.OrderServiceImpl;
import com.melterex.largefactory.listener.ResultCallback;
import com.melterex.largefactory.userorderdetail.bean.OrderSummaryBean;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

import java.util.List;

/**
 * This class implements both the interface callers use and the callback the service reports to,
 * and passes each result on to the ResultCallback.
 */
public class OrderPresenterImpl implements OrderServiceImpl.OrderCallback, OrderPresenter {
    private OrderService service = new OrderServiceImpl();
    private ResultCallback callback;

    public OrderPresenterImpl(ResultCallback callback) {
        this.callback=callback;
    }


    @Override
    public <T> void onSucess(T t, int type) {
        if (t!=null){

            callback.onSucess(t,type);
        }
    }

    @Override
    public void onFail(String error, Exception e) {
        callback.onFailure(error,e);
    }

    @Override
    public void loadOrder(Context context, long orderNum) {
        String token = TokenManager.getInstance(context).accessToken;
        String tokenUrl=ApiUrls.ORDER_Detail+"?accessToken="+token;
        service.loadOrderDatas(context,tokenUrl,orderNum,this);
    }

    @Override
    public void cancleOrder(Context context, long orderNum) {
        String token = TokenManager.getInstance(context).accessToken;
        String tokenUrl = ApiUrls.ORDER_CANCLE+"?accessToken="+token;
        service.cancleOrder(context,tokenUrl,orderNum,this);
    }

    @Override
    public void getLogicsInformations(Context context,String shippingCompany,String shippingNumber) {
        String token = TokenManager.getInstance(context).accessToken;
        String url=ApiUrls.ORDER_LogisticsTrack+"?accessToken="+token;
        service.getLogics(context,shippingCompany,shippingNumber,this,url);
    }

    @Override
    public void applyFreight(Context context,long orderNum, float price) {
        String token = TokenManager.getInstance(context).accessToken;
        String url=ApiUrls.REFUSE_FREIGHT_Moeny+"?accessToken="+token;
        service.apply_freight(context,orderNum,price,url,this);
    }

    @Override
    public void supplyRefuse(Context context, long id, List<OrderSummaryBean> orderSummaryBeanList, int exchangeGoods,int expressType, String reason, String confirmcode,int payMoney) {
        Log.i("ffff","fff");
        String token = TokenManager.getInstance(context).accessToken;
        String url=ApiUrls.REFUSED_URL_money+"?accessToken="+token;
        service.supplyRefuseMoney(context,url,id,orderSummaryBeanList,this,exchangeGoods,expressType,reason,confirmcode,payMoney);
    }

    @Override
    public void getRefusedDetails(Context context,long OrderId, Long refuseId) {
        String token = TokenManager.getInstance(context).accessToken;
        String url = ApiUrls.ORDER_REFUSE_DETAILS_URL+"?accessToken="+token;
        service.getRefusedDetails(context,url,OrderId,this,refuseId);
    }

    @Override
    public void cancleApply(Context context, long id) {
        String token = TokenManager.getInstance(context).accessToken;
        String url = ApiUrls.REFUSED_URL_CANCLE+"?accessToken="+token;
        service.cancleApply(context,url,id,this);
    }

    @Override
    public void submitExpressApply(Context context,long OrderId, String refuseAD) {
        String token = TokenManager.getInstance(context).accessToken;
        String url = ApiUrls.REFUSED_URL_SUPPLY+"?accessToken="+token;
        service.submitExpressApply(context,url,OrderId,refuseAD,this);

    }

    @Override
    public void getExpressComplan(Context context) {
        String token = TokenManager.getInstance(context).accessToken;
        String tokenUrl = ApiUrls.REFUSED_URL_Express+"?accessToken="+token;
        service.getExpressComplan(context,tokenUrl,this);
    }

    @Override
    public void submitExpressNumber(Context context, long OrderId, String expressNumber, int expressFlagID, String expressFlagName) {
        String token = TokenManager.getInstance(context).accessToken;
        String tURL = ApiUrls.SUBMIT_REFUSED_URL_Express+"?accessToken="+token;
        service.submitExpressNumber(context,tURL,OrderId,expressNumber,expressFlagID,expressFlagName,this);
    }

    @Override
    public void checkDetailStock(Context context, long orderNum, int magCode) {
        String token = TokenManager.getInstance(context).accessToken;
        String url=ApiUrls.PAY_ORDER_CHECK+"?accessToken="+token;
        service.checkDetailStock(context,url,orderNum,this,magCode);
    }

    @Override
    public void getRefusedReason(Context context, int magCode) {
        String token = TokenManager.getInstance(context).accessToken;
        String url=ApiUrls.REFUSE_ORDER_REASON+"?accessToken="+token;
        service.RefusedReason(context,url,this,magCode);
    }

    @Override
    public void confirmOrderDetails(Context context, long orderNum, int magCode, int type) {
        String token = TokenManager.getInstance(context).accessToken;
        String url=ApiUrls.CONFIRM_URL_PAY+"?accessToken="+token;
        service.confirmDetailsOrder(context,url,orderNum,magCode,type,this);
    }


}
