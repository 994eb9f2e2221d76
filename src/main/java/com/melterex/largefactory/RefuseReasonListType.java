/*
 * Gson type token for a list of RefuseReason. It is created as a subclass so the generic element
 * type is kept for deserialization, and it does not use the activity reference it stores.
 */
package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.myorder.fragment.bean.RefuseReason;

import java.util.List;

/**
 *  退款原因列表的Gson类型
 */
class RefuseReasonListType extends TypeToken<List<RefuseReason>> {

    /**
     *  activity的引用
     */
    final OnlyRefundActivity refundActivity;

    RefuseReasonListType(OnlyRefundActivity refundActivity) {
        this.refundActivity = refundActivity;
    }

}
