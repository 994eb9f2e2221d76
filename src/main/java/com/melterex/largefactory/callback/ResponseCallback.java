/*
 * Callback contract for a typed success result with its request code, or a failure.
 */
package com.melterex.largefactory.callback;

public interface ResponseCallback {

    public <T> void onSucess(T object,int requestCode);

    public  void onFilure(String message,Exception e);
}
