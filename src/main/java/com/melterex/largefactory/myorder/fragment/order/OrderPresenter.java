/*
 * Turns order-screen requests into OrderService calls and passes the results on to a
 * ResultListener. Each request reads the access token from TokenManager, appends it to an ApiUrls
 * endpoint as an accessToken query parameter, and passes this presenter as the callback. Replies
 * arrive in onSucess and onFaiule, which forward them to the single view given at construction.
 */
package com.melterex.largefactory.myorder.fragment.order;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.CommonEumn;
import com.melterex.largefactory.fragment.callback2.ResultListener;
import com.melterex.largefactory.myorder.fragment.model.OrderModelImpl;
import com.melterex.largefactory.myorder.fragment.model.OrderService;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

public class OrderPresenter implements OrderModelImpl.Callback, OrderOperations {

	private OrderService orderModel;
	private ResultListener view;
	public OrderPresenter(ResultListener view) {
		this.view = view;
		orderModel = new OrderModelImpl();
	}

	/**
	 *  刷新、加载
	 */
	@Override
	public void loadOrder(Context context, int currentPage, int pageSize,
			int isRefresh, int type) {
		
		// Maps screen type codes 11 to 16 onto CommonEumn.OrderState values; for example, 13
		// becomes the shipment state. Any other code yields -1, which is still sent to the model.
		int tag = toOrderState(type);
		
		// The token is read on every call, not cached. It is joined in without encoding, so a null
		// token shows up in the URL as the text null.
		String accessToken = TokenManager.getInstance(context).accessToken;
		orderModel.loadOrderDatas(context, currentPage, ApiUrls.ORDER_STATE_URL+"?"+"accessToken="+accessToken, pageSize, isRefresh, tag, this);
	}

	
	/**
	 * 订单类型转换
	 * @param orderState
	 * @return
	 */
	private int toOrderState(int orderState) {
		int tag = -1;
		switch (orderState) {
		case 11:
			tag = CommonEumn.OrderState.obligation.getState();
			break;
		case 12:
			tag = CommonEumn.OrderState.Overhang.getState();
			break;
		case 13:
			tag = CommonEumn.OrderState.shipment.getState();
			break;
		case 14:
			tag = CommonEumn.OrderState.completed.getState();
			break;
		case 15:
			tag = CommonEumn.OrderState.received.getState();
			break;
		case 16:
			tag = CommonEumn.OrderState.cancled.getState();
			break;
		}
		return tag;
	}

	@Override
	public <T> void onSucess(T object) {
		// Null results are dropped, so in that case the view gets no callback at all.
		if(object!=null){
			view.onSucess(object);
		}
	}

	@Override
	public void onFaiule(String verifyMssage,Exception e) {
		// Failures are forwarded as they are, message and exception unchanged.
		view.onFailue(verifyMssage,e);
	}

	/**
	 * 取消订单
	 */
	@Override
	public void cancleOrder(Context context,long orderId) {
		String accessToken = TokenManager.getInstance(context).accessToken;
		orderModel.cancleOrder(context, ApiUrls.ORDER_CANCLE+"?"+"accessToken="+accessToken, orderId, this);
	}

	@Override
	public void refuseOrderState(final Context context,int orderType, int pageIndex, int pageSize, int tab,int isRefresh) {
		String accessToken = TokenManager.getInstance(context).accessToken;
		orderModel.refuseOrderState(context, ApiUrls.ORDER_REFUSE_STATE_URL+"?"+"accessToken="+accessToken, this, orderType, pageIndex, pageSize, tab, isRefresh);
	}

	

@Override
	public void confirmOrder(Context context, long orderId, int flag,int type) {
		String accessToken = TokenManager.getInstance(context).accessToken;
		orderModel.confirmOrder(context, ApiUrls.CONFIRM_URL_PAY+"?"+"accessToken="+accessToken, orderId, flag, type, this);
	}

	@Override
	public void checkStock(Context context, long orderId, int type) {
		    String accessToken = TokenManager.getInstance(context).accessToken;
			orderModel.checkStockOrder(context, ApiUrls.PAY_ORDER_CHECK+"?"+"accessToken="+accessToken, orderId, this, type);
	}



	@Override
	public void refuseFreight(Context context, long rid, float num) {
		// rid and num fill the orderId and orderFreight slots of OrderOperations.refuseFreight and
		// are passed to refuse_apply_freight in that order.
		String accessToken = TokenManager.getInstance(context).accessToken;
		orderModel.refuse_apply_freight(context, ApiUrls.REFUSE_FREIGHT_Moeny+"?"+"accessToken="+accessToken, rid, num, this);
	}
}
