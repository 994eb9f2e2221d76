/*
 * Receives a result: onFailure gets an error and exception, onSucess gets data with a tag.
 */
package com.melterex.largefactory.callback;

/**
 * 结果返回的回调接口
 */
public interface ResultCallback {

    void onFailure(String error,Exception e);
    <T> void onSucess(T data, int tag);
}
