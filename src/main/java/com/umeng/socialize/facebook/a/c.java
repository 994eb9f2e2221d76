/*
 * Login callback that reports Facebook outcomes to the handler's auth listener d. On success it
 * builds a bundle with uid, token and remaining lifetime; an error is logged and wrapped in a
 * SocializeException; a cancel becomes onCancel. d is non-null here because authorize sets it
 * before it registers this callback.
 */
package com.umeng.socialize.facebook.a;

import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.utils.Log;

class c implements FacebookCallback<LoginResult> {

    c(a_2 platform) {
        this.a = platform;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Bundle bundle = a.a(loginResult);
        a.d.onComplete(bundle, SHARE_MEDIA.FACEBOOK);
    }

    @Override
    public void onError(FacebookException e) {
        Log.d("", "授权FB出错，错误信息 : " + e.getMessage());
        a.d.onError(new SocializeException(e.getMessage()), SHARE_MEDIA.FACEBOOK);
    }

    @Override
    public void onCancel() {
        Log.d("", "### 取消FB授权");
        a.d.onCancel(SHARE_MEDIA.FACEBOOK);
    }

    final a_2 a;
}
