/*
 * Declares the order and after-sales requests the app makes: loading and cancelling an order,
 * applying for a refund, viewing and cancelling an after-sales case, sending a return reason and a
 * courier number, listing courier companies, checking stock, fetching refusal reasons, confirming
 * an order, asking for freight and tracking a shipment. Every method returns nothing and reports
 * its outcome later through the OrderServiceImpl.OrderCallback it is given, so callers read
 * results in onSucess or onFail. Each method takes the request URL from its caller;
 * OrderServiceImpl sends it with the listed values as query or form parameters.
 */
package com.melterex.largefactory.callbacks;

import android.content.Context;

import com.melterex.largefactory.userorderdetail.bean.OrderSummaryBean;

import java.util.List;

/***
 * 订单接口类
 * 
 */
public interface OrderService {
	/***
	 * 查看订单详情的数据
	 * 
	 * @param context
	 * @param requestUrl
	 */

	public void loadOrderDatas(Context context, String requestUrl,
			long orderId, OrderServiceImpl.OrderCallback callback);

	/***
	 * 取消订单
	 * 
	 * @param context
	 * @param cancleUrl
	 * @param orderId
	 */
	public void cancleOrder(Context context, String cancleUrl, long orderId,
			OrderServiceImpl.OrderCallback callback);

	/***
	 * 确认表单的数据
	 * 
	 * @param context
	 * @param requestUrl
	 * @param orderId
	 * @param callback
	 */
	public void supplyRefuseMoney(Context context, String requestUrl,
			long orderId, List<OrderSummaryBean> refundList,
			OrderServiceImpl.OrderCallback callback, int way, int reason_id,
			String reason_content, String applyImg, int userId);

	// 售后中的详情
	public void getRefusedDetails(Context context, String reason,
			long orderId, OrderServiceImpl.OrderCallback refusedCallback, Long refundNo);

	// 取消售后
	public void cancleApply(Context context, String reason, long refundNo,
			OrderServiceImpl.OrderCallback submitCancleCall);

	/**
	 * 提交申请的接口
	 * 
	 * @param context
	 * @param url
	 * @param reason
	 * @param refundNo
	 * @param callback
	 */
	public void submitExpressApply(Context context, String url,
			long refundNo, String reason, OrderServiceImpl.OrderCallback callback);

	// 提交快递单号
	public void submitExpressNumber(Context context, String url,
			long refundNo, String expressNumber, int expressId, String name,OrderServiceImpl.OrderCallback submitCallback);

	// 快递公司
	public void getExpressComplan(Context context, String url,
			OrderServiceImpl.OrderCallback callback);

	// 检测库存
	public void checkDetailStock(Context context, String url, long order_id,
			OrderServiceImpl.OrderCallback callback, int userId);

	// 拒绝退款件数的原因理由
	public void RefusedReason(Context context, String url,
			OrderServiceImpl.OrderCallback callback, int type);

	/**
	 * Confirms an order for the given seller and user; the implementation posts order_id, saler_id
	 * and user_id and hands back UserCommonData.
	 */
	public void confirmDetailsOrder(Context context, String url,
			long orderId, int salerId, final int userId,
			OrderServiceImpl.OrderCallback callback);

	// 申请运费的接口
	public void apply_freight(final Context context, long orderId,
			float freight, String url, final OrderServiceImpl.OrderCallback callback);

	// 物流的接口
	public void getLogics(Context context, String shipperCode,
			String logisticCode, OrderServiceImpl.OrderCallback callback, String url);
}
