/*
 * Callback contract that receives a payment result delivered as an Intent.
 */
package com.melterex.largefactory.callback;

import android.content.Intent;

public interface PayResultListener {
    public void getPayResult(Intent intent);
}
