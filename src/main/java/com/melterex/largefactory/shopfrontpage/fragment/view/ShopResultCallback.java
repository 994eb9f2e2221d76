/*
 * View-side receiver of results: data tagged by request code, or a failure message with its
 * exception.
 */
package com.melterex.largefactory.shopfrontpage.fragment.view;

public interface ShopResultCallback {
    <T> void onSucess(T data, int requestCode);
    void onFailure(String filureInfo, Exception e);
}
