/*
 * Gson type token for List<RefuseReason>. Subclassing TypeToken keeps the generic element type
 * available to Gson at runtime.
 */
package com.melterex.largefactory;

import com.google.gson.reflect.TypeToken;
import com.melterex.largefactory.myorder.fragment.bean.RefuseReason;

import java.util.List;

// 申请退款原因
class RefuseReasonListToken extends TypeToken<List<RefuseReason>> {
  final ReturnMoneyActivity activity;

  RefuseReasonListToken(ReturnMoneyActivity activity) {
    this.activity = activity;
  }
}
