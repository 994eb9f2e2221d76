/*
 * Callback that takes a generic result with an integer code, or a failure with its exception.
 */
package com.melterex.largefactory.fragment.callback2;

public interface AddressCallback {
    <T> void loadAddress(T results, int code);
    void onFailure(String msg, Exception e);
}
