/*
 * Callback that receives a single generic result, or a failure message with its exception.
 */
package com.melterex.largefactory.fragment.callback2;

public interface OperationCallback {
    <T> void onSucess(T result);
    void OnFail(String msg, Exception e);
}
