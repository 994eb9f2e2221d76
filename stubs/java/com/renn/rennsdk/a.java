package com.renn.rennsdk;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Renren SDK's client (a sign-in service that is not rebuilt). There is no
 * Renren service here: a login ends at once as cancelled, and there is no token.
 */
public class a {
    private static a instance;
    private a_2 loginListener;

    public interface a_2 {
        void onLoginSuccess();

        void onLoginCanceled();
    }

    public static synchronized a getInstance(Context context) {
        if (instance == null) {
            instance = new a();
        }
        return instance;
    }

    public void init(String appId, String appKey, String secret) {
    }

    public void setScope(String scope) {
    }

    public void setLoginListener(a_2 listener) {
        loginListener = listener;
    }

    public void login(Activity activity) {
        if (loginListener != null) {
            loginListener.onLoginCanceled();
        }
    }

    public AccessToken getAccessToken() {
        return null;
    }

    public long getUid() {
        return 0;
    }
}
