/*
 * Receives a typed result with its request code, or a failure.
 */
package com.melterex.largefactory.fragment.callback3;

public interface LoadCallback {
    public <T> void onSucess(T version, int requestCode);

    void onFailure(String msg, Exception e);
}
