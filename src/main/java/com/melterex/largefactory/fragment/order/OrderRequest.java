/*
 * Builds GET query parameters for two order searches and sends them through a new
 * AppCodeResponseListener on each call. For orders the reply goes to OrderListCallback, and for
 * refunds it goes to RefuseOrderListCallback. Both methods add rows, page and userId first, then
 * one entry for each filter, using a null value for an absent filter instead of leaving its name
 * out. Date strings are converted by AppUtils.dataOne and sent as integers. Results and errors
 * come back later through OrderCallback, not as return values.
 */
package com.melterex.largefactory.fragment.order;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.AppPreferences;
import com.melterex.largefactory.UtilsNomal.AppUtils;
import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 网络操作的类
 *
 */
public class OrderRequest implements OrderService{

	@Override
	public void searchOrder(Context context, int userId, int page, int rows,
			String requsetUrl, OrderCallback callBack,
			String shopName, String orderSn, int status, String statusText,
			String sellerName, String startTime, String endTime,String logisticsName,String invoiceNo) {

		// Both searches set the isShow preference to true before building any parameters.
		AppPreferences.putIsShowValue(context, "isShow", true);

		List<NameValuePair> params;

		params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("rows", String.valueOf(rows)));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("userId", String.valueOf(userId)));
		// Absent filters are still added with a null value, so every request carries the same
		// parameter names.
		if( logisticsName== null){
			params.add(new BasicNameValuePair("consigneeName", null));
		}else {
			params.add(new BasicNameValuePair("consigneeName",logisticsName));
		}
		if( invoiceNo== null){
			params.add(new BasicNameValuePair("invoiceNo", null));
		}else {
			params.add(new BasicNameValuePair("invoiceNo",invoiceNo));
		}
		// state carries status only when statusText is non-empty, so statusText acts as the
		// switch. For example, status 3 with statusText "" sends a null state.
		if( statusText != null && !statusText.equals("")){
			params.add(new BasicNameValuePair("state",String.valueOf(status)));
		}else {
			params.add(new BasicNameValuePair("state", null));
		}
		if( shopName == null){
			params.add(new BasicNameValuePair("shopName", null));
		}else {
			params.add(new BasicNameValuePair("shopName",shopName));
		}
		if( orderSn == null){
			params.add(new BasicNameValuePair("orderSn", null));
		}else {
			params.add(new BasicNameValuePair("orderSn",orderSn));
		}
		// For sellerName, only the empty string counts as absent, while the other filters in this
		// method test for null.
		if( sellerName.equals("")){
			params.add(new BasicNameValuePair("sellerName",null));
		}else {
			params.add(new BasicNameValuePair("sellerName",sellerName));
		}
		if(startTime!= null&&!startTime.equals("")){
			// The result of dataOne must be a decimal integer string. Otherwise Integer.valueOf
			// throws NumberFormatException and no request is sent.
			int startTimeOne = Integer.valueOf(AppUtils.dataOne(startTime));
			params.add(new BasicNameValuePair("startTime",String.valueOf(startTimeOne)));
		}else{
			params.add(new BasicNameValuePair("startTime",null));
		}
		if(  endTime != null &&!endTime.equals("")){
			int endTimeOne = Integer.valueOf(AppUtils.dataOne(endTime));
			params.add(new BasicNameValuePair("endTime",String.valueOf(endTimeOne)));
		}else{
			params.add(new BasicNameValuePair("endTime",null));
		}
		AppCodeResponseListener appCodeResponseListener = new AppCodeResponseListener(
				context);
		appCodeResponseListener
				.setNetWokerCallback(new OrderListCallback(this,page,context,callBack));
		appCodeResponseListener.doHttpGet(requsetUrl, params);

	}

	/**
	 * Unlike searchOrder, every string filter here treats both null and the empty string as
	 * absent.
	 */
	@Override
	public void searchRefuseOrder(Context context, int userId, int page, int rows,
			String startTime, String endTime, String requsetUrl, OrderCallback orderCallback,
			String sellerName, String orderSn, String stateText, int refundType,
			String shopName,String refundNo,String refundText,int state) {
		AppPreferences.putIsShowValue(context, "isShow", true);
		List<NameValuePair> params;

		params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("rows", String.valueOf(rows)));
		params.add(new BasicNameValuePair("page", String.valueOf(page)));
		params.add(new BasicNameValuePair("userId", String.valueOf(userId)));
		if( sellerName != null && !sellerName.equals("")){
			params.add(new BasicNameValuePair("sellerName",sellerName));
		}else{
			params.add(new BasicNameValuePair("sellerName",null));
		}
		if( shopName!= null && !shopName.equals("")){
			params.add(new BasicNameValuePair("shopName",shopName));
		}else{
			params.add(new BasicNameValuePair("shopName",null));
		}
		if(startTime!= null&&!startTime.equals("")){
			int startTimeOne = Integer.valueOf(AppUtils.dataOne(startTime));
			params.add(new BasicNameValuePair("startTime",String.valueOf(startTimeOne)));
		}else{
			params.add(new BasicNameValuePair("startTime",null));
		}
		if(  endTime != null &&!endTime.equals("")){
			int endTimeOne = Integer.valueOf(AppUtils.dataOne(endTime));
			params.add(new BasicNameValuePair("endTime",String.valueOf(endTimeOne)));
		}else{
			params.add(new BasicNameValuePair("endTime",null));
		}
		// type carries refundType only when refundText is non-empty, and state below follows
		// stateText in the same way.
		if( refundText!= null && !refundText.equals("")){
			params.add(new BasicNameValuePair("type",String.valueOf(refundType)));
		}else{
			params.add(new BasicNameValuePair("type",null));
		}
		if( stateText!= null && !stateText.equals("")){
			params.add(new BasicNameValuePair("state",String.valueOf(state)));
		}else{
			params.add(new BasicNameValuePair("state",null));
		}
		if( orderSn!= null && !orderSn.equals("")){
			params.add(new BasicNameValuePair("orderSn",orderSn));
		}else{
			params.add(new BasicNameValuePair("orderSn",null));
		}
		if( refundNo!= null && !refundNo.equals("")){
			params.add(new BasicNameValuePair("refundNo",refundNo));
		}else{
			params.add(new BasicNameValuePair("refundNo",null));
		}
		
		AppCodeResponseListener appCodeResponseListener = new AppCodeResponseListener(
				context);
		appCodeResponseListener
				.setNetWokerCallback(new RefuseOrderListCallback(this,page,context,orderCallback));
		appCodeResponseListener.doHttpGet(requsetUrl, params);
	}
	

	/**
	 * Result channel for both searches. onSucess is generic, and both callbacks in this package
	 * pass it a JSON String.
	 */
	public interface OrderCallback {
		/**
		 * 成功的回调函数<br>
		 */
		public <T> void onSucess(T t);
		/**
		 * 
		 * @param msg
		 *            错误信息<br>
		 * @param ex
		 *            异常
		 */
		public void onFailuer(String msg, Exception ex);
	}

}
