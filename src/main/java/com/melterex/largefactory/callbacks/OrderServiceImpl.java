/*
 * Sends each order request through a fresh AppCodeResponseListener and routes the reply to a
 * handler class chosen per request, which parses the JSON and calls the caller's OrderCallback.
 * Each method builds its parameters, creates the listener, attaches the handler with
 * setNetWokerCallback and only then calls doHttpGet or doHttpPost, so the handler is in place
 * before the request goes out; all but getExpressComplan and checkDetailStock first set the isShow
 * preference to true. GET requests carry values as BasicNameValuePair strings, POST requests as a
 * map of raw values. The class keeps no fields of its own.
 */
package com.melterex.largefactory.callbacks;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.userorderdetail.bean.OrderSummaryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.message.BasicNameValuePair;

/**
 * 订单接口实现类
 * 
 */
public class OrderServiceImpl implements OrderService {

	/**
	 * Fetches order details with orderId as a query string value; OrderDetailHandler passes the
	 * parsed UserOrderDetailDataBean on.
	 */
	@Override
	public void loadOrderDatas(Context context, String requestUrl,
			long orderId, OrderCallback callback) {
		AppPreferences.putIsShowValue(context, "isShow", true);
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("orderId", String.valueOf(orderId)));
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		OrderDetailHandler detailCallback = new OrderDetailHandler(this,
				callback, context);
		listener.setNetWokerCallback(detailCallback);
		listener.doHttpGet(requestUrl, params);

	}

	/**
	 * Posts order_id as a long in the form map and leaves the reply to OrderDataHandler.
	 */
	@Override
	public void cancleOrder(Context context, String cancleUrl, long orderId,
			OrderCallback callback) {
		AppPreferences.putIsShowValue(context, "isShow", true);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("order_id", orderId);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		OrderDataHandler cancleRefund = new OrderDataHandler(this, callback,
				context);
		listener.setNetWokerCallback(cancleRefund);
		listener.doHttpPost(cancleUrl, params);

	}

	/**
	 * Applies for a refund: refundList is serialized with Gson into one JSON string under refund,
	 * so the whole list travels as a single form field. The same Gson instance is handed to
	 * ApplyOrderHandler for the reply.
	 */
	@Override
	public void supplyRefuseMoney(Context context, String requestUrl,
			long orderId, List<OrderSummaryBean> refundList,
			OrderCallback callback, int way, int reason_id,
			String reason_content, String applyImg, int userId) {
		AppPreferences.putIsShowValue(context, "isShow", true);
		Gson gson = new Gson();
		String json = gson.toJson(refundList);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("order_id", orderId);
		params.put("refund", json);
		params.put("type", way);
		params.put("user_id", userId);
		params.put("reason_id", reason_id);
		// Null and empty both become an empty string, so the map never holds null here; for
		// example null is sent as an empty value and "abc" is sent unchanged.
		if (reason_content == null || reason_content.equals("")) {
			params.put("reason_content", "");
		} else {
			params.put("reason_content", reason_content);
		}
		// apply_img follows the same rule: a null or empty applyImg is posted as an empty string.
		if (applyImg == null || applyImg.equals("")) {
			params.put("apply_img", "");
		} else {
			params.put("apply_img", applyImg);
		}
		Log.i("order_id", "" + orderId);
		Log.i("refund", "" + json);
		Log.i("type", "" + way);
		Log.i("reason_id", "" + reason_id);
		Log.i("user_id", "" + userId);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		ApplyOrderHandler detailCallback = new ApplyOrderHandler(
				this, gson, callback, context);
		listener.setNetWokerCallback(detailCallback);
		listener.doHttpPost(requestUrl, params);

	}

	// 售后中公共数据展示详情
	@Override
	public void getRefusedDetails(Context context, String reason,
			long orderId, OrderCallback refusedCallback, Long refundNo) {

		// Loads an after-sales case; the reason argument is the request URL, not a reason text.
		AppPreferences.putIsShowValue(context, "isShow", true);
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("orderId", String.valueOf(orderId)));
		// String.valueOf takes its Object overload for a Long, so a null refundNo is sent as the
		// text null instead of throwing.
		params.add(new BasicNameValuePair("refundNo", String.valueOf(refundNo)));
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		RefusedDetailsHandler detailCallback = new RefusedDetailsHandler(this,
				refusedCallback, context);
		listener.setNetWokerCallback(detailCallback);
		listener.doHttpGet(reason, params);

	}

	// 取消售后
	@Override
	public void cancleApply(Context context, String reason, long refundNo,
			OrderCallback submitCancleCallback) {
		// Cancels the after-sales case named by refund_no; here too reason carries the URL that is
		// posted to.
		AppPreferences.putIsShowValue(context, "isShow", true);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("refund_no", refundNo);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		OrderStatusHandler cancleRefundCallback = new OrderStatusHandler(this,
				submitCancleCallback, context);
		listener.setNetWokerCallback(cancleRefundCallback);
		listener.doHttpPost(reason, params);

	}

	/**
	 * 提交申请
	 */
	@Override
	public void submitExpressApply(Context context, String url,
			long refundNo, String reason, OrderCallback callback) {
		// Posts the refund number with the reason text and lets OrderActionHandler report the
		// result.
		AppPreferences.putIsShowValue(context, "isShow", true);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("refund_no", refundNo);
		params.put("reason", reason);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		OrderActionHandler detailCallback = new OrderActionHandler(this, callback,
				context);
		listener.setNetWokerCallback(detailCallback);
		listener.doHttpPost(url, params);

	}

	// 获取快递公司
	@Override
	public void getExpressComplan(Context context, String url,
			OrderCallback callback) {
		// Requests the courier company list with no parameters and without setting the isShow
		// preference first.
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		ExpressCompanyHandler detailCallback = new ExpressCompanyHandler(this, callback,
				context);
		listener.setNetWokerCallback(detailCallback);
		listener.doHttpGet(url);

	}

	// 提交快递单号
	@Override
	public void submitExpressNumber(Context context, String url,
			long refundNo, String expressNumber, int expressId, String name,
			OrderCallback submitCallback) {
		// Posts the courier number as invoice_no together with the courier company id and name for
		// the given refund.
		AppPreferences.putIsShowValue(context, "isShow", true);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("refund_no", refundNo);
		params.put("invoice_no", expressNumber);
		params.put("express_id", expressId);
		params.put("express_name", name);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		OrderDeliveryHandler detailCallback = new OrderDeliveryHandler(this,
				submitCallback, context);
		listener.setNetWokerCallback(detailCallback);
		listener.doHttpPost(url, params);
	}

	// 检测商品的库存
	@Override
	public void checkDetailStock(Context context, String url, long order_id,
			OrderCallback callback, int userId) {
		// Posts order_id and user_id and, like getExpressComplan, leaves the isShow preference
		// untouched.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("order_id", order_id);
		params.put("user_id", userId);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		StockShortageHandler detailCallback = new StockShortageHandler(this, callback,
				context);
		listener.setNetWokerCallback(detailCallback);
		listener.doHttpPost(url, params);
	}

	// 拒绝数量的理由
	@Override
	public void RefusedReason(Context context, String url,
			OrderCallback callback, int type) {
		// The refusal reason type goes out as a query string; RefuseReasonHandler returns the
		// reasons as a JSON string.
		AppPreferences.putIsShowValue(context, "isShow", true);
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("type", String.valueOf(type)));
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		DataCallback detailCallback = new RefuseReasonHandler(
				this, callback, context);
		listener.setNetWokerCallback(detailCallback);
		listener.doHttpGet(url, params);
	}

	@Override
	public void confirmDetailsOrder(Context context, String url,
			long orderId, int salerId, final int userId,
			OrderCallback callback) {
		// Posts order, seller and user ids; UserCommonHandler hands back UserCommonData.
		AppPreferences.putIsShowValue(context, "isShow", true);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("order_id", orderId);
		params.put("saler_id", salerId);
		params.put("user_id", userId);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		DataCallback detailCallback = new UserCommonHandler(this,
				callback, context);
		listener.setNetWokerCallback(detailCallback);
		listener.doHttpPost(url, params);

	}

	// 申请运费的地址
	@Override
	public void apply_freight(final Context context, long orderId,
			float freight, String url, final OrderCallback callback) {
		AppPreferences.putIsShowValue(context, "isShow", true);
		Map<String, Object> params = new HashMap<String, Object>();
		Log.i("freight", "" + freight);
		params.put("order_id", orderId);
		// freight is stored in the map as a boxed Float; OrderInfoHandler handles the reply.
		params.put("freight", freight);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		OrderInfoHandler detailCallback = new OrderInfoHandler(this, callback,
				context);
		listener.setNetWokerCallback(detailCallback);
		listener.doHttpPost(url, params);

	}

	// 物流接口
	@Override
	public void getLogics(Context context, String shipperCode,
			String logisticCode, OrderCallback callback, String url) {
		// Tracks a shipment by shipper code and logistic code as query values; LogisticsHandler is
		// built without a context and forwards error messages unchanged.
		AppPreferences.putIsShowValue(context, "isShow", true);
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("shipperCode", shipperCode));
		params.add(new BasicNameValuePair("logisticCode", logisticCode));
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		DataCallback detailCallback = new LogisticsHandler(this,
				callback);
		listener.setNetWokerCallback(detailCallback);
		listener.doHttpGet(url, params);

	}

	/**
	 * Result channel for every request in this class: onFail carries a message and exception,
	 * onSucess carries the parsed payload plus a fixed int set by the handler, 70 in
	 * OrderDetailHandler, 79 in RefuseReasonHandler, 80 in UserCommonHandler and 81 in
	 * LogisticsHandler.
	 */
	public interface OrderCallback {
		/***
		 * 网络请求失败的时候
		 * 
		 * @param errorMessage
		 * @param e
		 */
		public void onFail(String errorMessage, Exception e);

		/**
		 * T is picked by the calling handler, so an implementation receives the payload with no
		 * compile-time type and must cast it to the bean that handler sends.
		 */
		public <T> void onSucess(T callbackObj, int errorCode);
	}

}
