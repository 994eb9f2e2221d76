/*
 * Sends withdrawal requests as HTTP POSTs. Each method packs its arguments into a map and creates
 * a fresh AppCodeResponseListener with a matching response handler. It then posts to the given
 * URL, and the handler parses the reply and reports to the supplied WithdrawCallback.
 */
package com.melterex.largefactory.fragment.withdrawmodel;

import android.content.Context;

import com.melterex.largefactory.UtilsNomal.AppCodeResponseListener;

import java.util.HashMap;
import java.util.Map;

public class WithdrawModelImpl implements WithdrawModel{
    @Override
    public void loadWithDraw(String url, int paysytle, String alipay_account, String accept_person, Float amount, String remark, int user_id, Context context, WithdrawCallback callback) {
        WithdrawResponseHandler handler;
        Map<String, Object> post = new HashMap<String, Object>();

        post.put("account", alipay_account);
        post.put("accept_person",accept_person );
        post.put("amount", amount);
        post.put("user_id", user_id);
        post.put("pay_type", paysytle);
        // A null or empty remark is sent as an empty string, so the remark key is always present
        // in the body.
        if (remark != null && !remark.equals("")) {
            post.put("remark", remark);
        }else{
            post.put("remark", "");
        }

        AppCodeResponseListener http = new AppCodeResponseListener(context);
        handler = new WithdrawResponseHandler(this, callback, context);
        http.setNetWokerCallback(handler);
        http.doHttpPost(url, post);


    }

    @Override
    public void sendWithdrawMsg(String url, Context context, String phone, String content, WithdrawCallback callback) {
        SendMsgResponseHandler handler;
        Map<String, Object> post1 = new HashMap<>();
        post1.put("phone", phone);
        post1.put("content", content);
        AppCodeResponseListener http = new AppCodeResponseListener(context);
        handler = new SendMsgResponseHandler(this, callback, context);
        http.setNetWokerCallback(handler);
        http.doHttpPost(url, post1);


    }

    /**
     * Implemented by the presenter; OnSuccess receives request code 11 for a withdrawal result and
     * 12 for a sent message.
     */
    public interface WithdrawCallback {
        <T> void OnSuccess(T data, int requestCode);

        void OnFailue(String msg, Exception e);
    }
}
