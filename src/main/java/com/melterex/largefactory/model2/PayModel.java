/*
 * Sends the three pay requests as HTTP POST form maps, each through a new AppCodeResponseListener.
 * Each reply comes back through PayCallback with a fixed code: 100 for the password check, 101 for
 * a balance payment, 103 for setting the password. The check and set requests first store true
 * under "isShow" in AppPreferences; the balance payment does not. Each listener is given its
 * callback before doHttpPost runs.
 */
package com.melterex.largefactory.model2;

import android.content.Context;

import com.google.gson.Gson;
import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;
import com.melterex.largefactory.UtilsNomal.AppPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each call builds a fresh AppCodeResponseListener, posts the form parameters and routes the reply
 * to a per-request DataCallback that reports through the given PayCallback.
 */
public class PayModel implements PayService{
	/**
	 * The receiver gets the parsed object along with a code that tells which request produced it;
	 * onFailure takes the exception before the key.
	 */
	public interface PayCallback {
		 <T> void onSucess(T object, int code);
		 void onFailure(Exception e, String key);
	}

	@Override
	public void checkeIsSetPwd(Context context, String url, int user_id, String pay_pwd, final PayCallback callback) {
		AppPreferences.putIsShowValue(context, "isShow", true);
		Map<String, Object> params = new HashMap<>();
		params.put("user_id", user_id);
		params.put("pay_pwd", pay_pwd);
		
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		listener.setNetWokerCallback(new CheckPwdCallback(this, callback, context));
		listener.doHttpPost(url, params);
	}
	@Override
	public void banalcePay(Context context, String url, int user_id,
			float amount, List<Long> carts_ids, final PayCallback callback) {
		Gson gson = new Gson();
		// carts_ids is sent as a single JSON array string under order_list, e.g. ids 3 and 7
		// become [3,7].
		String order_list = gson.toJson(carts_ids);
		Map<String, Object> params = new HashMap<>();
		params.put("user_id", user_id);
		params.put("amount",amount);
		params.put("order_list", order_list);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		// The same Gson instance is handed on, so this reply is parsed with it.
		listener.setNetWokerCallback(new BalancePayCallback(this, gson, callback, context));
		listener.doHttpPost(url, params);
	}

	@Override
	public void setPwd(Context context, int userId, final PayCallback callback, String url) {
		AppPreferences.putIsShowValue(context, "isShow", true);
		Map<String, Object> params = new HashMap<>();
		params.put("user_id", userId);
		AppCodeResponseListener listener = new AppCodeResponseListener(context);
		listener.setNetWokerCallback(new SetPwdCallback(this, callback, context));
		listener.doHttpPost(url, params);
	}
}
