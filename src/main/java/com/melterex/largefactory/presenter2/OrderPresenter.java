/*
 * Order actions a view can request: loading preview data, fetching freight and submitting the
 * order.
 */
package com.melterex.largefactory.presenter2;

import android.content.Context;

import java.util.Map;

public interface OrderPresenter {

    void getOrderJsonData(Context context, int Uid);

    void getOrderFreight(Context context,int Uid,int id);

    void SubmitOrderData(Context context,int Uid,int addressId, Map<Integer, String> Info);
}
