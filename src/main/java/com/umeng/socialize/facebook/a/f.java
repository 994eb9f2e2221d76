/*
 * Share-dialog callback that maps outcomes to status codes: success gives 200, cancel 40000 and
 * error 40002. Each outcome goes first to the per-share listener e_3, then to the global
 * SnsPostListener listeners through config b's fireAllListenersOnComplete, both with entity c_3.
 * e_3 is non-null because a(SnsPlatform, ...) replaces a null listener with a default.
 */
package com.umeng.socialize.facebook.a;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;

class f implements FacebookCallback<Sharer.Result> {

    f(a_2 platform) {
        this.a = platform;
    }

    @Override
    public void onSuccess(Sharer.Result result) {
        a.e_3.onComplete(SHARE_MEDIA.FACEBOOK,
                200,
                a.c_3);
        a.b.fireAllListenersOnComplete(
                SocializeListeners.SnsPostListener.class,
                SHARE_MEDIA.FACEBOOK,
                200,
                a.c_3);
    }

    @Override
    public void onCancel() {
        a.e_3.onComplete(SHARE_MEDIA.FACEBOOK,
                40000,
                a.c_3);

        // 通知全局分享监听
        a.b.fireAllListenersOnComplete(
                SocializeListeners.SnsPostListener.class,
                SHARE_MEDIA.FACEBOOK,
                40000,
                a.c_3);

    }

    @Override
    public void onError(FacebookException e) {
        // The exception may be null; 40002 is reported either way.
        if (e != null) {
            e.printStackTrace();
        }
        a.e_3.onComplete(SHARE_MEDIA.FACEBOOK,
                40002,
                a.c_3);
        // 通知全局分享监听
        a.b.fireAllListenersOnComplete(
                SocializeListeners.SnsPostListener.class,
                SHARE_MEDIA.FACEBOOK,
                40002,
                a.c_3);
    }

    final a_2 a;
}
