/*
 * Connects a ResultCallback view to the MessageHttpApi network layer. Each action builds its
 * endpoint URL from a fixed address and the access token current at call time. It then calls the
 * matching model method with this presenter as the callback. Replies arrive in onSucess or
 * onFailure and are relayed to the view unchanged, along with the request code the model supplied.
 */
package com.melterex.largefactory.message2;

import android.content.Context;

import com.melterex.largefactory.message.MessageApi;
import com.melterex.largefactory.message.MessageHttpApi;
import com.melterex.largefactory.listener.ResultCallback;
import com.melterex.largefactory.utils.ApiUrls;
import com.melterex.largefactory.utils.TokenManager;

import java.util.List;

public class MessagePresenter implements MessageHttpApi.MessageCallback, MessageActions {


    private ResultCallback view;
    private MessageApi model;

    public MessagePresenter(ResultCallback v) {
        this.view = v;
        model = new MessageHttpApi();

    }

    /**
     * 请求网络获取消息列表
     *
     * @param user_id
     * @param type
     */
    @Override
    public void getMessagesInfoList(Context c, int user_id, String type, int currentpage, int limit) {
        String token = TokenManager.getInstance(c).accessToken;
        String url = ApiUrls.MESSAGE_LIST + "?accessToken=" + token;
        // The paging arguments currentpage and limit are passed straight through; this class does
        // not check their range.
        model.getMessageInfos(c, url, user_id, this, type, currentpage, limit);
    }

    @Override
    public <T> void onSucess(T data, int requestCode) {

        // Null data is dropped without telling the view, so a null reply looks the same as no
        // reply at all.
        if (data != null) {
            view.onSucess(data, requestCode);
        }

    }

    @Override
    public void onFailure(String msg, Exception e) {
        view.onFailure(msg, e);
    }

    /**
     * 批量读取消息
     *
     * @param context
     * @param user_id
     * @param mSelectedData
     */
    @Override
    public void ReadMessage(Context context, int user_id, List<Integer> mSelectedData) {

        String token = TokenManager.getInstance(context).accessToken;
        String url = ApiUrls.READ_MESSAGE + "?accessToken=" + token;
        // The batch and single variants differ only in endpoint and in taking the selected list or
        // one int value; delete mirrors read.
        model.ReadMessageInfos(context, url, user_id, mSelectedData, this);

    }

    @Override
    public void ReadSingleMessage(Context context, int user_id, int where) {

        String token = TokenManager.getInstance(context).accessToken;
        String url = ApiUrls.READ_MESSAGE_SINGLE + "?accessToken=" + token;
        model.ReadSingleMessageInfos(context, url, user_id, where, this);
    }

    @Override
    public void DeleteMessage(Context context, int user_id, List<Integer> mSelectedData) {

        String token = TokenManager.getInstance(context).accessToken;
        String url = ApiUrls.READ_MESSAGE_DELETE + "?accessToken=" + token;
        model.DeleteMessageInfos(context, url, user_id, mSelectedData, this);

    }

    @Override
    public void DeleteSingleMessage(Context context, int user_id, int where) {

        String token = TokenManager.getInstance(context).accessToken;
        String url = ApiUrls.READ_MESSAGE_DELETE_SINGLE + "?accessToken=" + token;
        model.DeleteSingleMessageInfos(context, url, user_id, where, this);

    }
}
