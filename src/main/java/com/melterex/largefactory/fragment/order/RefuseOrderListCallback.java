/*
 * Handles the JSON reply of a refund-order search the same way the order-list callback does. Gson
 * parses it into CommonParent, a code of 100000 sends the infos array on as a JSON string, and
 * errors reach onFailuer through ErrorMessageHelper.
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

class RefuseOrderListCallback implements DataCallback {
	final OrderRequest orderRequest;
	final int page;
	final Context context;
	final OrderRequest.OrderCallback orderCallback;

	RefuseOrderListCallback( OrderRequest orderRequest, int i, Context context,
			 OrderRequest.OrderCallback orderCallback2) {
		this.orderRequest = orderRequest;
		this.page = i;
		this.context = context;
		this.orderCallback = orderCallback2;
	}

	@Override
	public void upDataChange( JSONObject jsonObject) {
		String jsonStr = jsonObject.toString();
		Gson gson = new Gson();
		 CommonParent goodParent = gson
				.fromJson(jsonStr, CommonParent.class);
		// Replies with any other code end here, and neither onSucess nor onFailuer runs.
		if (goodParent.getCode() == 100000) {
			 CommonParentBean data = goodParent.getData();
			int totalPage = data.getTotalPage();
			// 请求的页数已超过总页数时提示没有更多数据
			if (data.getTotalRecord() > 0 && this.page > totalPage) {
				Toast.makeText(this.context, "订单列表数据已到底，没有更多的数据了...",
						0).show();
			}
			// The receiver gets a String and must parse it again; the toast above does not stop
			// this call.
			String a = gson.toJson(data.getInfosArray());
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
