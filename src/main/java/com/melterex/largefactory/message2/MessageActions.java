/*
 * Presenter operations for listing messages page by page and for marking messages read or deleting
 * them, either a selected list or a single one.
 */
package com.melterex.largefactory.message2;

import android.content.Context;

import java.util.List;

public interface MessageActions {
    //请求消息列表
    void getMessagesInfoList(Context context, int user_id, String type, int currentPage, int limit);

    //批量读消息
    void ReadMessage(Context context, int user_id, List<Integer> mSelectedData);

    //读一条消息
    void ReadSingleMessage(Context context, int user_id, int where);

    //批量删除消息
    void DeleteMessage(Context context, int user_id, List<Integer> mSelectedData);

    //删除单条消息
    void DeleteSingleMessage(Context context, int user_id, int where);
}
