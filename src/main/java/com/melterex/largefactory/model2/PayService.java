/*
 * Contract for the three pay requests; each one reports its outcome through the PayCallback it is
 * given.
 */
package com.melterex.largefactory.model2;

import android.content.Context;

import com.melterex.largefactory.model2.PayModel.PayCallback;

import java.util.List;

public abstract interface PayService {
	void checkeIsSetPwd(Context context, String url, int user_id,
			String pay_pwd, PayCallback callback);

	void banalcePay(Context context, String url, int user_id, float amount,
			List<Long> carts_ids, PayCallback callback);

	/**
	 * Unlike the other two methods, setPwd takes its url as the last argument.
	 */
	void setPwd(Context context, int userId, final PayCallback callback, String url);
}
