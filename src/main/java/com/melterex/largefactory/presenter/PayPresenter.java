/*
 * Presenter contract for pay actions; callers pass only a context and request values, never urls
 * or callbacks.
 */
package com.melterex.largefactory.presenter;

import android.content.Context;

import java.util.List;

/**
 * Each method builds its own url and reports the outcome to whatever ResponseCallback the
 * implementation holds.
 */
public abstract interface PayPresenter {
	void checkeIsSetPwd(Context context, int user_id, String pay_pwd);

	void banalcePay(Context context, int user_id, float amount,
			List<Long> carts_ids);

	void IsSetPwd(Context context, int userId);
}
