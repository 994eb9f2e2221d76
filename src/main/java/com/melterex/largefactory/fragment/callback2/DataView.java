/*
 * View hook that receives generic data with an integer code, or a load-failure message.
 */
package com.melterex.largefactory.fragment.callback2;

public interface DataView {
    <T> void addData(T userData, int code);
    void showLoadFailMsg(String msg, Exception e);
}
