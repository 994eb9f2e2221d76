/*
 * Receives the JSON reply of an order-list request and parses it with Gson into CommonParent. When
 * the reply's code is 100000, it passes the infos array back to OrderCallback as a JSON string.
 * Failures go to onFailuer with a message built by ErrorMessageHelper.
 */
package com.melterex.largefactory.fragment.order;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.ErrorMessageHelper;
import com.melterex.largefactory.UtilsNomal.DataCallback;
import com.melterex.largefactory.base.bean.CommonParent;
import com.melterex.largefactory.base.bean.CommonParentBean;

import org.json.JSONObject;

class OrderListCallback implements DataCallback {
	final OrderRequest orderRequest;
	final int page;
	final Context context;
	final OrderRequest.OrderCallback orderCallback;

	OrderListCallback( OrderRequest orderRequest, int i, Context context,
			 OrderRequest.OrderCallback orderCallback) {
		this.orderRequest = orderRequest;
		this.page = i;
		this.context = context;
		this.orderCallback = orderCallback;
	}

	@Override
	public void upDataChange( JSONObject jsonObject) {
		 String jsonStr = jsonObject.toString();
		Gson gson = new Gson();
		 CommonParent goodParent = gson
				.fromJson(jsonStr, CommonParent.class);
		// Any other code returns without calling either callback method, so the caller hears
		// nothing back.
		if (goodParent.getCode() == 100000) {
			 CommonParentBean data = goodParent.getData();
			int totalPage = data.getTotalPage();
			// 请求的页数已超过总页数时提示没有更多数据
			if (data.getTotalRecord() > 0 && this.page > totalPage) {
				// Duration 0 is Toast.LENGTH_SHORT. For example, page 5 with totalPage 4 and
				// totalRecord 12 shows the toast and still calls onSucess below.
				Toast.makeText(this.context, "订单列表数据已到底，没有更多的数据了...",
						0).show();
			}
			 String a =  gson.toJson(data.getInfosArray());
			this.orderCallback.onSucess(a);
		}
	}

	@Override
	public void onErrorData( String msg,  Exception e) {
		this.orderCallback.onFailuer(
				ErrorMessageHelper.getMessage(e, this.context),
				e);
	}

	
}
