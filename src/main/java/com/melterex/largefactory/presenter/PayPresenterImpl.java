/*
 * Builds each pay url as an ApiUrls base plus ?accessToken= and the TokenManager token read at
 * call time. It then hands the request to its own PayModel, with itself as the PayCallback, so
 * every reply flows back through onSucess or onFailure to the ResponseCallback. One presenter can
 * run all three requests, and the code tells the replies apart.
 */
package com.melterex.largefactory.presenter;

import android.content.Context;

import com.melterex.largefactory.callback.ResponseCallback;
import com.melterex.largefactory.model2.PayModel;
import com.melterex.largefactory.model2.PayModel.PayCallback;
import com.melterex.largefactory.model2.PayService;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

import java.util.List;

/**
 * Bridges PayModel results to a ResponseCallback, acting as the PayCallback for every request.
 */
public class PayPresenterImpl implements PayCallback, PayPresenter {
	
	private ResponseCallback callback;
	private PayService payService;
	
	public PayPresenterImpl(ResponseCallback callback) {
		this.callback = callback;
		this.payService = new PayModel();
	}

	@Override
	public void checkeIsSetPwd(Context context, int user_id, String pay_pwd) {
		// For example, with the token abc the url sent is CHECK_PAY_PWD followed by
		// ?accessToken=abc.
		payService
				.checkeIsSetPwd(
						context,
						ApiUrls.CHECK_PAY_PWD
								+ "?accessToken="
								+ TokenManager
										.getInstance(context).accessToken,
						user_id, pay_pwd, this);
	}

	@Override
	public void banalcePay(Context context, int user_id, float amount,
			List<Long> carts_ids) {
		payService
				.banalcePay(
						context,
						ApiUrls.BALANCE_URL_PAY
								+ "?accessToken="
								+ TokenManager
										.getInstance(context).accessToken,
						user_id, amount, carts_ids, this);
	}
	
	@Override
	public <T> void onSucess(T object, int code) {
		// A null object is dropped, so the ResponseCallback hears nothing at all for that reply.
		if (object != null) {
			callback.onSucess(object, code);
		}
	}

	@Override
	public void onFailure(Exception e, String key) {
		// Turns the (exception, key) order back into ResponseCallback's (key, exception).
		callback.onFilure(key, e);
	}

	@Override
	public void IsSetPwd(Context context, int userId) {
		// IsSetPwd goes to setPwd, so its reply arrives with code 103.
		payService.setPwd(context, userId, this, ApiUrls.IsSet_PayPwd + "?accessToken=" + TokenManager.getInstance(context).accessToken);
	}
}
