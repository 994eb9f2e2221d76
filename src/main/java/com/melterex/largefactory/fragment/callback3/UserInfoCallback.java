/*
 * Receives typed user data with a request code, or a failure.
 */
package com.melterex.largefactory.fragment.callback3;

public interface UserInfoCallback {
    void onFailure(String msg, Exception e);

    <T> void loadUserInformation(T truckInfo, int requestCode);
}
