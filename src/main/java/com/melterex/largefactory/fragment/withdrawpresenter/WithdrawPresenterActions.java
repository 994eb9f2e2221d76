/*
 * Presenter operations for submitting a withdrawal and for sending a withdrawal message to a phone
 * number.
 */
package com.melterex.largefactory.fragment.withdrawpresenter;

import android.content.Context;

public interface WithdrawPresenterActions {
    //提交提现
    public void loadWithDraw(int paysytle, String alipay_account, String accept_person, Float amount, String remark, int user_id, Context context);

    //发送提现消息
    public void sendMsg(Context context, String phone, String content);
}
