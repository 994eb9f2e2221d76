package com.melterex.largefactory;

import android.app.Activity;
import android.os.SystemClock;

import com.melterex.largefactory.fragment.password.UserService;
import com.melterex.largefactory.utils.TokenManager;

/**
 * Sends a user request once TokenManager has an access token: 34 asks for the cart count, any
 * other code for the user's information. It waits on its own thread, looking every 300 ms, and
 * sends the request on the main thread, so the screen keeps answering while the token is fetched.
 */
class TokenWaitTask extends Thread {

    final Activity activity;
    final UserService service;
    final int userId;
    final int requestCode;

    TokenWaitTask(Activity activity, UserService service, int userId, int requestCode) {
        this.activity = activity;
        this.service = service;
        this.userId = userId;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        while (TokenManager.getInstance(activity).accessToken == null) {
            SystemClock.sleep(300);
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (requestCode == 34) {
                    service.getLoginCar(activity, userId);
                } else {
                    service.getUser(activity, userId);
                }
            }
        });
    }
}
