/*
 * Listener that gets one generic result, or a failure message with its exception.
 */
package com.melterex.largefactory.fragment.callback2;

public interface ResultListener {
    <T> void onSucess(T results);
    void onFailue(String msg, Exception e);
}
