package com.facebook.login;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's sign-in. There is no Facebook service here, so every sign-in
 * ends at once in the registered callback's onError.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void setDefaultAudience(DefaultAudience audience) {
    }

    public void setLoginBehavior(LoginBehavior behavior) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logOut() {
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        unavailable();
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        unavailable();
    }

    private void unavailable() {
        if (callback != null) {
            callback.onError(new FacebookException("Facebook sign-in is not available"));
        }
    }
}
