/*
 * Network operations for submitting a withdrawal and sending a withdrawal message, each posting to
 * a given URL and reporting through WithdrawCallback.
 */
package com.melterex.largefactory.fragment.withdrawmodel;

import android.content.Context;

public interface WithdrawModel {
    public void loadWithDraw(String url, int paysytle, String alipay_account, String accept_person, Float amount, String remark, int user_id, Context context, WithdrawModelImpl.WithdrawCallback callback);

    public void sendWithdrawMsg(String url, Context context, String phone, String content, WithdrawModelImpl.WithdrawCallback callback);
}
