/*
 * Links a DataView to WithdrawModelImpl. Each action appends the current access token to its
 * endpoint and calls the model with itself as callback. Results or failures from the response
 * handlers are passed on to the view.
 */
package com.melterex.largefactory.fragment.withdrawpresenter;

import android.content.Context;

import com.melterex.largefactory.fragment.callback2.DataView;
import com.melterex.largefactory.fragment.withdrawmodel.WithdrawModel;
import com.melterex.largefactory.fragment.withdrawmodel.WithdrawModelImpl;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

public class WithdrawPresenterImpl implements WithdrawModelImpl.WithdrawCallback, WithdrawPresenterActions {


    private DataView view;
    private WithdrawModel model;

    public WithdrawPresenterImpl(DataView view2) {
        this.view = view2;
        model = new WithdrawModelImpl();

    }

    @Override
    public <T> void OnSuccess(T data, int requestCode) {
        // Null data is dropped, so the view gets neither addData nor a failure for it; request
        // codes are 11 for a withdrawal and 12 for a message.
        if (data != null) {
            view.addData(data, requestCode);
        }
    }

    @Override
    public void OnFailue(String msg, Exception e) {
        view.showLoadFailMsg(msg, e);
    }

    @Override
    public void loadWithDraw(int paysytle, String alipay_account, String accept_person, Float amount, String remark, int user_id, Context context) {
        String token = TokenManager.getInstance(context).accessToken;
        String url = ApiUrls.WithdrawApply_URL_PAY + "?accessToken=" + token;

        model.loadWithDraw(url, paysytle, alipay_account, accept_person, amount, remark, user_id, context, this);

    }

    @Override
    public void sendMsg(Context context, String phone, String content) {
        String token = TokenManager.getInstance(context).accessToken;
        // Messages go to a separate endpoint from withdrawals but use the same token scheme.
        String url = ApiUrls.USERS_URL_WITHDRAW + "?accessToken=" + token;

        model.sendWithdrawMsg(url, context, phone, content, this);

    }


}
